package bribevan.android.watchface.shared.model;

/**
 * A language the watch face can be shown in: its language code and its own name.
 */
public class LocaleItem {
	private final String id;
	private final String name;

	public LocaleItem(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	@Override public String toString() {
		return name;
	}
}
