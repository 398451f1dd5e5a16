package bribevan.android.watchface.shared.model;

/**
 * What the connected watch reports about itself: its Android SDK level, 0 while unknown.
 */
public class DeviceItem {
	private final int sdk;

	public DeviceItem(int sdk) {
		this.sdk = sdk;
	}

	public int getSdk() {
		return sdk;
	}
}
