package bribevan.android.watchface.shared.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A built-in watch action: the tap action the watch face runs, its label and its icon.
 */
public class LauncherItem {
	private final String tapAction;
	private final String name;
	private final int iconResId;

	public LauncherItem(String tapAction, String name, int iconResId) {
		this.tapAction = tapAction;
		this.name = name;
		this.iconResId = iconResId;
	}

	public String getTapAction() {
		return tapAction;
	}

	public String getName() {
		return name;
	}

	/**
	 * The icon with padding pixels of empty border on each side, half transparent for ambient mode.
	 */
	public Bitmap getBitmap(float padding, boolean ambient, Context context) {
		Bitmap icon = BitmapFactory.decodeResource(context.getResources(), iconResId);
		int border = Math.round(padding);
		Bitmap bitmap = Bitmap.createBitmap(icon.getWidth() + 2 * border, icon.getHeight() + 2 * border, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setAlpha(ambient ? 128 : 255);
		new Canvas(bitmap).drawBitmap(icon, border, border, paint);
		return bitmap;
	}
}
