/*
 * Checks how the settings screen reacts to purchase state, to the ad consent question and to its
 * link buttons. Purchase state is set through PaidAccount, which fills the static OWNED set that
 * BillingClient answers from. That class takes no payment, so only a product already owned can
 * unlock anything. Results are read from snackbar text, dialog messages and the intents that
 * shadowOf records. tearDown empties the owned set and resets StandInWatch so that ownership does
 * not carry into later tests.
 */
package bribevan.android.watchface.base.activity;

import static bribevan.android.watchface.base.activity.ConfigActivityTest.click;
import static bribevan.android.watchface.base.activity.ConfigActivityTest.open;
import static bribevan.android.watchface.base.activity.WatchLinkTest.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.PaidAccount;
import com.google.android.gms.wearable.StandInWatch;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bribevan.android.watchface.base.R;

/**
 * Premium through the billing stand-in, the ad with its consent question, and the link buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumAdsAndLinksTest {

	@After public void tearDown() {
		// OWNED is static and lasts for the whole JVM, so without this clear a product owned in
		// one test would unlock the screen in the next.
		PaidAccount.clear();
		StandInWatch.reset();
	}

	/**
	 * Every listed premium control must be enabled exactly when premium is true. The stored flag
	 * is read with the opposite default, so an unwritten key fails. The ad and the premium text
	 * are GONE with premium and VISIBLE without it.
	 */
	private static void assertPremium(ConfigActivity a, boolean premium) {
		View[] premiumControls = { a.mQaShortcutSpinnerR4, a.mLeftIndicatorSpinner, a.mEnableAnimationSwitch, a.mLanguageSpinner,
			a.mShowLeftIndicatorAmbientSwitch, a.mDonateParentLayout.getChildAt(0) };
		for (View control : premiumControls) {
			assertEquals(premium, control.isEnabled());
		}
		assertEquals(premium, Prefs.getBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", !premium));
		assertEquals(premium ? View.GONE : View.VISIBLE, a.mAdView.getVisibility());
		assertEquals(premium ? View.GONE : View.VISIBLE, a.mPremiumContentTv.getVisibility());
	}

	private static String message(Dialog dialog) {
		// Throws NullPointerException if the dialog has no android.R.id.message view.
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test public void unpaidUnlockAndRestoreLeaveTheScreenLocked() {
		ConfigActivity a = open();
		assertPremium(a, false);
		assertEquals(View.VISIBLE, a.mPremiumContentButton.getVisibility());
		// With OWNED empty, launchBillingFlow answers only with an empty owned list, so both the
		// unlock and the restore buttons end in a snackbar and the screen stays locked.
		click(a.mPremiumContentButton);
		assertEquals("Premium was not purchased", snackbar(a));
		click(a.findViewById(R.id.restorePurchaseBtn));
		assertEquals("No purchase to restore", snackbar(a));
		assertPremium(a, false);
	}

	@Test public void paidPremiumUnlocksTheControlsAndHidesTheAd() {
		ConfigActivity a = open();
		// The product is owned after open() but before the restore click; queryPurchases copies
		// OWNED when called and posts the answer to the main looper, which click then drains.
		PaidAccount.own("premium");
		click(a.findViewById(R.id.restorePurchaseBtn));
		assertPremium(a, true);
		assertEquals(View.INVISIBLE, a.mPremiumContentButton.getVisibility());
		// A new instance must also open unlocked, from the stored flag or a fresh purchase query.
		assertPremium(open(), true);
	}

	@Test public void consentIsAskedOnFirstStartAndAgainAfterTheChangeLog() {
		ConfigActivity a = open();
		AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(a.getString(R.string.consent_message), message(consent));
		// The ad stays empty until consent is answered; the negative button selects
		// non-personalised ads.
		assertEquals("", a.mAdView.getText().toString());
		click(consent.getButton(DialogInterface.BUTTON_NEGATIVE));
		assertEquals("Ad (not personalised)", a.mAdView.getText().toString());

		ConfigActivity second = open();
		// The second opening asks nothing, so the latest dialog is still the dismissed consent one
		// and is not showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Ad (not personalised)", second.mAdView.getText().toString());
		click(second.findViewById(R.id.openChangeLogBtn));
		assertEquals(a.getString(R.string.whats_new), message(ShadowDialog.getLatestDialog()));

		open();
		// After the change log has been opened, the next opening asks for consent again.
		assertEquals(a.getString(R.string.consent_message), message(ShadowDialog.getLatestDialog()));
	}

	@Test public void linkButtonsStartTheirIntents() {
		ConfigActivity a = open();
		String store = "https://play.google.com/store/apps/";
		// Buttons and addresses are paired by index; the more-apps button and the logo both open
		// the developer page.
		int[] buttons = { R.id.rateAppBtn, R.id.moreAppBtn, R.id.logoLayout, R.id.donateBtn };
		String[] addresses = { store + "details?id=bribevan.android.watchface.base", store + "developer?id=bribevan",
			store + "developer?id=bribevan", a.getString(R.string.donate_url) };
		for (int i = 0; i < buttons.length; i++) {
			click(a.findViewById(buttons[i]));
			// Each click records one started activity, and getNextStartedActivity takes them in
			// order, so the loop reads exactly the intent that this click started.
			Intent started = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(addresses[i], started.getDataString());
		}
		click(a.findViewById(R.id.translationMoreInfoBtn));
		Intent mail = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// The mail intent carries only the "mailto:" scheme, and the subject is given as an extra.
		assertEquals("mailto:", mail.getDataString());
		assertEquals("Translation of Christmas Watch Face", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
