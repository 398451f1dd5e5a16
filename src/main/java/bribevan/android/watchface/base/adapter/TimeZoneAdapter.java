package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Time zone ids, in the first text line of a two-line row.
 */
public class TimeZoneAdapter extends ArrayAdapter<String> {

	public TimeZoneAdapter(Context context, int resource, List<String> items) {
		super(context, resource, android.R.id.text1, items);
	}
}
