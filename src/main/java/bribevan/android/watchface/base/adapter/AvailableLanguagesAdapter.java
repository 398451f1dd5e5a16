package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import bribevan.android.watchface.shared.model.LocaleItem;

import java.util.List;

/**
 * The languages of the translation spinner, each by its own name.
 */
public class AvailableLanguagesAdapter extends ArrayAdapter<LocaleItem> {

	public AvailableLanguagesAdapter(Context context, int resource, List<LocaleItem> items) {
		super(context, resource, items);
	}
}
