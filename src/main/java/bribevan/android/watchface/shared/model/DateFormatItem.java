package bribevan.android.watchface.shared.model;

/**
 * A date pattern for the watch face's day label, stored by its id.
 */
public class DateFormatItem {
	private final int id;
	private final String dateFormat;

	public DateFormatItem(int id, String dateFormat) {
		this.id = id;
		this.dateFormat = dateFormat;
	}

	public int getId() {
		return id;
	}

	public String getDateFormat() {
		return dateFormat;
	}
}
