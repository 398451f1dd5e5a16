/*
 * Tests the screen's link to the watch through StandInWatch: connection state, the watch's apps
 * listed after the built-in actions, the SDK-dependent uninstall switch, test and weather
 * messages, and the check for whether the watch face is installed. The tests describe the watch
 * through the system properties watch.name, watch.sdk and watch.apps, which setUp fills and
 * tearDown clears. Individual tests change them before open() to vary the watch, and clearing
 * watch.name leaves no watch connected. The snackbar helper here is also used by
 * PremiumAdsAndLinksTest.
 */
package bribevan.android.watchface.base.activity;

import static bribevan.android.watchface.base.activity.ConfigActivityTest.click;
import static bribevan.android.watchface.base.activity.ConfigActivityTest.identifier;
import static bribevan.android.watchface.base.activity.ConfigActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.wearable.StandInWatch;
import com.google.android.material.R;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.AssetItem;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.shared.model.DeviceItem;
import bribevan.android.watchface.shared.model.geo.GeoNameResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screen with the stand-in watch: connection, the watch's apps and device info, test
 * requests, weather reports and the watch face check.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {

	@Before public void setUp() {
		StandInWatch.reset();
		System.setProperty("watch.name", "Wrist");
		System.setProperty("watch.sdk", "25");
		// watch.apps lists package:label pairs separated by commas, in the order they are expected
		// to follow the actions.
		System.setProperty("watch.apps", "com.example.maps:Maps,com.example.timer:Timer");
	}

	@After public void tearDown() {
		// System properties are JVM-wide, so clearing them keeps this watch out of other test
		// classes.
		System.clearProperty("watch.name");
		System.clearProperty("watch.sdk");
		System.clearProperty("watch.apps");
	}

	static String snackbar(ConfigActivity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		// R here is the Material library's, which defines snackbar_text; the screen's own R has to
		// be written in full elsewhere in this class.
		TextView text = activity.findViewById(R.id.snackbar_text);
		// Returns null when no snackbar is showing, after draining the looper so that a posted
		// snackbar has had time to appear.
		return text == null ? null : text.getText().toString();
	}

	@Test public void connectsAndListsTheWatchAppsAfterTheActions() {
		// The stored left quick action names a watch app before the screen opens, so the spinner
		// can select it only once the apps have been listed.
		Prefs.putString("KEY_CONFIG_QA_LEFT_SHORTCUT_3", "com.example.timer");
		ConfigActivity a = open();
		assertEquals(View.VISIBLE, a.mConnectedContainer.getVisibility());
		assertEquals(View.GONE, a.mNotConnectedContainer.getVisibility());
		assertEquals("Connected to Wrist", a.mConnectedToTv.getText().toString());
		// 14 entries with the first watch app at position 12 means the two apps follow twelve
		// built-in entries.
		assertEquals(14, a.mQaShortcutSpinner1.getCount());
		assertEquals(14, a.mRightIndicatorSpinner.getCount());
		assertEquals("com.example.maps", ((AssetItem) a.mQaShortcutSpinner1.getItemAtPosition(12)).identifier);
		assertEquals("com.example.timer", identifier(a.mQaShortcutSpinnerL3));
		ConfigActivityTest.select(a.mLeftBottomLbSpinner, 12);
		// Launch-bar position 12 stores the app's package name as its identifier.
		assertEquals("com.example.maps", Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT", ""));
	}

	@Test public void uninstallSwitchShowsForWatchesFromSdk24() {
		assertEquals(View.VISIBLE, open().mAppInfoUninstallSwitch.getVisibility());
		// With watch SDK 23 instead of 25 the uninstall switch is GONE; the threshold is 24.
		System.setProperty("watch.sdk", "23");
		assertEquals(View.GONE, open().mAppInfoUninstallSwitch.getVisibility());

		// A closed screen no longer hears of device info.
		Robolectric.buildActivity(ConfigActivity.class).setup().destroy();
		// Device info with SDK 30 is sent after the screen is destroyed; the test fails here only
		// if this call throws.
		App.getInstance().setDeviceItem(new DeviceItem(30));
	}

	@Test public void withoutAWatchTheReconnectButtonTriesAgain() {
		System.clearProperty("watch.name");
		ConfigActivity a = open();
		assertEquals(View.VISIBLE, a.mNotConnectedContainer.getVisibility());
		assertEquals(View.GONE, a.mConnectedContainer.getVisibility());
		click(a.mFullHourTestBtn);
		// With no watch connected, a test button answers with a snackbar instead of sending a
		// message.
		assertEquals("No watch connected", snackbar(a));

		System.setProperty("watch.name", "Wrist");
		// The fully qualified R is needed because the imported R is the Material one.
		click(a.findViewById(bribevan.android.watchface.base.R.id.reconnectButton));
		assertEquals(View.VISIBLE, a.mConnectedContainer.getVisibility());
		assertEquals("Connected to Wrist", a.mConnectedToTv.getText().toString());
	}

	@Test public void testButtonsReachTheWatch() {
		ConfigActivity a = open();
		// The message starts null, so the empty payloads checked afterwards prove that each click
		// sent one.
		assertNull(StandInWatch.message("/test/full_hour"));
		click(a.mFullHourTestBtn);
		click(a.mLostConnTestBtn);
		assertEquals("", StandInWatch.message("/test/full_hour"));
		assertEquals("", StandInWatch.message("/test/lost_connection"));
	}

	@Test public void aPickedPlaceAsksTheWatchForWeatherAndItsReportShowsTheSnackbar() {
		ConfigActivity a = open();
		// An empty GeoNameResult is enough to send an empty "/weather/update" request, and the
		// answer appears as a snackbar once snackbar drains the looper.
		a.onSaveSearchResult(new GeoNameResult());
		assertEquals("", StandInWatch.message("/weather/update"));
		assertEquals("Weather refresh succeeded", snackbar(a));
	}

	@Test public void watchFaceCheckSaysWhetherTheWatchHasItAndOpensItsStorePage() {
		ConfigActivity a = open();
		// The screen's package is not among watch.apps, so it reports the watch face as missing
		// and offers the open button, which sends that package name to "/store/open".
		assertEquals("The watch face is not installed on Wrist yet", a.mInformationTextView.getText().toString());
		assertEquals(View.VISIBLE, a.mRemoteOpenButton.getVisibility());
		click(a.mRemoteOpenButton);
		assertEquals(a.getPackageName(), StandInWatch.message("/store/open"));

		// Adding the screen's own package to watch.apps makes a new instance report the face as
		// installed and hide the open button.
		System.setProperty("watch.apps", "com.example.maps:Maps," + a.getPackageName() + ":Christmas");
		ConfigActivity installed = open();
		assertEquals("The watch face is installed on Wrist", installed.mInformationTextView.getText().toString());
		assertEquals(View.GONE, installed.mRemoteOpenButton.getVisibility());
	}
}
