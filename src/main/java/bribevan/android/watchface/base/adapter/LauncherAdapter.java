/*
 * Fills the shared icon-and-label rows with built-in actions: each shows its label and an icon
 * with no padding at full opacity.
 */
package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.List;

/**
 * The built-in actions of the top shortcut spinners.
 */
public class LauncherAdapter extends ImageRowAdapter<LauncherItem> {

	public LauncherAdapter(Context context, int resource, List<LauncherItem> items, float iconSize) {
		super(context, resource, items, iconSize);
	}

	@Override String getLabel(LauncherItem item) {
		return item.getName();
	}

	@Override Bitmap getIcon(LauncherItem item) {
		// Decodes and copies the icon again on every row bind.
		return item.getBitmap(0, false, getContext());
	}
}
