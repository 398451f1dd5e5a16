/*
 * Draws spinner rows of a square icon and a label for any item type. Subclasses supply only
 * getLabel and getIcon, and the closed spinner and its drop-down share one row builder.
 */
package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bribevan.android.watchface.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner rows of an icon and a label, inflated from a layout with rowIv and rowTv.
 */
abstract class ImageRowAdapter<T> extends ArrayAdapter<T> {
	private final int mResource;
	private final int mIconSize;

	ImageRowAdapter(Context context, int resource, List<T> items, float iconSize) {
		// Copying into an ArrayList lets clear() and addAll() work even when the caller passes a
		// fixed-size list such as Arrays.asList, and leaves the caller's list unchanged.
		super(context, resource, new ArrayList<>(items));
		mResource = resource;
		// Rounded once here, so a size of 47.6 becomes 48 pixels on each side.
		mIconSize = Math.round(iconSize);
	}

	abstract String getLabel(T item);

	abstract Bitmap getIcon(T item);

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		return getDropDownView(position, convertView, parent);
	}

	@Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView is reused as it is, so it must come from the same layout with
		// rowIv and rowTv.
		View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(mResource, parent, false);
		T item = getItem(position);
		ImageView icon = row.findViewById(R.id.rowIv);
		// Both sides are set on every bind, so a recycled row also gets the square size.
		icon.getLayoutParams().width = mIconSize;
		icon.getLayoutParams().height = mIconSize;
		icon.setImageBitmap(getIcon(item));
		((TextView) row.findViewById(R.id.rowTv)).setText(getLabel(item));
		return row;
	}
}
