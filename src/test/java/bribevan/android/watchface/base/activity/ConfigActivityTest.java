/*
 * Drives the settings screen under Robolectric and checks each control three ways: what it stores
 * in Prefs, what it publishes through StandInWatch at "/config/" plus its key, and what a freshly
 * built ConfigActivity shows afterwards. Each test opens the screen with open() and changes
 * controls with performClick, select or click, since the last two also fire listeners or drain the
 * main looper. It then opens a second instance and compares that against the values it recorded.
 * Arrays of controls, keys and panels are matched by index, so their orders must stay aligned.
 * WatchLinkTest and PremiumAdsAndLinksTest reuse the open, click, select and identifier helpers.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.wearable.StandInWatch;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.AssetItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The settings screen on its own: each control stores its setting and shows it again on reopening.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigActivityTest {

	/**
	 * Runs before every test, so the StandInWatch values that the dataItem assertions read start
	 * from a fresh reset rather than from an earlier test's writes.
	 */
	@Before public void setUp() {
		StandInWatch.reset();
	}

	static ConfigActivity open() {
		// setup() creates, starts and resumes the activity, so its controls are populated when it
		// returns; calling it again gives a separate instance that must read back whatever the
		// first one stored.
		return Robolectric.buildActivity(ConfigActivity.class).setup().get();
	}

	/** As the spinner does when the user picks an item. */
	static void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		// setSelection does not call the listener at once, so the listener is called directly,
		// with the position passed as both position and id; the null view works only as long as
		// the listener doesn't read it.
		spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
	}

	/** A click, and the main looper's work after it (the click listeners let the next click through only then). */
	static void click(View view) {
		view.performClick();
		// Draining the main looper runs whatever the click posted, such as a dialog, a snackbar or
		// a billing answer, before the caller asserts on it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String identifier(Spinner spinner) {
		Object item = spinner.getSelectedItem();
		// Spinners hold either AssetItem entries, which are read by their identifier field, or
		// LauncherItem entries, which are read by tap action. An empty spinner's null item fails
		// instanceof, falls to the LauncherItem branch and throws NullPointerException.
		return item instanceof AssetItem ? ((AssetItem) item).identifier : ((LauncherItem) item).getTapAction();
	}

	static String today(String pattern) {
		// The fixed English locale and upper-casing match the screen's capitalised day label; for
		// example, "EEE" yields a three-letter upper-case day name whatever the JVM's default
		// locale is.
		return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date()).toUpperCase();
	}

	/**
	 * Checks the defaults on a first opening, then turns on the 24-hour system setting and opens
	 * again to see the preview time and AM/PM label follow it.
	 */
	@Test public void opensWithDefaults() {
		ConfigActivity a = open();
		// The holiday labels depend on the current year: for year Y, Christmas is shown in Y and
		// New Year in Y + 1.
		int year = Calendar.getInstance().get(Calendar.YEAR);
		assertEquals("December 25, " + year, a.mChristmasTv.getText().toString());
		assertEquals("January 1, " + (year + 1), a.mNewYearTv.getText().toString());
		assertEquals("4 hours", a.mIntervalSpinner.getSelectedItem());
		assertEquals(View.INVISIBLE, a.mWeatherIntervalAlertTv.getVisibility());
		assertEquals(today("EEE, MMM d"), a.mDayTv.getText().toString());
		assertEquals("1.20 (18025)", a.mVersionTv.getText().toString());
		assertEquals("6:50", a.mTimeTv.getText().toString());
		assertEquals(View.VISIBLE, a.mAmPmTv.getVisibility());
		assertEquals("WATCH_ACTION_SETTINGS", identifier(a.mShorcutSpinner1));
		assertEquals("VIEW_MY_DAY_WEEK_STATS", identifier(a.mShorcutSpinner2));
		assertEquals("PHONE_ACTION_DECREASE_VOLUME", identifier(a.mQaShortcutSpinnerR1));
		assertEquals("WATCH_APP_FLASHLIGHT", identifier(a.mQaShortcutSpinner4));
		assertEquals("MY_FIT_STEPS", identifier(a.mMidIndicatorSpinner));
		assertEquals("WATCH_APP_MY_PHONE_DIALER", identifier(a.mMiddleTopLbSpinner));
		assertEquals("English", a.mLanguageSpinner.getSelectedItem().toString());
		// Each of the four radio groups (launcher type, blink rate, temperature unit, speed unit)
		// starts on its first choice.
		assertTrue(a.mLauncherType32Rb.isChecked() && a.mBlinkNormalRb.isChecked() && a.mCelsiusRb.isChecked() && a.mMetricRb.isChecked());

		// Writing TIME_12_24 as "24" changes the setting that every later open() sees, so the
		// preview goes from "6:50" with a visible AM/PM label to "18:50" with that label GONE.
		Settings.System.putString(a.getContentResolver(), Settings.System.TIME_12_24, "24");
		ConfigActivity in24h = open();
		assertEquals("18:50", in24h.mTimeTv.getText().toString());
		assertEquals(View.GONE, in24h.mAmPmTv.getVisibility());
	}

	/**
	 * Each switch in buttons is paired by index with its preference key in keys; one click must
	 * both store the new state and publish it to the watch as the string "true" or "false".
	 */
	@Test public void switchesAndRadioButtonsStoreSendAndReopen() {
		ConfigActivity a = open();
		CompoundButton[] buttons = { a.mShowLeftIndicatorSwitch, a.mShowMidIndicatorSwitch, a.mShowRightIndicatorSwitch,
			a.mShowTouchFeedbackSwitch, a.mShowLeftIndicatorAmbientSwitch, a.mShowMidIndicatorAmbientSwitch,
			a.mShowRightIndicatorAmbientSwitch, a.mShowShortcutsAmbientSwitch, a.mEnableQaLeftSwitch, a.mEnableQaRightSwitch,
			a.mLanguageEnableTranslationSwitch, a.mEnableAnimationSwitch, a.mDarkBgColorAmbientSwitch, a.mRenderNoDataSwitch,
			a.mAppInfoUninstallSwitch, a.mFullHourEnableSwitch, a.mFullHourSoundSwitch, a.mFullHourVibrationSwitch, a.mSoundDndSwitch,
			a.mSoundNmSwitch, a.mVibrationDndSwitch, a.mVibrationNmSwitch, a.mSoundChargerSwitch, a.mVibrationChargerSwitch,
			a.mLostConnEnableSwitch, a.mLostConnVibrationSwitch, a.mLostConnVibrationNmSwitch, a.mLostConnWithNotificationSwitch,
			a.mEnableQaMiddleSwitch, a.mEnableTopShortcutSwitch, a.mEnableAutoLockSwitch, a.mShowAutoLockIconSwitch,
			a.mShowMenuIconAmbientSwitch, a.mShowLeftSideQaIconAmbientSwitch, a.mShowRightSideQaIconAmbientSwitch, a.mCometSwitch,
			a.mSmokeSwitch, a.mReindeerSwitch, a.mSnowmanSwitch, a.mStarSwitch, a.mTreeLightSwitch, a.mWaterSwitch };
		String[] keys = { "KEY_CONFIG_SHOW_LEFT_INDICATOR", "KEY_CONFIG_SHOW_MID_INDICATOR", "KEY_CONFIG_SHOW_RIGHT_INDICATOR",
			"KEY_CONFIG_ENABLE_TOUCH_FEEDBACK", "KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR", "KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR",
			"KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR", "KEY_CONFIG_AMBIENT_SHOW_TOP_SHORTCUTS", "KEY_CONFIG_QA_LEFT_ENABLED",
			"KEY_CONFIG_QA_RIGHT_ENABLED", "KEY_CONFIG_ENABLE_LOCALIZATION", "CONFIG_ENABLE_ANIMATIONS", "KEY_CONFIG_AMBIENT_BG_COLOR_DARK",
			"KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED", "KEY_CONFIG_EXTENDED_CUSTOM_RUN", "KEY_CONFIG_FULL_HOUR_ENABLED",
			"KEY_CONFIG_FULL_HOUR_SOUND_ENABLED", "KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED", "KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED",
			"KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED", "KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED", "KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED",
			"KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED", "KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED", "KEY_CONFIG_LOST_CONN_ENABLED",
			"KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED", "KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED", "KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION",
			"KEY_CONFIG_QA_MIDDLE_ENABLED", "KEY_CONFIG_SHOW_TOP_SHORTCUTS", "KEY_CONFIG_AUTO_LOCK_ENABLED", "KEY_CONFIG_AUTO_LOCK_ICON_SHOWN",
			"KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN", "KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED", "KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED",
			"KEY_CONFIG_ANIM_COMET", "KEY_CONFIG_ANIM_SMOKE", "KEY_CONFIG_SHOW_REINDEER_COUNTER", "KEY_CONFIG_ANIM_SNOWMAN",
			"KEY_CONFIG_ANIM_STAR", "KEY_CONFIG_ANIM_TREEE_LIGHT", "KEY_CONFIG_ANIM_WATER" };
		// The state after the click is recorded rather than assumed, because some switches may
		// start on and others off.
		boolean[] stored = new boolean[buttons.length];
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].performClick();
			stored[i] = buttons[i].isChecked();
			// Reading with the opposite of the expected value as the default makes the check fail
			// when the key was never written, not only when it holds the wrong value.
			assertEquals(keys[i], stored[i], Prefs.getBoolean(keys[i], !stored[i]));
			// The watch side receives the same state as text, e.g. a checked switch sends "true"
			// at "/config/KEY_CONFIG_SHOW_LEFT_INDICATOR".
			assertEquals(keys[i], String.valueOf(stored[i]), StandInWatch.dataItem("/config/" + keys[i]));
		}
		// Each click moves a radio group off its default: Fahrenheit, imperial, launcher type 22
		// and slow blink.
		a.mFahrenheitRb.performClick();
		a.mImperialRb.performClick();
		a.mLauncherType22Rb.performClick();
		a.mBlinkSlowRb.performClick();
		// Both defaults are true, so a missing key fails the assertFalse just as a stored true
		// would.
		assertFalse(Prefs.getBoolean("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", true) || Prefs.getBoolean("CONFIG_SPEED_UNIT_IN_METRIC", true));
		// Launcher type 22 is stored as mode 2; the default of 1 makes an unwritten key fail.
		assertEquals(2, Prefs.getInt("KEY_CONFIG_LAUNCHER_MODE", 1));
		// The slow blink choice reaches the watch as the rate "1000".
		assertEquals("1000", StandInWatch.dataItem("/config/KEY_CONFIG_FLASH_LIGHT_BLINK_RATE"));

		// The new instance must restore every stored state; again lists the same switches in the
		// same order as buttons, so again[i] lines up with stored[i] and keys[i].
		ConfigActivity reopened = open();
		CompoundButton[] again = { reopened.mShowLeftIndicatorSwitch, reopened.mShowMidIndicatorSwitch, reopened.mShowRightIndicatorSwitch,
			reopened.mShowTouchFeedbackSwitch, reopened.mShowLeftIndicatorAmbientSwitch, reopened.mShowMidIndicatorAmbientSwitch,
			reopened.mShowRightIndicatorAmbientSwitch, reopened.mShowShortcutsAmbientSwitch, reopened.mEnableQaLeftSwitch,
			reopened.mEnableQaRightSwitch, reopened.mLanguageEnableTranslationSwitch, reopened.mEnableAnimationSwitch,
			reopened.mDarkBgColorAmbientSwitch, reopened.mRenderNoDataSwitch, reopened.mAppInfoUninstallSwitch, reopened.mFullHourEnableSwitch,
			reopened.mFullHourSoundSwitch, reopened.mFullHourVibrationSwitch, reopened.mSoundDndSwitch, reopened.mSoundNmSwitch,
			reopened.mVibrationDndSwitch, reopened.mVibrationNmSwitch, reopened.mSoundChargerSwitch, reopened.mVibrationChargerSwitch,
			reopened.mLostConnEnableSwitch, reopened.mLostConnVibrationSwitch, reopened.mLostConnVibrationNmSwitch,
			reopened.mLostConnWithNotificationSwitch, reopened.mEnableQaMiddleSwitch, reopened.mEnableTopShortcutSwitch,
			reopened.mEnableAutoLockSwitch, reopened.mShowAutoLockIconSwitch, reopened.mShowMenuIconAmbientSwitch,
			reopened.mShowLeftSideQaIconAmbientSwitch, reopened.mShowRightSideQaIconAmbientSwitch, reopened.mCometSwitch, reopened.mSmokeSwitch,
			reopened.mReindeerSwitch, reopened.mSnowmanSwitch, reopened.mStarSwitch, reopened.mTreeLightSwitch, reopened.mWaterSwitch };
		for (int i = 0; i < again.length; i++) {
			assertEquals(keys[i], stored[i], again[i].isChecked());
		}
		assertTrue(reopened.mFahrenheitRb.isChecked() && reopened.mImperialRb.isChecked() && reopened.mLauncherType22Rb.isChecked()
			&& reopened.mBlinkSlowRb.isChecked());
	}

	/**
	 * Each switch toggles the panel at the same index; a click must flip that panel's visibility
	 * whatever it was before, and a reopened screen must restore the same visibility from what was
	 * stored.
	 */
	@Test public void switchesShowAndHideTheirPanels() {
		ConfigActivity a = open();
		CompoundButton[] switches = { a.mFullHourEnableSwitch, a.mFullHourSoundSwitch, a.mLostConnEnableSwitch, a.mLostConnVibrationSwitch,
			a.mEnableAutoLockSwitch, a.mEnableQaMiddleSwitch, a.mEnableQaLeftSwitch, a.mEnableQaRightSwitch, a.mEnableTopShortcutSwitch,
			a.mShowLeftIndicatorSwitch, a.mShowMidIndicatorSwitch, a.mShowRightIndicatorSwitch, a.mSnowmanSwitch, a.mSmokeSwitch,
			a.mLanguageEnableTranslationSwitch, a.mEnableAnimationSwitch };
		View[] panels = { a.mFullHourSettingsLayout, a.mSoundDndLayout, a.mLostConnSettingsLayout, a.mLostConnVibrationNmLayout,
			a.mAutoLockIconIv, a.mQaMiddleLayout, a.mLeftQaIconLayout, a.mRightQaLayout, a.mTopShortcutLayout, a.mBatteryIndicatorWarning,
			a.mFitIndicatorWarning, a.mWeatherIndicatorWarning, a.mSnowmanIv, a.mSmokeBigIv, a.mTranslationLayout, a.mAnimationPanelLayout };
		boolean[] shown = new boolean[panels.length];
		for (int i = 0; i < switches.length; i++) {
			// Only VISIBLE counts as shown, so INVISIBLE and GONE are treated alike both here and
			// after reopening.
			boolean before = panels[i].getVisibility() == View.VISIBLE;
			switches[i].performClick();
			shown[i] = panels[i].getVisibility() == View.VISIBLE;
			assertEquals("panel " + i, !before, shown[i]);
		}
		// mCometSwitch is not in the list, yet its image must be GONE after the other switches
		// have been clicked.
		assertEquals(View.GONE, a.mCometIv.getVisibility());

		ConfigActivity reopened = open();
		View[] again = { reopened.mFullHourSettingsLayout, reopened.mSoundDndLayout, reopened.mLostConnSettingsLayout,
			reopened.mLostConnVibrationNmLayout, reopened.mAutoLockIconIv, reopened.mQaMiddleLayout, reopened.mLeftQaIconLayout,
			reopened.mRightQaLayout, reopened.mTopShortcutLayout, reopened.mBatteryIndicatorWarning, reopened.mFitIndicatorWarning,
			reopened.mWeatherIndicatorWarning, reopened.mSnowmanIv, reopened.mSmokeBigIv, reopened.mTranslationLayout,
			reopened.mAnimationPanelLayout };
		for (int i = 0; i < again.length; i++) {
			assertEquals("panel " + i, shown[i], again[i].getVisibility() == View.VISIBLE);
		}
	}

	/**
	 * Spinner positions map to stored numbers and alerts. For the weather interval, position 1
	 * stores 3,600,000 ms and shows the alert, while position 4 hides it and reads back as "6
	 * hours". For screen time, position 3 stores 10,000 ms with its alert shown, while position 2
	 * hides it and reads back as "7 seconds".
	 */
	@Test public void optionSpinnersStoreTheirValuesAndAlert() {
		ConfigActivity a = open();
		select(a.mIntervalSpinner, 1);
		// The default of 0 makes an unwritten key fail rather than pass by chance.
		assertEquals(3600000L, Prefs.getLong("CONFIG_WEATHER_UPDATE_INTERVAL", 0));
		assertEquals(View.VISIBLE, a.mWeatherIntervalAlertTv.getVisibility());
		select(a.mIntervalSpinner, 4);
		assertEquals(View.INVISIBLE, a.mWeatherIntervalAlertTv.getVisibility());
		select(a.mScreenTimeSpinner, 3);
		assertEquals(10000L, Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0));
		assertEquals(View.VISIBLE, a.mScreenTimeAlertTv.getVisibility());
		select(a.mScreenTimeSpinner, 2);
		assertEquals(View.INVISIBLE, a.mScreenTimeAlertTv.getVisibility());
		select(a.mIndicatorSizeSpinner, 1);
		select(a.mShortcutSizeSpinner, 1);
		select(a.mAnimationSpinner, 2);
		// These three int settings store position + 1, so position 1 becomes 2 and position 2
		// becomes 3.
		assertEquals(2, Prefs.getInt("KEY_CONFIG_INDICATOR_SIZE", 0));
		assertEquals(2, Prefs.getInt("KEY_CONFIG_SHORTCUT_SIZE", 0));
		assertEquals(3, Prefs.getInt("KEY_CONFIG_ANIMATION_SPEED", 0));

		ConfigActivity reopened = open();
		// Only the last choice made in each spinner survives reopening.
		assertEquals("6 hours", reopened.mIntervalSpinner.getSelectedItem());
		assertEquals("7 seconds", reopened.mScreenTimeSpinner.getSelectedItem());
		assertEquals(1, reopened.mIndicatorSizeSpinner.getSelectedItemPosition());
		assertEquals(1, reopened.mShortcutSizeSpinner.getSelectedItemPosition());
		assertEquals(2, reopened.mAnimationSpinner.getSelectedItemPosition());
	}

	@Test public void dateFormatRelabelsTheDay() {
		ConfigActivity a = open();
		// Date format position 2 is stored as 3 and switches the day label to the full upper-case
		// weekday name.
		select(a.mDateFormatSpinner, 2);
		assertEquals(3, Prefs.getInt("KEY_CONFIG_DATE_FORMAT", 0));
		assertEquals(today("EEEE"), a.mDayTv.getText().toString());
		assertEquals(2, open().mDateFormatSpinner.getSelectedItemPosition());
	}

	@Test public void languageIsStoredAndTheTranslationPanelListsTheLanguages() {
		ConfigActivity a = open();
		// The translation panel starts GONE and appears only once its switch is turned on.
		assertEquals(View.GONE, a.mTranslationLayout.getVisibility());
		a.mLanguageEnableTranslationSwitch.performClick();
		assertEquals(View.VISIBLE, a.mTranslationLayout.getVisibility());
		assertEquals("Currently supported: English, Deutsch, Español, Français, Italiano, Polski", a.mLanguageSupportedTv.getText().toString());
		// Language position 1 stores the code "de" and reopens showing "Deutsch".
		select(a.mLanguageSpinner, 1);
		assertEquals("de", Prefs.getString("KEY_CONFIG_SELECTED_LOCALIZATION", ""));
		assertEquals("Deutsch", open().mLanguageSpinner.getSelectedItem().toString());
	}

	@Test public void holidayPickersStoreAndRelabelTheDates() {
		ConfigActivity a = open();
		// Rows, keys and days are paired by index: the Christmas row with the 24th and the New
		// Year row with the 31st.
		int[] rows = { R.id.christmasDayLayout, R.id.newYearsLayout };
		String[] keys = { "KEY_CONFIG_CHRISTMAS_DAY", "KEY_CONFIG_NEW_YEARS_DAY" };
		int[] days = { 24, 31 };
		for (int i = 0; i < rows.length; i++) {
			// Clicking the row and draining the looper shows the date picker, so getLatestDialog
			// returns that picker rather than an earlier dialog.
			click(a.findViewById(rows[i]));
			DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
			// DatePickerDialog months are zero-based, so month 11 is stored as 12, giving
			// "2027/12/24" and the label "December 24, 2027".
			picker.updateDate(2027, 11, days[i]);
			// The date is saved only through the positive button; click also drains the looper
			// before the stored value is read.
			click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
			assertEquals("2027/12/" + days[i], Prefs.getString(keys[i], ""));
		}
		assertEquals("December 24, 2027", a.mChristmasTv.getText().toString());
		assertEquals("December 31, 2027", a.mNewYearTv.getText().toString());

		ConfigActivity reopened = open();
		assertEquals("December 24, 2027", reopened.mChristmasTv.getText().toString());
		assertEquals("December 31, 2027", reopened.mNewYearTv.getText().toString());
	}

	/** Selects position i + offset in spinner i, checks the stored identifier, then that reopening selects it again. */
	private static void assertSpinnersStoreAndReopen(Spinner[] spinners, String[] keys, int offset, String[] reopenedIds) {
		// Spinner i is set to position i + offset; for example, offset 3 with two spinners selects
		// positions 3 and 4, so each spinner gets a different entry from its default.
		for (int i = 0; i < spinners.length; i++) {
			select(spinners[i], i + offset);
			// reopenedIds is filled in place with each selected identifier so the caller can
			// compare a new instance against it; it must be at least as long as spinners, and keys
			// must match by index.
			reopenedIds[i] = identifier(spinners[i]);
			assertEquals(keys[i], reopenedIds[i], Prefs.getString(keys[i], ""));
			// Each choice must also be published to the watch under the same key with the same
			// identifier.
			assertEquals(keys[i], reopenedIds[i], StandInWatch.dataItem("/config/" + keys[i]));
		}
	}

	@Test public void topShortcutsStoreTheTapActionAndShowItsIcon() {
		ConfigActivity a = open();
		String[] ids = new String[2];
		assertSpinnersStoreAndReopen(new Spinner[] { a.mShorcutSpinner1, a.mShorcutSpinner2 },
			new String[] { "KEY_CONFIG_SHORTCUT_1", "KEY_CONFIG_SHORTCUT_2" }, 3, ids);
		// Locale.ROOT keeps the lower-casing independent of the default locale; for example,
		// "WATCH_ACTION_SETTINGS" names the drawable "ic_w_watch_action_settings".
		assertShows(a.mShortcut1ImageView, "ic_w_" + ids[0].toLowerCase(Locale.ROOT));
		assertShows(a.mShortcut2ImageView, "ic_w_" + ids[1].toLowerCase(Locale.ROOT));
		ConfigActivity reopened = open();
		assertEquals(ids[0], identifier(reopened.mShorcutSpinner1));
		assertEquals(ids[1], identifier(reopened.mShorcutSpinner2));
	}

	@Test public void quickActionsStoreTheirIdentifiers() {
		ConfigActivity a = open();
		Spinner[] spinners = { a.mQaShortcutSpinner1, a.mQaShortcutSpinner2, a.mQaShortcutSpinner3, a.mQaShortcutSpinner4,
			a.mQaShortcutSpinnerL1, a.mQaShortcutSpinnerL2, a.mQaShortcutSpinnerL3, a.mQaShortcutSpinnerL4, a.mQaShortcutSpinnerR1,
			a.mQaShortcutSpinnerR2, a.mQaShortcutSpinnerR3, a.mQaShortcutSpinnerR4 };
		String[] ids = new String[spinners.length];
		// Offset 0 sets the twelve quick-action spinners to positions 0 through 11, one distinct
		// position each.
		assertSpinnersStoreAndReopen(spinners, new String[] { "KEY_CONFIG_QA_SHORTCUT_1", "KEY_CONFIG_QA_SHORTCUT_2", "KEY_CONFIG_QA_SHORTCUT_3",
			"KEY_CONFIG_QA_SHORTCUT_4", "KEY_CONFIG_QA_LEFT_SHORTCUT_1", "KEY_CONFIG_QA_LEFT_SHORTCUT_2", "KEY_CONFIG_QA_LEFT_SHORTCUT_3",
			"KEY_CONFIG_QA_LEFT_SHORTCUT_4", "KEY_CONFIG_QA_RIGHT_SHORTCUT_1", "KEY_CONFIG_QA_RIGHT_SHORTCUT_2", "KEY_CONFIG_QA_RIGHT_SHORTCUT_3",
			"KEY_CONFIG_QA_RIGHT_SHORTCUT_4" }, 0, ids);
		ConfigActivity r = open();
		Spinner[] again = { r.mQaShortcutSpinner1, r.mQaShortcutSpinner2, r.mQaShortcutSpinner3, r.mQaShortcutSpinner4, r.mQaShortcutSpinnerL1,
			r.mQaShortcutSpinnerL2, r.mQaShortcutSpinnerL3, r.mQaShortcutSpinnerL4, r.mQaShortcutSpinnerR1, r.mQaShortcutSpinnerR2,
			r.mQaShortcutSpinnerR3, r.mQaShortcutSpinnerR4 };
		for (int i = 0; i < again.length; i++) {
			assertEquals(ids[i], identifier(again[i]));
		}
	}

	@Test public void indicatorsStoreTheirIdentifiersAndShowTheirIcons() {
		ConfigActivity a = open();
		String[] ids = new String[3];
		// Offset 4 sets the three indicator spinners to positions 4, 5 and 6, and each indicator's
		// icon must follow its new identifier.
		assertSpinnersStoreAndReopen(new Spinner[] { a.mLeftIndicatorSpinner, a.mMidIndicatorSpinner, a.mRightIndicatorSpinner },
			new String[] { "KEY_CONFIG_INDICATOR_SHORTCUT_LEFT", "KEY_CONFIG_INDICATOR_SHORTCUT_MID", "KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT" }, 4, ids);
		ImageView[] icons = { a.mLeftIndicatorIv, a.mMidIndicatorIv, a.mRightIndicatorIv };
		for (int i = 0; i < icons.length; i++) {
			assertShows(icons[i], "ic_w_" + ids[i].toLowerCase(Locale.ROOT));
		}
		ConfigActivity r = open();
		// After reopening, only the right spinner's identifier and the middle icon are checked.
		assertEquals(ids[2], identifier(r.mRightIndicatorSpinner));
		assertShows(r.mMidIndicatorIv, "ic_w_" + ids[1].toLowerCase(Locale.ROOT));
	}

	@Test public void launchBarStoresItsIdentifiers() {
		ConfigActivity a = open();
		String[] ids = new String[5];
		// Offset 7 sets the five launch-bar spinners to positions 7 through 11.
		assertSpinnersStoreAndReopen(new Spinner[] { a.mLeftTopLbSpinner, a.mMiddleTopLbSpinner, a.mRightTopLbSpinner, a.mLeftBottomLbSpinner,
			a.mRightBottomLbSpinner }, new String[] { "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT", "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID",
			"KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT", "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT",
			"KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT" }, 7, ids);
		ConfigActivity r = open();
		Spinner[] again = { r.mLeftTopLbSpinner, r.mMiddleTopLbSpinner, r.mRightTopLbSpinner, r.mLeftBottomLbSpinner, r.mRightBottomLbSpinner };
		for (int i = 0; i < again.length; i++) {
			assertEquals(ids[i], identifier(again[i]));
		}
	}

	@Test public void timeTicksRefreshThePreview() {
		ConfigActivity a = open();
		// Clearing the day label means the assertion can pass only if the tick broadcast rewrote
		// it.
		a.mDayTv.setText("");
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		// The broadcast is delivered on the main looper, so it must be drained before reading the
		// label.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(today("EEE, MMM d"), a.mDayTv.getText().toString());
	}

	/** The middle pixel of the view's image has the colour of the named icon. */
	static void assertShows(ImageView view, String icon) {
		// The view's drawable must be a BitmapDrawable, or the cast throws.
		Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
		Bitmap expected = BitmapFactory.decodeResource(view.getResources(),
			view.getResources().getIdentifier(icon, "drawable", view.getContext().getPackageName()));
		// Only the centre pixel is compared (for a 48 by 48 image, pixel 24, 24), so two images
		// that differ elsewhere still match; the icon name is the failure message.
		assertEquals(icon, expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
	}
}
