package bribevan.android.watchface.shared;

import android.content.Context;

import bribevan.android.watchface.shared.model.DateFormatItem;
import bribevan.android.watchface.shared.model.LauncherItem;
import bribevan.android.watchface.shared.model.LocaleItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Lists and defaults shared by the watch face and its settings screen.
 */
public final class Const {
	public static final boolean IS_ANIMATION_ENABLED = true;
	public static final boolean DEFAULT_ENABLE_TOUCH_FEEDBACK = true;
	public static final boolean DEFAULT_UNIT_IN_CELSIUS = true;
	public static final boolean DEFAULT_SPEED_UNIT_IN_METRIC = true;

	/**
	 * The icon of an app on the watch is the drawable named by an icon prefix and this name.
	 */
	public static final String WATCH_APP_ICON = "watch_app";

	/**
	 * The built-in actions, tap action and label, in the order every action list keeps. The icon of
	 * each is the drawable named by an icon prefix and its tap action in lower case.
	 */
	private static final String[][] ACTIONS = {
		{ "WATCH_ACTION_SETTINGS", "Watch settings" },
		{ "VIEW_MY_DAY_WEEK_STATS", "Day and week stats" },
		{ "WATCH_ACTION_WATCH_FACE_SETTINGS", "Watch face settings" },
		{ "WATCH_APP_MY_PHONE_DIALER", "Phone dialer" },
		{ "VIEW_MY_TOGGLES", "Toggles" },
		{ "PHONE_ACTION_DECREASE_VOLUME", "Phone volume down" },
		{ "PHONE_ACTION_INCREASE_VOLUME", "Phone volume up" },
		{ "VIEW_MY_DEVICE_USAGE", "Device usage" },
		{ "WATCH_APP_FLASHLIGHT", "Flashlight" },
		{ "MY_BATTERY_1", "Battery" },
		{ "MY_FIT_STEPS", "Steps" },
		{ "VIEW_MY_WEATHER", "Weather" } };

	private Const() {
	}

	/**
	 * The built-in actions with the icons that start with iconPrefix ("ic_g_" for the phone's
	 * lists, "ic_w_" for the watch).
	 */
	public static List<LauncherItem> getDefaultActionList(String iconPrefix, Context context) {
		List<LauncherItem> list = new ArrayList<>();
		for (String[] action : ACTIONS) {
			list.add(new LauncherItem(action[0], action[1], getIconResId(iconPrefix + action[0].toLowerCase(Locale.ROOT), context)));
		}
		return list;
	}

	public static int getIconResId(String name, Context context) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static List<String> getTimeZoneList() {
		return Arrays.asList(TimeZone.getAvailableIDs());
	}

	public static List<DateFormatItem> getDateFormatList() {
		return Arrays.asList(new DateFormatItem(1, "EEE, MMM d"), new DateFormatItem(2, "EEE d MMM"), new DateFormatItem(3, "EEEE"),
			new DateFormatItem(4, "d.M.yyyy"), new DateFormatItem(5, "M/d/yyyy"));
	}

	/**
	 * The languages the watch face with this id can be shown in. Every watch face of the family is
	 * translated into the same ones.
	 */
	public static List<LocaleItem> getAvailableLanguagesForApp(int appId) {
		return Arrays.asList(new LocaleItem("en", "English"), new LocaleItem("de", "Deutsch"), new LocaleItem("es", "Español"),
			new LocaleItem("fr", "Français"), new LocaleItem("it", "Italiano"), new LocaleItem("pl", "Polski"));
	}

	public static String getSupportedLanguages(int appId) {
		StringBuilder names = new StringBuilder();
		for (LocaleItem item : getAvailableLanguagesForApp(appId)) {
			names.append(names.length() > 0 ? ", " : "").append(item);
		}
		return names.toString();
	}
}
