/*
 * Stand-in for EasyPrefs (com.pixplicity.easyprefs), which no registry here serves: the static
 * preference calls this app makes, kept in the default SharedPreferences of the context handed to
 * the Builder.
 */
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static preference reads and writes on the one SharedPreferences that Builder.build() sets, so
 * build() must come first; before it, calls throw NullPointerException here, where EasyPrefs
 * throws its own not-initialised error.
 */
public final class Prefs {

	private static SharedPreferences sPrefs;

	private Prefs() {
	}

	public static String getString(String key, String defValue) {
		return sPrefs.getString(key, defValue);
	}

	public static int getInt(String key, int defValue) {
		return sPrefs.getInt(key, defValue);
	}

	public static long getLong(String key, long defValue) {
		return sPrefs.getLong(key, defValue);
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return sPrefs.getBoolean(key, defValue);
	}

	public static boolean contains(String key) {
		return sPrefs.contains(key);
	}

	public static void putString(String key, String value) {
		sPrefs.edit().putString(key, value).apply();
	}

	public static void putInt(String key, int value) {
		sPrefs.edit().putInt(key, value).apply();
	}

	public static void putLong(String key, long value) {
		sPrefs.edit().putLong(key, value).apply();
	}

	public static void putBoolean(String key, boolean value) {
		sPrefs.edit().putBoolean(key, value).apply();
	}

	public static void remove(String key) {
		sPrefs.edit().remove(key).apply();
	}

	public static class Builder {
		private Context mContext;

		public Builder setContext(Context context) {
			mContext = context;
			return this;
		}

		public void build() {
			sPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		}
	}
}
