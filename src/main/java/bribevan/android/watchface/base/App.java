package bribevan.android.watchface.base;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.AssetItem;

import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.DeviceItem;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the app knows of the connected watch: its name, its device info and its apps.
 */
public class App extends Application {

	/**
	 * The watch's app list as it last sent it: "package:Label" entries, comma separated.
	 */
	private static final String KEY_WATCH_APPS = "KEY_WATCH_APPS";

	private static App sInstance;

	private String mConnectedNode;
	private DeviceItem mDeviceItem;
	private DeviceInfoReceivedListener mDeviceInfoReceivedListener;

	public interface DeviceInfoReceivedListener {
		void onDeviceInfoReceived(DeviceItem deviceItem);
	}

	public static App getInstance() {
		return sInstance;
	}

	@Override public void onCreate() {
		super.onCreate();
		sInstance = this;
		new Prefs.Builder().setContext(this).build();
	}

	public void setConnectedNode(String connectedNode) {
		mConnectedNode = connectedNode;
	}

	public DeviceItem getDeviceItem() {
		return mDeviceItem;
	}

	public boolean isDeviceItemEmpty() {
		return mDeviceItem == null || mDeviceItem.getSdk() == 0;
	}

	public void setDeviceItem(DeviceItem deviceItem) {
		mDeviceItem = deviceItem;
		if (mDeviceInfoReceivedListener != null) {
			mDeviceInfoReceivedListener.onDeviceInfoReceived(deviceItem);
		}
	}

	public void setDeviceInfoReceivedListener(DeviceInfoReceivedListener listener) {
		mDeviceInfoReceivedListener = listener;
	}

	/**
	 * Only the listener that is set now is taken off, so a screen opened since keeps hearing.
	 */
	public void removeDeviceInfoReceivedListener(DeviceInfoReceivedListener listener) {
		if (mDeviceInfoReceivedListener == listener) {
			mDeviceInfoReceivedListener = null;
		}
	}

	public void setWatchPackages(String watchApps) {
		Prefs.putString(KEY_WATCH_APPS, watchApps);
	}

	/**
	 * The built-in actions, then the watch's apps, with iconPrefix icons of iconSize pixels.
	 */
	public List<AssetItem> getListOfWatchPackages(String iconPrefix, float iconSize) {
		int size = Math.round(iconSize);
		List<AssetItem> list = new ArrayList<>();
		for (LauncherItem action : Const.getDefaultActionList(iconPrefix, this)) {
			list.add(new AssetItem(action.getTapAction(), action.getName(), Bitmap.createScaledBitmap(action.getBitmap(0, false, this), size, size, true)));
		}
		Bitmap appIcon = BitmapFactory.decodeResource(getResources(), Const.getIconResId(iconPrefix + Const.WATCH_APP_ICON, this));
		for (String app : TextUtils.split(Prefs.getString(KEY_WATCH_APPS, ""), ",")) {
			String[] packageAndLabel = app.split(":", 2);
			if (packageAndLabel.length == 2) {
				list.add(new AssetItem(packageAndLabel[0], packageAndLabel[1], Bitmap.createScaledBitmap(appIcon, size, size, true)));
			}
		}
		return list;
	}

	/**
	 * The indicators offer the same actions and apps, in the same order.
	 */
	public List<AssetItem> getListOfWatchPackagesForIndicator(String iconPrefix, float iconSize) {
		return getListOfWatchPackages(iconPrefix, iconSize);
	}
}
