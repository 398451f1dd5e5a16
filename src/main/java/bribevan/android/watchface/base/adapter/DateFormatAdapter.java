/*
 * Shows each date format, in both the closed spinner and its drop-down, as the current date
 * written with that pattern in English and upper case: ArrayAdapter builds the row, then setSample
 * overwrites its text.
 */
package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bribevan.android.watchface.shared.model.DateFormatItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The date formats, each shown as today's date in that format.
 */
public class DateFormatAdapter extends ArrayAdapter<DateFormatItem> {

	public DateFormatAdapter(Context context, int resource, List<DateFormatItem> items) {
		super(context, resource, items);
	}

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		return setSample(super.getView(position, convertView, parent), position);
	}

	@Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return setSample(super.getDropDownView(position, convertView, parent), position);
	}

	/**
	 * The cast needs the row layout to be a single TextView, since ArrayAdapter was given no text
	 * field id.
	 */
	private View setSample(View view, int position) {
		// A new Date on every bind keeps the sample on the current day; "EEEE" shows the full
		// weekday name in capitals.
		String pattern = getItem(position).getDateFormat();
		((TextView) view).setText(new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date()).toUpperCase());
		return view;
	}
}
