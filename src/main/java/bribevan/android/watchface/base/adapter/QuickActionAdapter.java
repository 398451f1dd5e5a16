package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.ustwo.clockwise.model.AssetItem;

import java.util.List;

/**
 * Built-in actions and watch apps, for the quick action, indicator and launch bar spinners.
 */
public class QuickActionAdapter extends ImageRowAdapter<AssetItem> {

	public QuickActionAdapter(Context context, int resource, List<AssetItem> items, float iconSize) {
		super(context, resource, items, iconSize);
	}

	public void setData(List<AssetItem> items) {
		setNotifyOnChange(false);
		clear();
		addAll(items);
		notifyDataSetChanged();
	}

	@Override String getLabel(AssetItem item) {
		return item.name;
	}

	@Override Bitmap getIcon(AssetItem item) {
		return item.bitmap;
	}
}
