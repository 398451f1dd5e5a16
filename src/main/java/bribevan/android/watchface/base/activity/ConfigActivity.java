/*
 * Runs the phone-side settings screen of a watch face. It reads saved options from Prefs into
 * bound switches, radio buttons, spinners and a small preview, and sends user changes back through
 * updateConfigData under string keys. The quick-action, indicator and launch-bar spinners share a
 * few adapters filled from App's list of watch packages. When that list is ready,
 * onQuickActionPopulated reloads the adapters, restores each saved choice by matching identifiers,
 * and only then attaches the per-spinner listeners through setIndicatorListeners. Base-class
 * callbacks report watch connection, device details, premium state and time changes; this class
 * answers by swapping containers, showing or hiding views and enabling or disabling premium-only
 * controls.
 */
package bribevan.android.watchface.base.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.wearable.Node;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.AssetItem;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.adapter.AvailableLanguagesAdapter;
import bribevan.android.watchface.base.adapter.DateFormatAdapter;
import bribevan.android.watchface.base.adapter.LauncherAdapter;
import bribevan.android.watchface.base.adapter.QuickActionAdapter;
import bribevan.android.watchface.base.adapter.TimeZoneAdapter;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.DateFormatItem;
import bribevan.android.watchface.shared.model.DeviceItem;
import bribevan.android.watchface.shared.model.LauncherItem;
import bribevan.android.watchface.shared.model.LocaleItem;
import bribevan.android.watchface.shared.model.geo.GeoNameResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Handles switch and radio changes itself through onCheckedChanged. It also listens to App for
 * device details, so it can refresh the one switch whose visibility depends on the watch's SDK
 * level.
 */
public class ConfigActivity extends BaseAppFeaturesActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, ValueChangeThrottler.OnValueChangedFinishedListener,
		App.DeviceInfoReceivedListener {

	private static final int TIME_PICKER_DIALOG_FROM = 12345;
	private static final int TIME_PICKER_DIALOG_TO = 55545;

	// XMAS DATE
	private int chYear;
	/**
	 * Zero-based month, as Calendar.set and DatePickerDialog take it; the stored string adds 1 and
	 * onSetDataFromPrefs subtracts it again.
	 */
	private int chMonth;
	private int chDay;
	/**
	 * Dialog id passed to showDialog from onClick and matched in onCreateDialog; it must stay
	 * distinct from DIALOG_NEW_YEAR.
	 */
	static private int DIALOG_CHRISTMAS = 1;

	// NEW YEAR DATE
	private int nyYear;
	/**
	 * Same zero-based rule as chMonth; the stored new-year string holds this value plus 1.
	 */
	private int nyMonth;
	private int nyDay;
	static private int DIALOG_NEW_YEAR = 2;

	@BindView(R.id.ad_view) AdView mAdView;
	@BindView(R.id.scrollView) ScrollView mScrollView;

	@BindView(R.id.previewLayout) RelativeLayout mPreviewLayout;
	@BindView(R.id.previewFake) ImageView mPreviewFakeImageView;
	/**
	 * The qaSpinner5..8 views form the left quick-action panel (group 2 in
	 * handleQaShortcutSelected), qaSpinner9..12 the right panel (group 3) and qaSpinner1..4 the
	 * middle panel (group 1). The fields' L and R suffixes follow that mapping, not the resource
	 * numbers.
	 */
	@BindView(R.id.qaSpinner5) Spinner mQaShortcutSpinnerL1;
	@BindView(R.id.leftSmallIv) ImageView mShortcut1ImageView;
	@BindView(R.id.qaSpinner6) Spinner mQaShortcutSpinnerL2;
	@BindView(R.id.qaSpinner7) Spinner mQaShortcutSpinnerL3;
	@BindView(R.id.qaSpinner8) Spinner mQaShortcutSpinnerL4;
	@BindView(R.id.timeTv) TextView mTimeTv;
	@BindView(R.id.secondTv) TextView mSecondTv;
	@BindView(R.id.amPmTv) TextView mAmPmTv;
	@BindView(R.id.dayTv) TextView mDayTv;
	@BindView(R.id.christmasTv) TextView mChristmasTv;
	@BindView(R.id.newYearTv) TextView mNewYearTv;
	@BindView(R.id.rightSmallIv) ImageView mShortcut2ImageView;
	@BindView(R.id.qaSpinner9) Spinner mQaShortcutSpinnerR1;
	@BindView(R.id.qaSpinner10) Spinner mQaShortcutSpinnerR2;
	@BindView(R.id.qaSpinner11) Spinner mQaShortcutSpinnerR3;
	@BindView(R.id.qaSpinner12) Spinner mQaShortcutSpinnerR4;
	/**
	 * Middle panel slot 1 of 4. Its listener and its restore both use group 1, which also has a
	 * one-argument restore overload.
	 */
	@BindView(R.id.qaSpinner1) Spinner mQaShortcutSpinner1;
	@BindView(R.id.qaSpinner2) Spinner mQaShortcutSpinner2;
	@BindView(R.id.qaSpinner3) Spinner mQaShortcutSpinner3;
	@BindView(R.id.qaSpinner4) Spinner mQaShortcutSpinner4;
	@BindView(R.id.leftIndicatorIv) ImageView mLeftIndicatorIv;
	/**
	 * Each indicator spinner has a matching ImageView that handleIndicatorSelected and
	 * setIndicatorSelected update with the chosen item's bitmap.
	 */
	@BindView(R.id.leftIndicatorSpinner) Spinner mLeftIndicatorSpinner;

	@BindView(R.id.midIndicatorIv) ImageView mMidIndicatorIv;
	@BindView(R.id.midIndicatorSpinner) Spinner mMidIndicatorSpinner;

	@BindView(R.id.rightIndicatorIv) ImageView mRightIndicatorIv;
	@BindView(R.id.rightIndicatorSpinner) Spinner mRightIndicatorSpinner;

	@BindView(R.id.reindeerIv) ImageView mReindeerIv;
	@BindView(R.id.snowmanIv) ImageView mSnowmanIv;
	@BindView(R.id.cometIv) ImageView mCometIv;
	@BindView(R.id.smokeBigIv) ImageView mSmokeBigIv;
	@BindView(R.id.smokeSmallIv) ImageView mSmokeSmallIv;
	@BindView(R.id.shortcutSizeSpinner) Spinner mShortcutSizeSpinner;
	@BindView(R.id.animationSpinner) Spinner mAnimationSpinner;
	@BindView(R.id.screenTimeAlert) TextView mScreenTimeAlertTv;
	@BindView(R.id.screenTimeSpinner) Spinner mScreenTimeSpinner;
	@BindView(R.id.indicatorSizeSpinner) Spinner mIndicatorSizeSpinner;
	@BindView(R.id.dateFormatSpinner) Spinner mDateFormatSpinner;

	/**
	 * Shown or hidden by handleMiddleQaVisibility, following mEnableQaMiddleSwitch.
	 */
	@BindView(R.id.qaMiddleLayout) LinearLayout mQaMiddleLayout;
	@BindView(R.id.donateParentLayout) RelativeLayout mDonateParentLayout;

	@BindView(R.id.topShortcutLayout) LinearLayout mTopShortcutLayout;

	@BindView(R.id.unlockPremiumButton) AppCompatButton mPremiumContentButton;

	@BindView(R.id.premiumContentTv) TextView mPremiumContentTv;

	@BindView(R.id.intervalSpinner) Spinner mIntervalSpinner;

	@BindView(R.id.languageSpinner) Spinner mLanguageSpinner;

	@BindView(R.id.leftQaLayout) LinearLayout mLeftQaLayout;
	@BindView(R.id.rightQaLayout) LinearLayout mRightQaLayout;

	@BindView(R.id.premiumContentLayout) LinearLayout mPremiumContentLayout;

	@BindView(R.id.snackbarPosition) CoordinatorLayout mSnackBarPosition;

	@BindView(R.id.lostConnWithNotificationSwitch) Switch mLostConnWithNotificationSwitch;
	@BindView(R.id.enableLostConnSwitch) Switch mLostConnEnableSwitch;

	@BindView(R.id.leftQaIconLayout) RelativeLayout mLeftQaIconLayout;
	@BindView(R.id.rightQaIconLayout) RelativeLayout mRightQaIconLayout;
	@BindView(R.id.focusThiefView) View mFocusThiefView;
	@BindView(R.id.leftTopLbIv) ImageView mLeftTopLbIv;
	@BindView(R.id.leftTopLbSpinner) Spinner mLeftTopLbSpinner;
	@BindView(R.id.showMenuIconAmbientSwitch) Switch mShowMenuIconAmbientSwitch;
	@BindView(R.id.connectedToTv) TextView mConnectedToTv;
	@BindView(R.id.lostConnTestBtn) Button mLostConnTestBtn;
	@BindView(R.id.enableAnimationSwitch) Switch mEnableAnimationSwitch;
	@BindView(R.id.autoLockIconIv) ImageView mAutoLockIconIv;
	@BindView(R.id.enableAutoLockSwitch) Switch mEnableAutoLockSwitch;
	@BindView(R.id.showAutoLockIconSwitch) Switch mShowAutoLockIconSwitch;

	@BindView(R.id.animationPanelLayout) LinearLayout mAnimationPanelLayout;
	@BindView(R.id.cometSwitch) Switch mCometSwitch;
	@BindView(R.id.smokeSwitch) Switch mSmokeSwitch;
	@BindView(R.id.reindeerSwitch) Switch mReindeerSwitch;
	@BindView(R.id.snowmanSwitch) Switch mSnowmanSwitch;
	@BindView(R.id.starSwitch) Switch mStarSwitch;
	@BindView(R.id.treeLightSwitch) Switch mTreeLightSwitch;
	@BindView(R.id.waterSwitch) Switch mWaterSwitch;
	@BindView(R.id.enableTopShortcutSwitch) Switch mEnableTopShortcutSwitch;

	@BindView(R.id.translationLayout) RelativeLayout mTranslationLayout;
	@BindView(R.id.celsiusRadioButton) RadioButton mCelsiusRb;
	@BindView(R.id.fahrenheitRadioButton) RadioButton mFahrenheitRb;
	@BindView(R.id.metricRadioButton) RadioButton mMetricRb;
	@BindView(R.id.imperialRadioButton) RadioButton mImperialRb;
	@BindView(R.id.showLeftIndicatorSwitch) Switch mShowLeftIndicatorSwitch;
	@BindView(R.id.showMidIndicatorSwitch) Switch mShowMidIndicatorSwitch;

	@BindView(R.id.showRightIndicatorSwitch) Switch mShowRightIndicatorSwitch;
	@BindView(R.id.showTouchFeedbackSwitch) Switch mShowTouchFeedbackSwitch;
	@BindView(R.id.launcherType32Rb) RadioButton mLauncherType32Rb;
	@BindView(R.id.launcherType22Rb) RadioButton mLauncherType22Rb;
	@BindView(R.id.versionTv) TextView mVersionTv;
	@BindView(R.id.showLeftIndicatorAmbientSwitch) Switch mShowLeftIndicatorAmbientSwitch;
	@BindView(R.id.showMidIndicatorAmbientSwitch) Switch mShowMidIndicatorAmbientSwitch;
	@BindView(R.id.showRightIndicatorAmbientSwitch) Switch mShowRightIndicatorAmbientSwitch;
	/**
	 * The two top shortcut spinners use mActionSpinnerAdapter and store a LauncherItem tap action
	 * rather than an AssetItem identifier. Their preview images are mShortcut1ImageView and
	 * mShortcut2ImageView.
	 */
	@BindView(R.id.shorcutSpinner1) Spinner mShorcutSpinner1;
	@BindView(R.id.shorcutSpinner2) Spinner mShorcutSpinner2;
	/**
	 * These three warnings appear while the left, middle or right indicator switch is off; see
	 * handleShowIndicator.
	 */
	@BindView(R.id.fitIndicatorWarning) TextView mFitIndicatorWarning;
	@BindView(R.id.batteryIndicatorWarning) TextView mBatteryIndicatorWarning;
	@BindView(R.id.weatherIndicatorWarning) TextView mWeatherIndicatorWarning;
	@BindView(R.id.blinkNormalRb) RadioButton mBlinkNormalRb;
	@BindView(R.id.blinkFastRb) RadioButton mBlinkFastRb;
	@BindView(R.id.blinkSlowRb) RadioButton mBlinkSlowRb;
	@BindView(R.id.enableQaRightSwitch) Switch mEnableQaRightSwitch;
	@BindView(R.id.enableQaLeftSwitch) Switch mEnableQaLeftSwitch;
	@BindView(R.id.languageEnableTranslationSwitch) Switch mLanguageEnableTranslationSwitch;
	@BindView(R.id.languageSupportedTv) TextView mLanguageSupportedTv;
	@BindView(R.id.showLeftSideQaIconAmbientSwitch) Switch mShowLeftSideQaIconAmbientSwitch;
	@BindView(R.id.showRightSideQaIconAmbientSwitch) Switch mShowRightSideQaIconAmbientSwitch;
	@BindView(R.id.showShortcutsAmbientSwitch) Switch mShowShortcutsAmbientSwitch;
	@BindView(R.id.leftBottomLbIv) ImageView mLeftBottomLbIv;
	@BindView(R.id.darkBgColorAmbientSwitch) Switch mDarkBgColorAmbientSwitch;
	@BindView(R.id.leftBottomLbSpinner) Spinner mLeftBottomLbSpinner;
	@BindView(R.id.middleTopLbIv) ImageView mMiddleTopLbIv;
	@BindView(R.id.middleTopLbSpinner) Spinner mMiddleTopLbSpinner;
	@BindView(R.id.rightTopLbIv) ImageView mRightTopLbIv;
	@BindView(R.id.rightTopLbSpinner) Spinner mRightTopLbSpinner;
	@BindView(R.id.renderNoDataSwitch) Switch mRenderNoDataSwitch;
	@BindView(R.id.appInfoUninstallSwitch) Switch mAppInfoUninstallSwitch;
	@BindView(R.id.enableQaMiddleSwitch) Switch mEnableQaMiddleSwitch;
	@BindView(R.id.enableFullHourSwitch) Switch mFullHourEnableSwitch;
	@BindView(R.id.fullHourSoundSwitch) Switch mFullHourSoundSwitch;
	@BindView(R.id.fullHourVibrationSwitch) Switch mFullHourVibrationSwitch;
	@BindView(R.id.soundDndLayout) LinearLayout mSoundDndLayout;
	@BindView(R.id.soundDndSwitch) Switch mSoundDndSwitch;
	@BindView(R.id.soundNmSwitch) Switch mSoundNmSwitch;
	@BindView(R.id.vibrationDndLayout) LinearLayout mVibrationDndLayout;
	@BindView(R.id.vibrationDndSwitch) Switch mVibrationDndSwitch;
	@BindView(R.id.vibrationNmSwitch) Switch mVibrationNmSwitch;
	@BindView(R.id.fullHourTestBtn) Button mFullHourTestBtn;
	@BindView(R.id.rightBottomLbIv) ImageView mRightBottomLbIv;
	@BindView(R.id.rightBottomLbSpinner) Spinner mRightBottomLbSpinner;

	@BindView(R.id.fullHourSettingsLayout) LinearLayout mFullHourSettingsLayout;

	@BindView(R.id.lostConnSettingsLayout) LinearLayout mLostConnSettingsLayout;
	@BindView(R.id.lostConnVibrationSwitch) Switch mLostConnVibrationSwitch;
	@BindView(R.id.lostConnVibrationNmSwitch) Switch mLostConnVibrationNmSwitch;
	@BindView(R.id.lostConnVibrationNmLayout) LinearLayout mLostConnVibrationNmLayout;

	@BindView(R.id.weatherUpdateInvervalLayout) RelativeLayout mWeatherUpdateInvervalLayout;
	@BindView(R.id.weatherIntervalAlert) TextView mWeatherIntervalAlertTv;

	@BindView(R.id.soundChargerSwitch) Switch mSoundChargerSwitch;
	@BindView(R.id.vibrationChargerSwitch) Switch mVibrationChargerSwitch;

	@BindView(R.id.connectedContainer) LinearLayout mConnectedContainer;

	@BindView(R.id.notConnectedContainer) LinearLayout mNotConnectedContainer;

	private SimpleDateFormat mDateFormat = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);
	private SimpleDateFormat mTimeFormat12 = new SimpleDateFormat("h:mm", Locale.ENGLISH);
	private SimpleDateFormat mTimeFormat24 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
	/**
	 * Unlike the other formats, this one has no explicit locale. The preview's AM/PM marker
	 * therefore follows the phone's default locale, while the day text is formatted in English.
	 */
	private SimpleDateFormat mDateAmPmFormat = new SimpleDateFormat("aa");
	/**
	 * Single Date reused by setTimeAndDate, which resets it to the current time on every call
	 * before formatting.
	 */
	private Date mDate = new Date();
	/**
	 * Shared by both top shortcut spinners, so they always offer the same list.
	 */
	private LauncherAdapter mActionSpinnerAdapter;
	/**
	 * One adapter instance backs the twelve quick-action spinners and the five launch-bar
	 * spinners. A single setData call in onQuickActionPopulated therefore refreshes all seventeen
	 * lists at once.
	 */
	private QuickActionAdapter mQaSpinnerAdapter;
	/**
	 * Backs the left, middle and right indicator spinners; setDataForIndicator replaces its data
	 * before restoring their selections.
	 */
	private QuickActionAdapter mIndicatorSpinnerAdapter;
	/**
	 * Start of the night-mode window, split into hour and minute by
	 * handleNightModeAutomaticSelected.
	 */
	private int mTimeFromHour;
	private int mTimeFromMinute;
	/**
	 * End of that window, split the same way.
	 */
	private int mTimeToHour;
	private int mTimeToMinute;

	private DateFormatAdapter mDateFormatAdapter;
	private AvailableLanguagesAdapter mLanguagesAdapter;
	private ValueChangeThrottler mColorValueChangedThrottler;
	private TimeZoneAdapter mTimeZoneAdapter;

	@Override protected String getGAPageName() {
		return "ConfigActivity";
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated first, because every @BindView field names a view id from
		// activity_main; handleGDPRMessageAndInitAd runs after it.
		setContentView(R.layout.activity_main);
		handleGDPRMessageAndInitAd();
	}

	/**
	 * Gives the base class the bound AdView; getAdContainer below supplies the scroll view as its
	 * container.
	 */
	@Override protected AdView getAdView() {
		return mAdView;
	}

	@Override protected View getAdContainer() {
		return mScrollView;
	}

	/**
	 * Builds the date picker for the legacy showDialog ids. The Activity caches the dialog
	 * returned here, so the ch* or ny* fields only seed the picker on its first show. Later shows
	 * reuse the same dialog with whatever date it last held.
	 */
	@Override protected Dialog onCreateDialog(int id) {
		if (id == DIALOG_CHRISTMAS) {
			return new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
				@Override public void onDateSet(DatePicker datePicker, int pickerYear, int monthOfYear, int dayOfMonth) {
					chYear = pickerYear;
					chMonth = monthOfYear;
					chDay = dayOfMonth;
					Calendar calendar = Calendar.getInstance();
					// Calendar.set(y, m, d) replaces only the date fields; hour, minute and second
					// stay at the moment getInstance was called.
					calendar.set(chYear, monthOfYear, chDay);
					// The label helper receives whole seconds, hence the division of the
					// millisecond value by SECOND_IN_MILLIS.
					mChristmasTv.setText(getDateValueFromLong(calendar.getTimeInMillis() / DateUtils.SECOND_IN_MILLIS));

					// stored as year/month/day with a 1-based month
					String date = chYear + "/" + (chMonth + 1) + "/" + chDay;
					// The middle part is the picker's month index plus 1, so index 0 is written as
					// 1. onSetDataFromPrefs splits the string on "/" and subtracts 1 from that
					// part again.
					updateConfigData("KEY_CONFIG_CHRISTMAS_DAY", date);
				}
			}, chYear, chMonth, chDay);
		} else if (id == DIALOG_NEW_YEAR) {
			// Same flow as the other picker, writing the ny* fields, the new-year label and
			// KEY_CONFIG_NEW_YEARS_DAY.
			return new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
				@Override public void onDateSet(DatePicker datePicker, int pickerYear, int monthOfYear, int dayOfMonth) {
					nyYear = pickerYear;
					nyMonth = monthOfYear;
					nyDay = dayOfMonth;
					Calendar calendar = Calendar.getInstance();
					calendar.set(nyYear, monthOfYear, nyDay);
					mNewYearTv.setText(getDateValueFromLong(calendar.getTimeInMillis() / DateUtils.SECOND_IN_MILLIS));
					String date = nyYear + "/" + (nyMonth + 1) + "/" + nyDay;
					updateConfigData("KEY_CONFIG_NEW_YEARS_DAY", date);
				}
			}, nyYear, nyMonth, nyDay);
		}
		// Any id other than the two date dialogs gets no dialog.
		return null;
	}

	/**
	 * Re-renders the preview time and rechecks the device-dependent switch each time the screen
	 * comes back to the front.
	 */
	@Override protected void onResume() {
		super.onResume();
		setTimeAndDate();
		handleAW2Visibility();
	}

	@Override protected void onDestroy() {
		// Pairs with setDeviceInfoReceivedListener in onInitListeners, taking this activity off
		// App's listener before super.onDestroy runs.
		App.getInstance().removeDeviceInfoReceivedListener(this);
		super.onDestroy();
	}

	/**
	 * Shows the not-connected container and hides the connected one.
	 */
	@Override protected void onWearDisconnected() {
		showDisconnectedOrConnectedUI(View.VISIBLE, View.GONE);
	}

	/**
	 * The two arguments are visibility constants for the not-connected and connected containers.
	 * runOnUiThread runs at once when already on the main thread and posts otherwise, so callers
	 * on any thread can use this.
	 */
	private void showDisconnectedOrConnectedUI(int disconnected, int connected) {
		runOnUiThread(new Runnable() {
			@Override public void run() {
				mNotConnectedContainer.setVisibility(disconnected);
				mConnectedContainer.setVisibility(connected);
			}
		});
	}

	/**
	 * Swaps to the connected container. Then, in a posted runnable, it shows the watch's display
	 * name, records it in App and rechecks the device-dependent switch. A null node only hides the
	 * name label.
	 */
	@Override protected void onWearConnected(final Node node) {
		super.onWearConnected(node);
		showDisconnectedOrConnectedUI(View.GONE, View.VISIBLE);
		runOnUiThread(new Runnable() {
			@Override public void run() {
				if (node != null) {
					mConnectedToTv.setVisibility(View.VISIBLE);
					mConnectedToTv.setText(getString(R.string.connected_to, node.getDisplayName()));
					App.getInstance().setConnectedNode(node.getDisplayName());
					handleAW2Visibility();
				} else {
					mConnectedToTv.setVisibility(View.GONE);
				}
			}
		});
		// Called on the caller's thread, outside the runnable, so it can start before the label
		// has been updated.
		tryGetWatchPackages();
	}

	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Butter Knife routes the listed ids here, and super.onClick runs first for each of them.
	 */
	@OnClick({ R.id.christmasDayLayout, R.id.openChangeLogBtn, R.id.donateBtn, R.id.newYearsLayout, R.id.unlockPremiumButton, R.id.rateAppBtn, R.id.moreAppBtn, R.id.logoLayout,
		R.id.reconnectButton, R.id.fullHourTestBtn, R.id.translationMoreInfoBtn, R.id.lostConnTestBtn, R.id.restorePurchaseBtn }) @Override public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.restorePurchaseBtn:
				handleInAppRestore();
				break;
			case R.id.lostConnTestBtn:
				lostConnTestRequest();
				break;
			case R.id.translationMoreInfoBtn:
				openTranslationRequest();
				break;
			case R.id.fullHourTestBtn:
				hourlySoundVibrationTestRequest();
				break;
			case R.id.rateAppBtn:
				openOnPlay();
				break;
			case R.id.logoLayout:
			// The logo and the more-apps button share one action through case fall-through.
			case R.id.moreAppBtn:
				openOnPlayMoreFromDeveloper();
				break;
			case R.id.openChangeLogBtn:
				openWhatsNewDialogFragment();
				// Opening the changelog also clears the stored consent through resetConsent.
				resetConsent();
				break;
			case R.id.reconnectButton:
				connectWearGoogleClient();
				break;
			case R.id.unlockPremiumButton:
				onPremiumContentUpgradeButtonClicked();
				break;
			case R.id.newYearsLayout:
				// showDialog leads to onCreateDialog, which builds the picker for this id.
				showDialog(DIALOG_NEW_YEAR);
				break;
			case R.id.donateBtn:
				openDonateActivity();
				break;
			case R.id.christmasDayLayout:
				showDialog(DIALOG_CHRISTMAS);
				break;
		}
	}

	private void setTimeText(Button button, int hour, int minute) {
		String fromMinutes = String.valueOf(minute);
		String fromHours = String.valueOf(hour);
		if (minute < 10) {
			fromMinutes = "0" + fromMinutes;
		}
		String amPm = "";
		if (!DateFormat.is24HourFormat(getApplicationContext())) {
			amPm = " AM";
			if (hour == 0) {
				hour += 12;
			} else if (hour == 12) {
				amPm = " PM";
			} else if (hour > 12) {
				hour -= 12;
				amPm = " PM";
			}
			fromHours = String.valueOf(hour);
		}
		button.setText(fromHours + ":" + fromMinutes + amPm);
	}

	/**
	 * Builds the adapters once and attaches them to their spinners. Lists fetched from App here
	 * can be empty before any watch package data has arrived; onQuickActionPopulated later
	 * replaces the data in the shared adapters.
	 */
	@Override protected void onInitViews() {
		super.onInitViews();

		// Spinner rows use "ic_g_" icons at 20dp, while handleShortcutSelected and
		// setShortcutSpinnerSelected fetch the list with "ic_w_". Positions are matched across the
		// two lists, so both need the same order.
		List<LauncherItem> listOfActions = Const.getDefaultActionList("ic_g_", getApplicationContext());
		mActionSpinnerAdapter = new LauncherAdapter(this, R.layout.inc_spinner_row_with_image, listOfActions, convertDpToPixel(20));

		mTimeZoneAdapter = new TimeZoneAdapter(this, android.R.layout.simple_list_item_2, Const.getTimeZoneList());

		List<DateFormatItem> dateFormatList = Const.getDateFormatList();
		mDateFormatAdapter = new DateFormatAdapter(this, android.R.layout.simple_list_item_1, dateFormatList);

		List<LocaleItem> optionsList = Const.getAvailableLanguagesForApp(getContextId());
		mLanguagesAdapter = new AvailableLanguagesAdapter(this, android.R.layout.simple_list_item_1, optionsList);

		// The quick-action list and the indicator list come from separate App methods, so
		// indicator spinners can offer different items than the quick-action and launch-bar
		// spinners.
		List<AssetItem> watchApps = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20));
		mQaSpinnerAdapter = new QuickActionAdapter(this, R.layout.inc_spinner_row_with_image, watchApps, convertDpToPixel(20));
		List<AssetItem> watchAppsForIndicator = App.getInstance().getListOfWatchPackagesForIndicator("ic_g_", convertDpToPixel(20));
		mIndicatorSpinnerAdapter = new QuickActionAdapter(this, R.layout.inc_spinner_row_with_image, watchAppsForIndicator, convertDpToPixel(20));

		// Both warnings start hidden. They appear only after handleAlertScreenTime or
		// handleAlertWeatherInterval checks a stored or selected value.
		mScreenTimeAlertTv.setVisibility(View.GONE);
		mWeatherIntervalAlertTv.setVisibility(View.GONE);

		mShorcutSpinner1.setAdapter(mActionSpinnerAdapter);
		mShorcutSpinner2.setAdapter(mActionSpinnerAdapter);
		mQaShortcutSpinner1.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinner2.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinner3.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinner4.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinnerL1.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinnerL2.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinnerL3.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinnerL4.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinnerR1.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinnerR2.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinnerR3.setAdapter(mQaSpinnerAdapter);
		mQaShortcutSpinnerR4.setAdapter(mQaSpinnerAdapter);
		mDateFormatSpinner.setAdapter(mDateFormatAdapter);

		mLanguageSpinner.setAdapter(mLanguagesAdapter);

		mLeftIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
		mMidIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
		mRightIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
		// Launch-bar spinners reuse the quick-action adapter, so they offer the same items in the
		// same order.
		mLeftTopLbSpinner.setAdapter(mQaSpinnerAdapter);
		mMiddleTopLbSpinner.setAdapter(mQaSpinnerAdapter);
		mRightTopLbSpinner.setAdapter(mQaSpinnerAdapter);
		mRightBottomLbSpinner.setAdapter(mQaSpinnerAdapter);
		mLeftBottomLbSpinner.setAdapter(mQaSpinnerAdapter);
	}

	/**
	 * Attaches listeners for the spinners whose lists come from local constants and for every
	 * switch and radio button. The spinners fed by watch package data get theirs later, in
	 * setIndicatorListeners.
	 */
	@Override protected void onInitListeners() {
		super.onInitListeners();

		// Each selection stores the chosen locale id. The position indexes a fresh Const list,
		// which must match mLanguagesAdapter's order.
		mLanguageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

				handleLanguageSelected(position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		mDateFormatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleDateFormatSelected(position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		mShorcutSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleShortcutSelected(1, position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mShorcutSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleShortcutSelected(2, position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Converts the shown text to milliseconds; an entry "4 hours" gives 14,400,000, the same
		// as the default read in onSetDataFromPrefs. A result of 0 means the unit word was not
		// recognized. In that case nothing is stored, but the alert is still updated and, at 0
		// hours, shown.
		mIntervalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				String item = (String) parent.getItemAtPosition(position);
				long millis = convertTimeStringToInt(item);
				if (millis != 0) {
					updateConfigData("CONFIG_WEATHER_UPDATE_INTERVAL", millis);
				}
				handleAlertWeatherInterval(millis);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Position 0 stores 1 and position 1 stores 2; any other position keeps the initial 1.
		// onSetDataFromPrefs maps the stored value back to the index.
		mIndicatorSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				int indicatorSize = 1;
				if (position == 0) {
					indicatorSize = 1;
				} else if (position == 1) {
					indicatorSize = 2;
				}
				if (indicatorSize > 0) {
					updateConfigData("KEY_CONFIG_INDICATOR_SIZE", indicatorSize);
				}
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		mShortcutSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				int shortcutSize = 1;
				if (position == 0) {
					shortcutSize = 1;
				} else if (position == 1) {
					shortcutSize = 2;
				}
				if (shortcutSize > 0) {
					updateConfigData("KEY_CONFIG_SHORTCUT_SIZE", shortcutSize);
				}
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Positions 0, 1 and 2 store speeds 1, 2 and 3; other positions store 1.
		mAnimationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				int animationSpeed = 1;
				if (position == 0) {
					animationSpeed = 1;
				} else if (position == 1) {
					animationSpeed = 2;
				} else if (position == 2) {
					animationSpeed = 3;
				}
				if (animationSpeed > 0) {
					updateConfigData("KEY_CONFIG_ANIMATION_SPEED", animationSpeed);
				}
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// Unlike the interval spinner, this one has no zero guard. An entry whose first word is
		// "default" stores 0, which is also the value read back as default.
		mScreenTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				String item = (String) parent.getItemAtPosition(position);
				long millis = convertScreenTimeStringToInt(item);
				updateConfigData("CONFIG_SCREEN_TIME_INTERVAL", millis);
				handleAlertScreenTime(millis);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// All these buttons share one handler, onCheckedChanged, which tells them apart by
		// identity.
		mCelsiusRb.setOnCheckedChangeListener(this);
		mFahrenheitRb.setOnCheckedChangeListener(this);
		mMetricRb.setOnCheckedChangeListener(this);
		mImperialRb.setOnCheckedChangeListener(this);
		mShowLeftIndicatorSwitch.setOnCheckedChangeListener(this);
		mShowMidIndicatorSwitch.setOnCheckedChangeListener(this);
		mShowRightIndicatorSwitch.setOnCheckedChangeListener(this);
		mShowTouchFeedbackSwitch.setOnCheckedChangeListener(this);
		mLauncherType22Rb.setOnCheckedChangeListener(this);
		mLauncherType32Rb.setOnCheckedChangeListener(this);
		mVersionTv.setText("1.20 (18025)");
		mShowLeftIndicatorAmbientSwitch.setOnCheckedChangeListener(this);
		mShowMidIndicatorAmbientSwitch.setOnCheckedChangeListener(this);
		mShowRightIndicatorAmbientSwitch.setOnCheckedChangeListener(this);
		mShowShortcutsAmbientSwitch.setOnCheckedChangeListener(this);

		mBlinkNormalRb.setOnCheckedChangeListener(this);
		mBlinkFastRb.setOnCheckedChangeListener(this);
		mBlinkSlowRb.setOnCheckedChangeListener(this);
		mEnableQaRightSwitch.setOnCheckedChangeListener(this);
		mEnableQaLeftSwitch.setOnCheckedChangeListener(this);

		mLanguageEnableTranslationSwitch.setOnCheckedChangeListener(this);
		mEnableAnimationSwitch.setOnCheckedChangeListener(this);
		mCometSwitch.setOnCheckedChangeListener(this);
		mSmokeSwitch.setOnCheckedChangeListener(this);
		mReindeerSwitch.setOnCheckedChangeListener(this);
		mSnowmanSwitch.setOnCheckedChangeListener(this);
		mStarSwitch.setOnCheckedChangeListener(this);
		mTreeLightSwitch.setOnCheckedChangeListener(this);
		mWaterSwitch.setOnCheckedChangeListener(this);
		mDarkBgColorAmbientSwitch.setOnCheckedChangeListener(this);
		mRenderNoDataSwitch.setOnCheckedChangeListener(this);
		mAppInfoUninstallSwitch.setOnCheckedChangeListener(this);

		mFullHourEnableSwitch.setOnCheckedChangeListener(this);
		mFullHourSoundSwitch.setOnCheckedChangeListener(this);
		mFullHourVibrationSwitch.setOnCheckedChangeListener(this);
		mSoundDndSwitch.setOnCheckedChangeListener(this);
		mSoundNmSwitch.setOnCheckedChangeListener(this);
		mSoundChargerSwitch.setOnCheckedChangeListener(this);
		mVibrationDndSwitch.setOnCheckedChangeListener(this);
		mVibrationNmSwitch.setOnCheckedChangeListener(this);
		mVibrationChargerSwitch.setOnCheckedChangeListener(this);

		mLostConnVibrationNmSwitch.setOnCheckedChangeListener(this);
		mLostConnVibrationSwitch.setOnCheckedChangeListener(this);
		mLostConnEnableSwitch.setOnCheckedChangeListener(this);
		mLostConnWithNotificationSwitch.setOnCheckedChangeListener(this);

		mEnableTopShortcutSwitch.setOnCheckedChangeListener(this);
		mEnableQaMiddleSwitch.setOnCheckedChangeListener(this);
		mEnableAutoLockSwitch.setOnCheckedChangeListener(this);
		// Pairs with removeDeviceInfoReceivedListener in onDestroy.
		App.getInstance().setDeviceInfoReceivedListener(this);

		mShowLeftSideQaIconAmbientSwitch.setOnCheckedChangeListener(this);
		mShowRightSideQaIconAmbientSwitch.setOnCheckedChangeListener(this);
		mShowMenuIconAmbientSwitch.setOnCheckedChangeListener(this);
		mShowAutoLockIconSwitch.setOnCheckedChangeListener(this);
	}

	@Override protected void initColorPickerListener() {
		super.initColorPickerListener();
	}

	@Override protected void removeColorPickerListener() {
		super.removeColorPickerListener();
	}

	/**
	 * Replaces the listeners on the five launch-bar spinners. The slot numbers passed on are 1 top
	 * left, 2 top middle, 3 top right, 4 bottom left and 5 bottom right; setLaunchBarSelected uses
	 * the same numbering.
	 */
	private void setLaunchBarSpinnersListeners() {
		mLeftTopLbSpinner.setOnItemSelectedListener(null);
		mMiddleTopLbSpinner.setOnItemSelectedListener(null);
		mRightTopLbSpinner.setOnItemSelectedListener(null);
		mRightBottomLbSpinner.setOnItemSelectedListener(null);
		mLeftBottomLbSpinner.setOnItemSelectedListener(null);

		mLeftTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleLaunchBarSelected(1, position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mMiddleTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleLaunchBarSelected(2, position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mRightTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleLaunchBarSelected(3, position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mRightBottomLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleLaunchBarSelected(5, position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mLeftBottomLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

				handleLaunchBarSelected(4, position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	/**
	 * Maps a spinner position to an AssetItem and stores its identifier under the key for the
	 * slot. An out-of-range position, a null item or an unknown slot leaves key null, so nothing
	 * is written.
	 */
	private void handleLaunchBarSelected(int shortcut, int position) {
		// Fetched with "ic_w_" at 40dp, while the spinner shows mQaSpinnerAdapter's list; the
		// position is only valid if both lists share one order.
		List<AssetItem> watchApps = App.getInstance().getListOfWatchPackages("ic_w_", convertDpToPixel(40));
		AssetItem shortcutToStore = null;
		String key = null;
		if (watchApps != null && watchApps.size() > 0 && watchApps.size() > position) {
			shortcutToStore = watchApps.get(position);
			if (shortcutToStore != null) {
				if (shortcut == 1) {
					key = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT";
				} else if (shortcut == 2) {
					key = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID";
				} else if (shortcut == 3) {
					key = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT";
				} else if (shortcut == 4) {
					key = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT";
				} else if (shortcut == 5) {
					key = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT";
				}
			}
		}
		if (!TextUtils.isEmpty(key)) {
			// shortcutToStore is non-null here, because key is set only inside its null check.
			updateConfigData(key, shortcutToStore.identifier);
		}
	}

	/**
	 * Restores one launch-bar spinner. It reads the stored identifier or the slot's default, finds
	 * the first list item whose identifier matches ignoring case, and selects that index. When
	 * nothing matches, the spinner keeps its current position.
	 */
	private void setLaunchBarSelected(int shortcut) {
		List<AssetItem> watchApps = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(40));

		AssetItem shortCutItem = null;
		String shortcutId = null;
		Spinner spinner = null;
		int savedItem = -1;

		if (shortcut == 1) {
			shortcutId = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT", "WATCH_ACTION_WATCH_FACE_SETTINGS");
			spinner = mLeftTopLbSpinner;
		} else if (shortcut == 2) {
			shortcutId = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID", "WATCH_APP_MY_PHONE_DIALER");
			spinner = mMiddleTopLbSpinner;
		} else if (shortcut == 3) {
			shortcutId = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT", "VIEW_MY_TOGGLES");
			spinner = mRightTopLbSpinner;
		} else if (shortcut == 4) {
			shortcutId = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT", "PHONE_ACTION_DECREASE_VOLUME");
			spinner = mLeftBottomLbSpinner;
		} else if (shortcut == 5) {
			shortcutId = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT", "PHONE_ACTION_INCREASE_VOLUME");
			spinner = mRightBottomLbSpinner;
		}
		// A null or empty list, or an empty stored id, skips the search entirely.
		if (watchApps != null && watchApps.size() > 0) {
			if (!TextUtils.isEmpty(shortcutId)) {
				for (int i = 0; i < watchApps.size(); i++) {
					AssetItem storedShortcut = watchApps.get(i);
					if (storedShortcut != null && !TextUtils.isEmpty(storedShortcut.identifier)) {
						if (storedShortcut.identifier.equalsIgnoreCase(shortcutId)) {
							shortCutItem = storedShortcut;
							savedItem = i;
							break;
						}
					}
				}
				if (shortCutItem != null) {
					if (spinner != null) {
						spinner.setSelection(savedItem);
					}
				}
			}
		}
	}

	/**
	 * Same clear-then-attach pattern for the three indicator spinners: slot 1 left, 2 middle, 3
	 * right.
	 */
	private void setIndicatorSpinnersListeners() {
		mLeftIndicatorSpinner.setOnItemSelectedListener(null);
		mMidIndicatorSpinner.setOnItemSelectedListener(null);
		mRightIndicatorSpinner.setOnItemSelectedListener(null);

		mLeftIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleIndicatorSelected(1, position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mMidIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleIndicatorSelected(2, position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mRightIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleIndicatorSelected(3, position);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	/**
	 * Stores the chosen indicator's identifier for the slot and at once shows its bitmap in the
	 * matching preview image. The item comes from the indicator list, not the general package
	 * list.
	 */
	private void handleIndicatorSelected(int shortcut, int position) {
		List<AssetItem> watchApps = App.getInstance().getListOfWatchPackagesForIndicator("ic_w_", convertDpToPixel(40));
		AssetItem indicatorShortcut = null;
		String key = null;
		if (watchApps != null && watchApps.size() > 0 && watchApps.size() > position) {
			indicatorShortcut = watchApps.get(position);
			if (indicatorShortcut != null) {
				if (shortcut == 1) {
					mLeftIndicatorIv.setImageBitmap(indicatorShortcut.bitmap);
					key = "KEY_CONFIG_INDICATOR_SHORTCUT_LEFT";
				} else if (shortcut == 2) {
					mMidIndicatorIv.setImageBitmap(indicatorShortcut.bitmap);
					key = "KEY_CONFIG_INDICATOR_SHORTCUT_MID";
				} else if (shortcut == 3) {
					mRightIndicatorIv.setImageBitmap(indicatorShortcut.bitmap);
					key = "KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT";
				}
			}
		}
		if (!TextUtils.isEmpty(key)) {
			updateConfigData(key, indicatorShortcut.identifier);
		}
	}

	/**
	 * Restores an indicator slot from Prefs, with a different default per slot. It then sets both
	 * the spinner index and the preview bitmap; nothing changes when the saved identifier is not
	 * in the list.
	 */
	private void setIndicatorSelected(int shortcut) {
		List<AssetItem> watchApps = App.getInstance().getListOfWatchPackagesForIndicator("ic_w_", convertDpToPixel(40));
		String shortcutId = null;
		AssetItem shortCutItem = null;
		Spinner spinner = null;
		int savedItem = -1;

		if (shortcut == 1) {
			shortcutId = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_LEFT", "MY_BATTERY_1");
		} else if (shortcut == 2) {
			shortcutId = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_MID", "MY_FIT_STEPS");
		} else if (shortcut == 3) {
			shortcutId = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT", "VIEW_MY_WEATHER");
		}

		if (watchApps != null && watchApps.size() > 0) {
			if (!TextUtils.isEmpty(shortcutId)) {
				for (int i = 0; i < watchApps.size(); i++) {
					AssetItem storedShortcut = watchApps.get(i);
					if (storedShortcut != null && !TextUtils.isEmpty(storedShortcut.identifier)) {
						if (storedShortcut.identifier.equalsIgnoreCase(shortcutId)) {
							shortCutItem = storedShortcut;
							savedItem = i;
							break;
						}
					}
				}
				if (shortCutItem != null) {
					if (shortcut == 1) {
						spinner = mLeftIndicatorSpinner;
						mLeftIndicatorIv.setImageBitmap(shortCutItem.bitmap);
					} else if (shortcut == 2) {
						spinner = mMidIndicatorSpinner;
						mMidIndicatorIv.setImageBitmap(shortCutItem.bitmap);
					} else if (shortcut == 3) {
						spinner = mRightIndicatorSpinner;
						mRightIndicatorIv.setImageBitmap(shortCutItem.bitmap);
					}
					if (spinner != null) {
						spinner.setSelection(savedItem);
					}
				}
			}
		}
	}

	/**
	 * Replaces the listeners on all twelve quick-action spinners; each passes its slot 1..4 and
	 * its panel group to handleQaShortcutSelected.
	 */
	private void setQaSpinnersListeners() {
		mQaShortcutSpinner1.setOnItemSelectedListener(null);
		mQaShortcutSpinner2.setOnItemSelectedListener(null);
		mQaShortcutSpinner3.setOnItemSelectedListener(null);
		mQaShortcutSpinner4.setOnItemSelectedListener(null);
		mQaShortcutSpinnerL1.setOnItemSelectedListener(null);
		mQaShortcutSpinnerL2.setOnItemSelectedListener(null);
		mQaShortcutSpinnerL3.setOnItemSelectedListener(null);
		mQaShortcutSpinnerL4.setOnItemSelectedListener(null);
		mQaShortcutSpinnerR1.setOnItemSelectedListener(null);
		mQaShortcutSpinnerR2.setOnItemSelectedListener(null);
		mQaShortcutSpinnerR3.setOnItemSelectedListener(null);
		mQaShortcutSpinnerR4.setOnItemSelectedListener(null);

		mQaShortcutSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(1, position, 1);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(2, position, 1);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(3, position, 1);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(4, position, 1);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinnerL1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(1, position, 2);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinnerL2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(2, position, 2);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinnerL3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(3, position, 2);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinnerL4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(4, position, 2);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinnerR1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(1, position, 3);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinnerR2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(2, position, 3);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinnerR3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(3, position, 3);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mQaShortcutSpinnerR4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
				handleQaShortcutSelected(4, position, 3);
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	// group: 1 - middle, 2 - left, 3 - right quick action panel
	private void handleQaShortcutSelected(int shortcut, int position, int group) {
		// Resolves slot and group to one of twelve keys; for example, slot 3 in group 2 gives
		// KEY_CONFIG_QA_LEFT_SHORTCUT_3. Out-of-range positions, null items and unknown slot or
		// group values leave key null, so nothing is stored.
		List<AssetItem> watchApps = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20));
		AssetItem qaShortcut = null;
		String key = null;
		if (watchApps != null && watchApps.size() > 0 && watchApps.size() > position) {
			qaShortcut = watchApps.get(position);
			if (qaShortcut != null) {
				if (shortcut == 1) {
					if (group == 1) {
						key = "KEY_CONFIG_QA_SHORTCUT_1";
					} else if (group == 2) {
						key = "KEY_CONFIG_QA_LEFT_SHORTCUT_1";
					} else if (group == 3) {
						key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_1";
					}
				} else if (shortcut == 2) {
					if (group == 1) {
						key = "KEY_CONFIG_QA_SHORTCUT_2";
					} else if (group == 2) {
						key = "KEY_CONFIG_QA_LEFT_SHORTCUT_2";
					} else if (group == 3) {
						key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_2";
					}
				} else if (shortcut == 3) {
					if (group == 1) {
						key = "KEY_CONFIG_QA_SHORTCUT_3";
					} else if (group == 2) {
						key = "KEY_CONFIG_QA_LEFT_SHORTCUT_3";
					} else if (group == 3) {
						key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_3";
					}
				} else if (shortcut == 4) {
					if (group == 1) {
						key = "KEY_CONFIG_QA_SHORTCUT_4";
					} else if (group == 2) {
						key = "KEY_CONFIG_QA_LEFT_SHORTCUT_4";
					} else if (group == 3) {
						key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_4";
					}
				}
			}
		}
		if (!TextUtils.isEmpty(key)) {
			updateConfigData(key, qaShortcut.identifier);
		}
	}

	/**
	 * Middle-panel-only restore. For slots 1..4 it reads the same keys and defaults as the
	 * two-argument overload with group 1.
	 */
	private void setQaShortcutSpinnerSelected(int shortcut) {
		List<AssetItem> watchApps = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20));
		String shortcutId = null;
		AssetItem shortCutItem = null;
		int savedItem = -1;
		if (shortcut == 1) {
			shortcutId = Prefs.getString("KEY_CONFIG_QA_SHORTCUT_1", "PHONE_ACTION_DECREASE_VOLUME");
		} else if (shortcut == 2) {
			shortcutId = Prefs.getString("KEY_CONFIG_QA_SHORTCUT_2", "PHONE_ACTION_INCREASE_VOLUME");
		} else if (shortcut == 3) {
			shortcutId = Prefs.getString("KEY_CONFIG_QA_SHORTCUT_3", "VIEW_MY_DEVICE_USAGE");
		} else if (shortcut == 4) {
			shortcutId = Prefs.getString("KEY_CONFIG_QA_SHORTCUT_4", "WATCH_APP_FLASHLIGHT");
		}
		if (watchApps != null && watchApps.size() > 0) {
			if (!TextUtils.isEmpty(shortcutId)) {
				for (int i = 0; i < watchApps.size(); i++) {
					AssetItem storedShortcut = watchApps.get(i);
					if (storedShortcut != null && !TextUtils.isEmpty(storedShortcut.identifier)) {
						if (storedShortcut.identifier.equalsIgnoreCase(shortcutId)) {
							shortCutItem = storedShortcut;
							savedItem = i;
							break;
						}
					}
				}
				if (shortCutItem != null) {
					if (shortcut == 1) {
						mQaShortcutSpinner1.setSelection(savedItem);
					} else if (shortcut == 2) {
						mQaShortcutSpinner2.setSelection(savedItem);
					} else if (shortcut == 3) {
						mQaShortcutSpinner3.setSelection(savedItem);
					} else if (shortcut == 4) {
						mQaShortcutSpinner4.setSelection(savedItem);
					}
				}
			}
		}
	}

	/**
	 * Restores one quick-action spinner of any panel. The default for each slot is shared by all
	 * three groups, so an unset slot 1 on the left, middle and right panels lands on the same
	 * item.
	 */
	private void setQaShortcutSpinnerSelected(int shortcut, int group) {
		List<AssetItem> watchApps = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20));
		String shortcutId = null;
		AssetItem shortCutItem = null;
		String key = null;
		Spinner spinner = null;
		int savedItem = -1;
		if (shortcut == 1) {
			if (group == 1) {
				key = "KEY_CONFIG_QA_SHORTCUT_1";
			} else if (group == 2) {
				key = "KEY_CONFIG_QA_LEFT_SHORTCUT_1";
			} else if (group == 3) {
				key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_1";
			}
			if (!TextUtils.isEmpty(key)) {
				shortcutId = Prefs.getString(key, "PHONE_ACTION_DECREASE_VOLUME");
			}
		} else if (shortcut == 2) {
			if (group == 1) {
				key = "KEY_CONFIG_QA_SHORTCUT_2";
			} else if (group == 2) {
				key = "KEY_CONFIG_QA_LEFT_SHORTCUT_2";
			} else if (group == 3) {
				key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_2";
			}
			if (!TextUtils.isEmpty(key)) {
				shortcutId = Prefs.getString(key, "PHONE_ACTION_INCREASE_VOLUME");
			}
		} else if (shortcut == 3) {
			if (group == 1) {
				key = "KEY_CONFIG_QA_SHORTCUT_3";
			} else if (group == 2) {
				key = "KEY_CONFIG_QA_LEFT_SHORTCUT_3";
			} else if (group == 3) {
				key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_3";
			}
			if (!TextUtils.isEmpty(key)) {
				shortcutId = Prefs.getString(key, "VIEW_MY_DEVICE_USAGE");
			}
		} else if (shortcut == 4) {
			if (group == 1) {
				key = "KEY_CONFIG_QA_SHORTCUT_4";
			} else if (group == 2) {
				key = "KEY_CONFIG_QA_LEFT_SHORTCUT_4";
			} else if (group == 3) {
				key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_4";
			}
			if (!TextUtils.isEmpty(key)) {
				shortcutId = Prefs.getString(key, "WATCH_APP_FLASHLIGHT");
			}
		}
		// Matching ignores case and stops at the first hit; when no item matches, no spinner is
		// touched.
		if (watchApps != null && watchApps.size() > 0) {
			if (!TextUtils.isEmpty(shortcutId)) {
				for (int i = 0; i < watchApps.size(); i++) {
					AssetItem storedShortcut = watchApps.get(i);
					if (storedShortcut != null && !TextUtils.isEmpty(storedShortcut.identifier)) {
						if (storedShortcut.identifier.equalsIgnoreCase(shortcutId)) {
							shortCutItem = storedShortcut;
							savedItem = i;
							break;
						}
					}
				}
				if (shortCutItem != null) {
					if (shortcut == 1) {
						if (group == 1) {
							spinner = mQaShortcutSpinner1;
						} else if (group == 2) {
							spinner = mQaShortcutSpinnerL1;
						} else if (group == 3) {
							spinner = mQaShortcutSpinnerR1;
						}
						if (spinner != null) {
							spinner.setSelection(savedItem);
						}
					} else if (shortcut == 2) {
						if (group == 1) {
							spinner = mQaShortcutSpinner2;
						} else if (group == 2) {
							spinner = mQaShortcutSpinnerL2;
						} else if (group == 3) {
							spinner = mQaShortcutSpinnerR2;
						}
						if (spinner != null) {
							spinner.setSelection(savedItem);
						}
					} else if (shortcut == 3) {
						if (group == 1) {
							spinner = mQaShortcutSpinner3;
						} else if (group == 2) {
							spinner = mQaShortcutSpinnerL3;
						} else if (group == 3) {
							spinner = mQaShortcutSpinnerR3;
						}
						if (spinner != null) {
							spinner.setSelection(savedItem);
						}
					} else if (shortcut == 4) {
						if (group == 1) {
							spinner = mQaShortcutSpinner4;
						} else if (group == 2) {
							spinner = mQaShortcutSpinnerL4;
						} else if (group == 3) {
							spinner = mQaShortcutSpinnerR4;
						}
						if (spinner != null) {
							spinner.setSelection(savedItem);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the pattern of the stored date-format id (default 1), or null when no list entry has
	 * that id. On null, setTimeAndDate leaves the day label as it was.
	 */
	private String getDateFormatSelected() {
		List<DateFormatItem> dateFormatList = Const.getDateFormatList();
		int savedItem = Prefs.getInt("KEY_CONFIG_DATE_FORMAT", 1);
		for (int i = 0; i < dateFormatList.size(); i++) {
			DateFormatItem dateFormatItem = dateFormatList.get(i);
			if (dateFormatItem != null && dateFormatItem.getId() == savedItem) {
				return dateFormatItem.getDateFormat();
			}
		}
		return null;
	}

	/**
	 * Stores the locale id at the chosen position; out-of-range or null entries are ignored.
	 */
	private void handleLanguageSelected(int position) {
		List<LocaleItem> listOfLanguages = Const.getAvailableLanguagesForApp(getContextId());
		LocaleItem languageToStore = null;
		if (listOfLanguages != null && listOfLanguages.size() > 0 && listOfLanguages.size() > position) {
			languageToStore = listOfLanguages.get(position);
			if (languageToStore != null) {
				updateConfigData("KEY_CONFIG_SELECTED_LOCALIZATION", languageToStore.getId());
			}
		}
	}

	/**
	 * Selects the stored locale (default "en"), matched ignoring case; an id not in the list
	 * leaves the spinner unchanged.
	 */
	private void setLanguageSelected() {
		List<LocaleItem> listOfLanguages = Const.getAvailableLanguagesForApp(getContextId());
		String storedLanguageId = Prefs.getString("KEY_CONFIG_SELECTED_LOCALIZATION", "en");
		LocaleItem storedLanguage;
		int savedItem = -1;
		for (int i = 0; i < listOfLanguages.size(); i++) {
			storedLanguage = listOfLanguages.get(i);
			if (storedLanguage != null && storedLanguage.getId().equalsIgnoreCase(storedLanguageId)) {
				savedItem = i;
				break;
			}
		}
		if (savedItem != -1) {
			mLanguageSpinner.setSelection(savedItem);
		}
	}

	/**
	 * Stores the format id and redraws the preview at once. setTimeAndDate reads the format back
	 * through getDateFormatSelected from Prefs, so the redraw relies on updateConfigData having
	 * stored it first.
	 */
	private void handleDateFormatSelected(int position) {
		List<DateFormatItem> dateFormatList = Const.getDateFormatList();
		DateFormatItem dateFormatSelected;
		if (dateFormatList != null && dateFormatList.size() > 0 && dateFormatList.size() > position) {
			dateFormatSelected = dateFormatList.get(position);
			if (dateFormatSelected != null) {
				updateConfigData("KEY_CONFIG_DATE_FORMAT", dateFormatSelected.getId());
				setTimeAndDate();
			}
		}
	}

	/**
	 * Maps the stored id (default 1) to its list index; an id not found leaves the selection
	 * unchanged.
	 */
	private void setDateFormatSpinnerSelected() {
		DateFormatItem storedDateFormat;
		List<DateFormatItem> dateFormatList = Const.getDateFormatList();
		int savedDateFormatId = Prefs.getInt("KEY_CONFIG_DATE_FORMAT", 1);
		int savedItem = -1;
		for (int i = 0; i < dateFormatList.size(); i++) {
			storedDateFormat = dateFormatList.get(i);
			if (storedDateFormat != null && storedDateFormat.getId() == savedDateFormatId) {
				savedItem = i;
				break;
			}
		}
		if (savedItem != -1) {
			mDateFormatSpinner.setSelection(savedItem);
		}
	}

	/**
	 * Stores the LauncherItem's tap action for top shortcut 1 or 2 and updates the matching
	 * preview image, rendered with 10dp padding.
	 */
	private void handleShortcutSelected(int shortcut, int position) {
		List<LauncherItem> listOfActions = Const.getDefaultActionList("ic_w_", getApplicationContext());
		LauncherItem shortcutToStore = null;
		String key = null;
		float padding = convertDpToPixel(10);
		if (listOfActions != null && listOfActions.size() > 0 && listOfActions.size() > position) {
			shortcutToStore = listOfActions.get(position);
			if (shortcutToStore != null) {
				if (shortcut == 1) {
					mShortcut1ImageView.setImageBitmap(shortcutToStore.getBitmap(padding, false, getApplicationContext()));
					key = "KEY_CONFIG_SHORTCUT_1";
				} else if (shortcut == 2) {
					mShortcut2ImageView.setImageBitmap(shortcutToStore.getBitmap(padding, false, getApplicationContext()));
					key = "KEY_CONFIG_SHORTCUT_2";
				}
			}
		}
		if (!TextUtils.isEmpty(key)) {
			updateConfigData(key, shortcutToStore.getTapAction());
		}
	}

	/**
	 * Restores both the spinner index and the preview image from the stored tap action; the two
	 * slots have different defaults.
	 */
	private void setShortcutSpinnerSelected(int shortcut) {
		List<LauncherItem> listOfActions = Const.getDefaultActionList("ic_w_", getApplicationContext());
		LauncherItem storedShortcut;
		String shortcutId = null;
		LauncherItem shortCutItem = null;
		float padding = convertDpToPixel(10);
		int savedItem = -1;

		if (shortcut == 1) {
			shortcutId = Prefs.getString("KEY_CONFIG_SHORTCUT_1", "WATCH_ACTION_SETTINGS");
		}
		if (shortcut == 2) {
			shortcutId = Prefs.getString("KEY_CONFIG_SHORTCUT_2", "VIEW_MY_DAY_WEEK_STATS");
		}

		if (listOfActions != null && listOfActions.size() > 0) {
			if (!TextUtils.isEmpty(shortcutId)) {
				for (int i = 0; i < listOfActions.size(); i++) {
					storedShortcut = listOfActions.get(i);
					if (storedShortcut != null && !TextUtils.isEmpty(storedShortcut.getTapAction())) {
						if (storedShortcut.getTapAction().equalsIgnoreCase(shortcutId)) {
							shortCutItem = storedShortcut;
							savedItem = i;
							break;
						}
					}
				}
				if (shortCutItem != null) {
					if (shortcut == 1) {
						mShortcut1ImageView.setImageBitmap(shortCutItem.getBitmap(padding, false, getApplicationContext()));
						mShorcutSpinner1.setSelection(savedItem);
					} else if (shortcut == 2) {
						mShortcut2ImageView.setImageBitmap(shortCutItem.getBitmap(padding, false, getApplicationContext()));
						mShorcutSpinner2.setSelection(savedItem);
					}
				}
			}
		}
	}

	/**
	 * Shows the warning for intervals under four whole hours. Integer division truncates:
	 * 7,200,000 ms gives 2 and shows it, 14,400,000 gives 4 and hides it, and 0 also shows it.
	 * Hiding uses INVISIBLE, so the warning keeps its space in the layout.
	 */
	private void handleAlertWeatherInterval(long millis) {
		long h = millis / DateUtils.HOUR_IN_MILLIS;

		if (h < 4) {
			mWeatherIntervalAlertTv.setVisibility(View.VISIBLE);
		} else {
			mWeatherIntervalAlertTv.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Shows the warning for anything over 7 whole seconds. 10,000 ms gives 10 and shows it, 5,000
	 * gives 5 and hides it, and the 0 stored for a "default" entry hides it.
	 */
	private void handleAlertScreenTime(long millis) {
		long seconds = millis / DateUtils.SECOND_IN_MILLIS;

		if (seconds > 7) {
			mScreenTimeAlertTv.setVisibility(View.VISIBLE);
		} else {
			mScreenTimeAlertTv.setVisibility(View.INVISIBLE);
		}
	}

	@Override protected void handlePlusMinus(AppCompatSeekBar seekBar, boolean increase) {
		super.handlePlusMinus(seekBar, increase);
		if (seekBar != null) {
			seekBar.getProgress();
			if (increase) {
				seekBar.getMax();
			}
		}
	}

	@Override protected void setPlusMinus(AppCompatSeekBar seekBar) {
		super.setPlusMinus(seekBar);
		if (seekBar != null) {
			seekBar.getProgress();
			seekBar.getMax();
		}
	}

	/**
	 * Tells the user, through a snackbar, that the weather refresh finished.
	 */
	@Override protected void onLastUpdateDataChanged() {
		super.onLastUpdateDataChanged();
		showSnackBarMessage(getText(R.string.weather_refresh_succeeded).toString());
	}

	/**
	 * Keeps the preview in step when the base class reports a time change.
	 */
	@Override protected void onTimeChanged() {
		setTimeAndDate();
	}

	/**
	 * Routes a sale purchase through the same path as the unlock button.
	 */
	@Override protected void onOnSalePurchase() {
		onPremiumContentUpgradeButtonClicked();
	}

	/**
	 * Does nothing while the activity is not visible. The time label shows a fixed sample, so only
	 * the AM/PM marker and the day text depend on the real clock.
	 */
	private void setTimeAndDate() {
		if (isVisibleActivity) {
			mDate.setTime(System.currentTimeMillis());
			boolean is24h = DateFormat.is24HourFormat(this);
			if (mTimeTv != null) {
				// the preview shows a fixed sample time
				mTimeTv.setText(is24h ? "18:50" : "6:50");
			}
			if (mAmPmTv != null) {
				if (!is24h) {
					mAmPmTv.setVisibility(View.VISIBLE);
					mAmPmTv.setText(mDateAmPmFormat.format(mDate));
				} else {
					mAmPmTv.setVisibility(View.GONE);
				}
			}

			if (mDayTv != null) {
				String dayPattern = getDateFormatSelected();
				if (!TextUtils.isEmpty(dayPattern)) {
					// A stored pattern that SimpleDateFormat rejects is logged, and the previous
					// day text stays.
					try {
						SimpleDateFormat dayFormat = new SimpleDateFormat(dayPattern, Locale.ENGLISH);
						// The day text is formatted in English and then upper-cased.
						mDayTv.setText(dayFormat.format(mDate).toUpperCase());
					} catch (Exception ex) {
						Log.e("H_WF", "ConfigActivity.setTimeAndDate() Error when parsing date format. e:" + ex.getMessage());
					}
				}
			}
		}
	}

	/**
	 * Loads all saved settings into the views. Each group of setChecked calls is followed by its
	 * visibility handler, which reads the switches' new state, so the handlers must run after
	 * those calls. The method ends by restoring the spinner selections for shortcuts, date format,
	 * language, quick actions, indicators and launch bar.
	 */
	@Override protected void onSetDataFromPrefs() {
		super.onSetDataFromPrefs();
		// Built-in defaults: the Christmas fields use the current year and the new-year fields the
		// next one. A stored string overrides them below.
		chYear = Calendar.getInstance().get(Calendar.YEAR);
		chDay = 25;
		chMonth = 11;
		nyYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
		nyDay = 1;
		nyMonth = 0;
		String chDate = Prefs.getString("KEY_CONFIG_CHRISTMAS_DAY", "");
		if (TextUtils.isEmpty(chDate)) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(chYear, chMonth, chDay);
			mChristmasTv.setText(getDateValueFromLong(calendar.getTimeInMillis() / DateUtils.SECOND_IN_MILLIS));
		} else {
			// Splits on "/" (escaped for the regex). A stored value that does not yield exactly
			// three parts keeps the default fields, and the label is not set at all.
			String[] chSplit = chDate.split("\\/");
			if (chSplit.length == 3) {
				try {
					Calendar calendar = Calendar.getInstance();
					// All three parts are parsed before any field changes. A non-numeric part
					// throws into the empty catch, which keeps the default fields and leaves the
					// label unset.
					calendar.set(Integer.parseInt(chSplit[0]), Integer.parseInt(chSplit[1]) - 1, Integer.parseInt(chSplit[2]));
					mChristmasTv.setText(getDateValueFromLong(calendar.getTimeInMillis() / DateUtils.SECOND_IN_MILLIS));

					chYear = Integer.parseInt(chSplit[0]);
					chMonth = Integer.parseInt(chSplit[1]) - 1;
					chDay = Integer.parseInt(chSplit[2]);
				} catch (Exception ex) {

				}
			}
		}
		String newYearsDate = Prefs.getString("KEY_CONFIG_NEW_YEARS_DAY", "");
		if (TextUtils.isEmpty(newYearsDate)) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(nyYear, nyMonth, nyDay);
			mNewYearTv.setText(getDateValueFromLong(calendar.getTimeInMillis() / DateUtils.SECOND_IN_MILLIS));
		} else {
			// Same parsing and failure behaviour for the new-year string.
			String[] nySplit = newYearsDate.split("\\/");
			if (nySplit.length == 3) {
				try {
					Calendar calendar = Calendar.getInstance();
					calendar.set(Integer.parseInt(nySplit[0]), Integer.parseInt(nySplit[1]) - 1, Integer.parseInt(nySplit[2]));
					mNewYearTv.setText(getDateValueFromLong(calendar.getTimeInMillis() / DateUtils.SECOND_IN_MILLIS));

					nyYear = Integer.parseInt(nySplit[0]);
					nyMonth = Integer.parseInt(nySplit[1]) - 1;
					nyDay = Integer.parseInt(nySplit[2]);
				} catch (Exception ex) {

				}
			}
		}
		mFullHourEnableSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_ENABLED", false));
		mFullHourVibrationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED", true));
		mFullHourSoundSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED", true));

		mSoundDndSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED", true));
		mSoundNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED", true));
		mSoundChargerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED", true));

		mVibrationDndSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED", true));
		mVibrationNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED", true));
		mVibrationChargerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED", true));

		// Runs after the nine full-hour switches are set, because it reads their checked state.
		handleSoundVibrationBlockVisibility();

		mLostConnVibrationNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED", true));
		mLostConnVibrationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED", true));
		mLostConnEnableSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_ENABLED", false));
		mLostConnWithNotificationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION", true));

		// Likewise reads the four lost-connection switches set just above.
		handleLostConnBlockVisibility();

		mEnableAutoLockSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AUTO_LOCK_ENABLED", false));
		mShowAutoLockIconSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN", true));
		handleAutoLockView();

		mShowMenuIconAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN", true));
		mShowLeftSideQaIconAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED", false));
		mShowRightSideQaIconAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED", false));

		// The middle panel defaults to enabled, while the left and right panels default to
		// disabled in handleQaEnabled.
		mEnableQaMiddleSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_QA_MIDDLE_ENABLED", true));
		handleMiddleQaVisibility();

		mEnableTopShortcutSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_TOP_SHORTCUTS", true));
		handleTopShortcutsVisibility();

		// The default comes from Const.IS_ANIMATION_ENABLED. handleEnableAnimation also refreshes
		// the preview images, and handleItemVisibility runs again once the individual animation
		// switches are set.
		mEnableAnimationSwitch.setChecked(Prefs.getBoolean("CONFIG_ENABLE_ANIMATIONS", Const.IS_ANIMATION_ENABLED));

		handleEnableAnimation();

		mCometSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIM_COMET", true));
		mSmokeSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIM_SMOKE", true));
		mReindeerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_REINDEER_COUNTER", true));
		mSnowmanSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIM_SNOWMAN", true));
		mStarSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIM_STAR", true));
		mTreeLightSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIM_TREEE_LIGHT", true));
		mWaterSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIM_WATER", true));
		handleItemVisibility();

		mLanguageEnableTranslationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_LOCALIZATION", false));
		handleLanguageEnabled();

		mLanguageSupportedTv.setText(getString(R.string.language_options_currently_supported, Const.getSupportedLanguages(getContextId())));

		// Loads the left (2) and right (3) quick-action switches from Prefs and applies their
		// layouts; setState true is what copies the stored value into each switch.
		handleQaEnabled(2, true);
		handleQaEnabled(3, true);
		// Reads the night-mode window into the hour and minute fields.
		handleNightModeAutomaticSelected();

		mShowLeftIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR", true));
		mShowMidIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR", true));
		mShowRightIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR", true));

		mShowShortcutsAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_TOP_SHORTCUTS", true));
		mDarkBgColorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_BG_COLOR_DARK", false));

		mShowLeftIndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_LEFT_INDICATOR", true));

		// Each warning is refreshed from its switch right after that switch is set.
		handleShowIndicator(mShowLeftIndicatorSwitch, mShowLeftIndicatorSwitch.isChecked());

		mShowMidIndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_MID_INDICATOR", true));

		handleShowIndicator(mShowMidIndicatorSwitch, mShowMidIndicatorSwitch.isChecked());

		mShowRightIndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_RIGHT_INDICATOR", true));

		handleShowIndicator(mShowRightIndicatorSwitch, mShowRightIndicatorSwitch.isChecked());

		mRenderNoDataSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED", true));
		mAppInfoUninstallSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_EXTENDED_CUSTOM_RUN", true));

		mShowTouchFeedbackSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_TOUCH_FEEDBACK", Const.DEFAULT_ENABLE_TOUCH_FEEDBACK));

		// Mode 1 checks mLauncherType32Rb and mode 2 checks mLauncherType22Rb; any other stored
		// value checks neither.
		int launcherMode = Prefs.getInt("KEY_CONFIG_LAUNCHER_MODE", 1);
		switch (launcherMode) {
			case 1:
				mLauncherType32Rb.setChecked(true);
				break;
			case 2:
				mLauncherType22Rb.setChecked(true);
				break;
		}

		// Only 250, 500 and 1000 map to a radio button; any other stored value leaves all three
		// unchecked.
		int blinkSpeed = Prefs.getInt("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 500);

		switch (blinkSpeed) {
			case 250:
				mBlinkFastRb.setChecked(true);
				break;
			case 500:
				mBlinkNormalRb.setChecked(true);
				break;
			case 1000:
				mBlinkSlowRb.setChecked(true);
				break;

		}

		if (Prefs.getBoolean("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", Const.DEFAULT_UNIT_IN_CELSIUS)) {
			mCelsiusRb.setChecked(true);
		} else {
			mFahrenheitRb.setChecked(true);
		}

		if (Prefs.getBoolean("CONFIG_SPEED_UNIT_IN_METRIC", Const.DEFAULT_SPEED_UNIT_IN_METRIC)) {
			mMetricRb.setChecked(true);
		} else {
			mImperialRb.setChecked(true);
		}

		// Finds the entry whose converted value equals the stored interval (default 14,400,000
		// ms). With no match, the spinner keeps its position and the alert stays as it was.
		// setSelection with animate false jumps straight to the index.
		String[] intervalsArray = getResources().getStringArray(R.array.interval_array);
		long millis = Prefs.getLong("CONFIG_WEATHER_UPDATE_INTERVAL", 14400000L);
		for (int i = 0; i < intervalsArray.length; i++) {
			long longVal = convertTimeStringToInt(intervalsArray[i]);
			if (longVal == millis) {
				mIntervalSpinner.setSelection(i, false);
				handleAlertWeatherInterval(millis);
				break;
			}
		}
		// Same matching for screen time, default 0, which matches an entry whose first word is
		// "default".
		String[] screenTimeArray = getResources().getStringArray(R.array.screen_time_array);
		long millisScreenTime = Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0L);
		for (int i = 0; i < screenTimeArray.length; i++) {
			long longVal = convertScreenTimeStringToInt(screenTimeArray[i]);
			if (longVal == Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0L)) {
				mScreenTimeSpinner.setSelection(i, false);
				handleAlertScreenTime(millisScreenTime);
				break;
			}
		}
		// Reverse of the size and speed spinner mappings; an unknown stored value falls back to
		// index 0.
		int shortcutSize = Prefs.getInt("KEY_CONFIG_SHORTCUT_SIZE", 1);
		int itemIndex = 0;
		if (shortcutSize == 1) {
			itemIndex = 0;
		} else if (shortcutSize == 2) {
			itemIndex = 1;
		}
		mShortcutSizeSpinner.setSelection(itemIndex, false);
		int animationSpeed = Prefs.getInt("KEY_CONFIG_ANIMATION_SPEED", 1);
		int animationSpeedItemIndex = 0;
		if (animationSpeed == 1) {
			animationSpeedItemIndex = 0;
		} else if (animationSpeed == 2) {
			animationSpeedItemIndex = 1;
		} else if (animationSpeed == 3) {
			animationSpeedItemIndex = 2;
		}
		mAnimationSpinner.setSelection(animationSpeedItemIndex, false);

		int indicatorSize = Prefs.getInt("KEY_CONFIG_INDICATOR_SIZE", 1);
		int indicatorSizeIndex = 0;
		if (indicatorSize == 1) {
			indicatorSizeIndex = 0;
		} else if (indicatorSize == 2) {
			indicatorSizeIndex = 1;
		}
		mIndicatorSizeSpinner.setSelection(indicatorSizeIndex, false);
		setShortcutSpinnerSelected(1);
		setShortcutSpinnerSelected(2);

		setDateFormatSpinnerSelected();
		setLanguageSelected();

		// Restores the spinners backed by watch package data. If App has no package list yet,
		// these find nothing, and onQuickActionPopulated repeats them later.
		setDataForQa();
		setDataForIndicator();

		setDataForLaunchBarSpinners();
	}

	/**
	 * Each preview image shows only when its own switch and the master animation switch are both
	 * on; the smoke switch drives both smoke images. The star, tree-light and water switches have
	 * no preview image here.
	 */
	private void handleItemVisibility() {
		boolean enableAnim = mEnableAnimationSwitch.isChecked();
		mSnowmanIv.setVisibility(mSnowmanSwitch.isChecked() && enableAnim ? View.VISIBLE : View.GONE);
		mCometIv.setVisibility(mCometSwitch.isChecked() && enableAnim ? View.VISIBLE : View.GONE);
		mReindeerIv.setVisibility(mReindeerSwitch.isChecked() && enableAnim ? View.VISIBLE : View.GONE);
		mSmokeSmallIv.setVisibility(mSmokeSwitch.isChecked() && enableAnim ? View.VISIBLE : View.GONE);
		mSmokeBigIv.setVisibility(mSmokeSwitch.isChecked() && enableAnim ? View.VISIBLE : View.GONE);
	}

	private void handleMiddleQaVisibility() {
		if (mEnableQaMiddleSwitch.isChecked()) {
			mQaMiddleLayout.setVisibility(View.VISIBLE);
		} else {
			mQaMiddleLayout.setVisibility(View.GONE);
		}
	}

	private void handleTopShortcutsVisibility() {
		if (mEnableTopShortcutSwitch.isChecked()) {
			mTopShortcutLayout.setVisibility(View.VISIBLE);
		} else {
			mTopShortcutLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The lost-connection settings and the notification switch follow the enable switch. The
	 * vibration night-mode row follows the vibration switch on its own.
	 */
	private void handleLostConnBlockVisibility() {
		if (mLostConnEnableSwitch.isChecked()) {
			mLostConnSettingsLayout.setVisibility(View.VISIBLE);
			mLostConnWithNotificationSwitch.setVisibility(View.VISIBLE);
		} else {
			mLostConnSettingsLayout.setVisibility(View.GONE);
			mLostConnWithNotificationSwitch.setVisibility(View.GONE);
		}

		if (mLostConnVibrationSwitch.isChecked()) {
			mLostConnVibrationNmLayout.setVisibility(View.VISIBLE);
		} else {
			mLostConnVibrationNmLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Three independent checks: the settings block follows the enable switch, and the sound and
	 * vibration rows follow their own switches.
	 */
	private void handleSoundVibrationBlockVisibility() {
		if (mFullHourEnableSwitch.isChecked()) {
			mFullHourSettingsLayout.setVisibility(View.VISIBLE);
		} else {
			mFullHourSettingsLayout.setVisibility(View.GONE);
		}

		if (mFullHourSoundSwitch.isChecked()) {
			mSoundDndLayout.setVisibility(View.VISIBLE);
		} else {
			mSoundDndLayout.setVisibility(View.GONE);
		}

		if (mFullHourVibrationSwitch.isChecked()) {
			mVibrationDndLayout.setVisibility(View.VISIBLE);
		} else {
			mVibrationDndLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The switch starts hidden. It is shown only when App holds non-empty device details with an
	 * SDK above Build.VERSION_CODES.M (23), so API 24 and later. It is called from onResume,
	 * onWearConnected and onDeviceInfoReceived.
	 */
	private void handleAW2Visibility() {
		DeviceItem deviceItem = App.getInstance().getDeviceItem();
		mAppInfoUninstallSwitch.setVisibility(View.GONE);
		if (deviceItem != null && !App.getInstance().isDeviceItemEmpty() && deviceItem.getSdk() > Build.VERSION_CODES.M) {
			mAppInfoUninstallSwitch.setVisibility(View.VISIBLE);
		} else if (deviceItem != null && !App.getInstance().isDeviceItemEmpty()) {
			deviceItem.getSdk();
		}
	}

	/**
	 * Restores all five launch-bar slots, numbered as in setLaunchBarSpinnersListeners.
	 */
	private void setDataForLaunchBarSpinners() {
		setLaunchBarSelected(1);
		setLaunchBarSelected(2);
		setLaunchBarSelected(3);
		setLaunchBarSelected(4);
		setLaunchBarSelected(5);
	}

	/**
	 * Refreshes the indicator adapter before restoring, so the restored indexes refer to the
	 * current list; a null list keeps the old data.
	 */
	private void setDataForIndicator() {
		List<AssetItem> listOfActions = App.getInstance().getListOfWatchPackagesForIndicator("ic_g_", convertDpToPixel(20));
		if (listOfActions != null) {
			if (mIndicatorSpinnerAdapter != null) {
				mIndicatorSpinnerAdapter.setData(listOfActions);
			}
		}
		setIndicatorSelected(1);
		setIndicatorSelected(2);
		setIndicatorSelected(3);
	}

	/**
	 * Restores the middle group through the one-argument overload, then the left (2) and right (3)
	 * groups.
	 */
	private void setDataForQa() {
		setQaShortcutSpinnerSelected(1);
		setQaShortcutSpinnerSelected(2);
		setQaShortcutSpinnerSelected(3);
		setQaShortcutSpinnerSelected(4);

		setQaShortcutSpinnerSelected(1, 2);
		setQaShortcutSpinnerSelected(2, 2);
		setQaShortcutSpinnerSelected(3, 2);
		setQaShortcutSpinnerSelected(4, 2);

		setQaShortcutSpinnerSelected(1, 3);
		setQaShortcutSpinnerSelected(2, 3);
		setQaShortcutSpinnerSelected(3, 3);
		setQaShortcutSpinnerSelected(4, 3);
	}

	/**
	 * Dispatches on which button changed, after super runs. Each branch stores the new state and,
	 * where a switch controls other views, refreshes their visibility.
	 */
	@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		super.onCheckedChanged(buttonView, isChecked);
		// A radio pair fires for the button being unchecked too. The isChecked guard makes each
		// pair write once, for the button now selected.
		if (buttonView == mFahrenheitRb && isChecked) {
			handleUnit(false);
		} else if (buttonView == mCelsiusRb && isChecked) {
			handleUnit(true);
		} else if (buttonView == mImperialRb && isChecked) {
			handleSpeedUnit(false);
		} else if (buttonView == mMetricRb && isChecked) {
			handleSpeedUnit(true);
		} else if (buttonView == mShowLeftIndicatorSwitch) {
			handleShowIndicator(mShowLeftIndicatorSwitch, mShowLeftIndicatorSwitch.isChecked());
			updateConfigData("KEY_CONFIG_SHOW_LEFT_INDICATOR", mShowLeftIndicatorSwitch.isChecked());
		} else if (buttonView == mShowMidIndicatorSwitch) {
			handleShowIndicator(mShowMidIndicatorSwitch, mShowMidIndicatorSwitch.isChecked());
			updateConfigData("KEY_CONFIG_SHOW_MID_INDICATOR", mShowMidIndicatorSwitch.isChecked());
		} else if (buttonView == mShowRightIndicatorSwitch) {
			handleShowIndicator(mShowRightIndicatorSwitch, mShowRightIndicatorSwitch.isChecked());
			updateConfigData("KEY_CONFIG_SHOW_RIGHT_INDICATOR", mShowRightIndicatorSwitch.isChecked());
		} else if (buttonView == mShowTouchFeedbackSwitch) {
			updateConfigData("KEY_CONFIG_ENABLE_TOUCH_FEEDBACK", mShowTouchFeedbackSwitch.isChecked());
		} else if (buttonView == mLauncherType22Rb && isChecked) {
			updateConfigData("KEY_CONFIG_LAUNCHER_MODE", 2);
		} else if (buttonView == mLauncherType32Rb && isChecked) {
			updateConfigData("KEY_CONFIG_LAUNCHER_MODE", 1);
		} else if (buttonView == mShowLeftIndicatorAmbientSwitch) {
			updateConfigData("KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR", mShowLeftIndicatorAmbientSwitch.isChecked());
		} else if (buttonView == mShowMidIndicatorAmbientSwitch) {
			updateConfigData("KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR", mShowMidIndicatorAmbientSwitch.isChecked());
		} else if (buttonView == mShowRightIndicatorAmbientSwitch) {
			updateConfigData("KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR", mShowRightIndicatorAmbientSwitch.isChecked());
		} else if (buttonView == mShowShortcutsAmbientSwitch) {
			updateConfigData("KEY_CONFIG_AMBIENT_SHOW_TOP_SHORTCUTS", mShowShortcutsAmbientSwitch.isChecked());
		} else if (buttonView == mBlinkNormalRb && isChecked) {
			updateConfigData("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 500);
		} else if (buttonView == mBlinkFastRb && isChecked) {
			updateConfigData("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 250);
		} else if (buttonView == mBlinkSlowRb && isChecked) {
			updateConfigData("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 1000);
		} else if (buttonView == mEnableQaLeftSwitch) {
			updateConfigData("KEY_CONFIG_QA_LEFT_ENABLED", mEnableQaLeftSwitch.isChecked());
			handleQaEnabled(2, false);
		} else if (buttonView == mEnableQaRightSwitch) {
			updateConfigData("KEY_CONFIG_QA_RIGHT_ENABLED", mEnableQaRightSwitch.isChecked());
			handleQaEnabled(3, false);
		} else if (buttonView == mLanguageEnableTranslationSwitch) {
			// handleLanguageEnabled also reads from Prefs, so the store must come before it.
			updateConfigData("KEY_CONFIG_ENABLE_LOCALIZATION", mLanguageEnableTranslationSwitch.isChecked());
			handleLanguageEnabled();
		} else if (buttonView == mEnableAnimationSwitch) {
			updateConfigData("CONFIG_ENABLE_ANIMATIONS", mEnableAnimationSwitch.isChecked());
			handleEnableAnimation();
		} else if (buttonView == mDarkBgColorAmbientSwitch) {
			updateConfigData("KEY_CONFIG_AMBIENT_BG_COLOR_DARK", mDarkBgColorAmbientSwitch.isChecked());
		} else if (buttonView == mRenderNoDataSwitch) {
			updateConfigData("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED", mRenderNoDataSwitch.isChecked());
		} else if (buttonView == mAppInfoUninstallSwitch) {
			updateConfigData("KEY_CONFIG_EXTENDED_CUSTOM_RUN", mAppInfoUninstallSwitch.isChecked());
		} else if (buttonView == mFullHourEnableSwitch) {
			updateConfigData("KEY_CONFIG_FULL_HOUR_ENABLED", mFullHourEnableSwitch.isChecked());
			handleSoundVibrationBlockVisibility();
		} else if (buttonView == mFullHourSoundSwitch) {
			updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED", mFullHourSoundSwitch.isChecked());
			handleSoundVibrationBlockVisibility();
		} else if (buttonView == mFullHourVibrationSwitch) {
			updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED", mFullHourVibrationSwitch.isChecked());
			handleSoundVibrationBlockVisibility();
		} else if (buttonView == mSoundDndSwitch) {
			updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED", mSoundDndSwitch.isChecked());
		} else if (buttonView == mSoundNmSwitch) {
			updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED", mSoundNmSwitch.isChecked());
		} else if (buttonView == mVibrationDndSwitch) {
			updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED", mVibrationDndSwitch.isChecked());
		} else if (buttonView == mVibrationNmSwitch) {
			updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED", mVibrationNmSwitch.isChecked());
		} else if (buttonView == mSoundChargerSwitch) {
			updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED", mSoundChargerSwitch.isChecked());
		} else if (buttonView == mVibrationChargerSwitch) {
			updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED", mVibrationChargerSwitch.isChecked());
		} else if (buttonView == mLostConnEnableSwitch) {
			updateConfigData("KEY_CONFIG_LOST_CONN_ENABLED", mLostConnEnableSwitch.isChecked());
			handleLostConnBlockVisibility();
		} else if (buttonView == mLostConnVibrationSwitch) {
			updateConfigData("KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED", mLostConnVibrationSwitch.isChecked());
			handleLostConnBlockVisibility();
		} else if (buttonView == mLostConnVibrationNmSwitch) {
			updateConfigData("KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED", mLostConnVibrationNmSwitch.isChecked());
		} else if (buttonView == mLostConnWithNotificationSwitch) {
			updateConfigData("KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION", mLostConnWithNotificationSwitch.isChecked());
		} else if (buttonView == mEnableQaMiddleSwitch) {
			updateConfigData("KEY_CONFIG_QA_MIDDLE_ENABLED", mEnableQaMiddleSwitch.isChecked());
			handleMiddleQaVisibility();
		} else if (buttonView == mEnableTopShortcutSwitch) {
			updateConfigData("KEY_CONFIG_SHOW_TOP_SHORTCUTS", mEnableTopShortcutSwitch.isChecked());
			handleTopShortcutsVisibility();
		} else if (buttonView == mEnableAutoLockSwitch) {
			updateConfigData("KEY_CONFIG_AUTO_LOCK_ENABLED", mEnableAutoLockSwitch.isChecked());
			handleAutoLockView();
		} else if (buttonView == mShowAutoLockIconSwitch) {
			updateConfigData("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN", mShowAutoLockIconSwitch.isChecked());
			handleAutoLockView();
		} else if (buttonView == mShowMenuIconAmbientSwitch) {
			updateConfigData("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN", mShowMenuIconAmbientSwitch.isChecked());
		} else if (buttonView == mShowLeftSideQaIconAmbientSwitch) {
			updateConfigData("KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED", mShowLeftSideQaIconAmbientSwitch.isChecked());
		}
		else if (buttonView == mShowRightSideQaIconAmbientSwitch) {
			updateConfigData("KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED", mShowRightSideQaIconAmbientSwitch.isChecked());
		} else if (buttonView == mCometSwitch) {
			updateConfigData("KEY_CONFIG_ANIM_COMET", mCometSwitch.isChecked());
			handleItemVisibility();
		} else if (buttonView == mSmokeSwitch) {
			updateConfigData("KEY_CONFIG_ANIM_SMOKE", mSmokeSwitch.isChecked());
			handleItemVisibility();
		} else if (buttonView == mReindeerSwitch) {
			updateConfigData("KEY_CONFIG_SHOW_REINDEER_COUNTER", mReindeerSwitch.isChecked());
			handleItemVisibility();
		} else if (buttonView == mSnowmanSwitch) {
			updateConfigData("KEY_CONFIG_ANIM_SNOWMAN", mSnowmanSwitch.isChecked());
			handleItemVisibility();
		} else if (buttonView == mStarSwitch) {
			updateConfigData("KEY_CONFIG_ANIM_STAR", mStarSwitch.isChecked());
		} else if (buttonView == mTreeLightSwitch) {
			updateConfigData("KEY_CONFIG_ANIM_TREEE_LIGHT", mTreeLightSwitch.isChecked());
		} else if (buttonView == mWaterSwitch) {
			updateConfigData("KEY_CONFIG_ANIM_WATER", mWaterSwitch.isChecked());
		}
	}

	/**
	 * The icon is hidden first and shown only when both auto-lock and show-icon are on. The
	 * show-icon switch itself is visible only while auto-lock is enabled.
	 */
	private void handleAutoLockView() {
		mAutoLockIconIv.setVisibility(View.GONE);
		if(mEnableAutoLockSwitch.isChecked()) {
			mShowAutoLockIconSwitch.setVisibility(View.VISIBLE);
			if(mShowAutoLockIconSwitch.isChecked()) {
				mAutoLockIconIv.setVisibility(View.VISIBLE);
			}
		} else {
			mShowAutoLockIconSwitch.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads Prefs, not the switch, to decide the translation panel's visibility (default hidden).
	 */
	private void handleLanguageEnabled() {
		boolean isEnabled = Prefs.getBoolean("KEY_CONFIG_ENABLE_LOCALIZATION", false);
		if (isEnabled) {
			mTranslationLayout.setVisibility(View.VISIBLE);
		} else {
			mTranslationLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Type 2 is the left panel and type 3 the right. Both the settings layout and the preview icon
	 * layout follow the stored flag, default false; other types do nothing.
	 */
	private void handleQaEnabled(int type, boolean setState) {
		if (type == 2) {
			boolean isEnabled = Prefs.getBoolean("KEY_CONFIG_QA_LEFT_ENABLED", false);
			if (setState) {
				mEnableQaLeftSwitch.setChecked(isEnabled);
			}
			if (isEnabled) {
				mLeftQaLayout.setVisibility(View.VISIBLE);
				mLeftQaIconLayout.setVisibility(View.VISIBLE);
			} else {
				mLeftQaLayout.setVisibility(View.GONE);
				mLeftQaIconLayout.setVisibility(View.GONE);
			}
		} else if (type == 3) {
			boolean isEnabled = Prefs.getBoolean("KEY_CONFIG_QA_RIGHT_ENABLED", false);

			if (setState) {
				mEnableQaRightSwitch.setChecked(isEnabled);
			}

			if (isEnabled) {
				mRightQaLayout.setVisibility(View.VISIBLE);
				mRightQaIconLayout.setVisibility(View.VISIBLE);
			} else {
				mRightQaLayout.setVisibility(View.GONE);
				mRightQaIconLayout.setVisibility(View.GONE);
			}
		}
	}

	private void handleNightModeAutomaticSelected() {
		boolean isEnabled = Prefs.getBoolean("KEY_CONFIG_NIGHT_MODE_AUTOMATIC", false);
		long longFrom = Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_FROM", 360 * DateUtils.MINUTE_IN_MILLIS);
		long longTo = Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_TO", 1200 * DateUtils.MINUTE_IN_MILLIS);
		boolean decreaseBrightness = Prefs.getBoolean("KEY_CONFIG_NIGHT_MODE_DECREASE_BRIGHTNESS", true);
		// Splits the stored millisecond times into hour and minute. For the default end of 1200
		// minutes, 72,000,000 ms gives 1200 % 60 = 0 minutes and 20 % 24 = 20 hours. The default
		// start of 360 minutes gives 6:00, and the % 24 wraps values of a day or more.
		mTimeToMinute = (int) ((longTo / DateUtils.MINUTE_IN_MILLIS) % 60);
		mTimeToHour = (int) ((longTo / DateUtils.HOUR_IN_MILLIS) % 24);
		mTimeFromMinute = (int) ((longFrom / DateUtils.MINUTE_IN_MILLIS) % 60);
		mTimeFromHour = (int) ((longFrom / DateUtils.HOUR_IN_MILLIS) % 24);
		handleShowNightModeBrightnessLayout();
	}

	private void handleShowNightModeBrightnessLayout() {
	}

	private void handleNightModeAutomatic() {
	}

	private void handleShowDigitalTime(boolean show) {
		if (show) {
			mAmPmTv.setVisibility(View.VISIBLE);
			mTimeTv.setVisibility(View.VISIBLE);
			mSecondTv.setVisibility(View.VISIBLE);
		} else {
			mAmPmTv.setVisibility(View.GONE);
			mTimeTv.setVisibility(View.INVISIBLE);
			mSecondTv.setVisibility(View.GONE);
		}
		setTimeAndDate();
	}

	/**
	 * Shows the matching warning while an indicator is switched off and hides it while on; any
	 * other switch is ignored.
	 */
	private void handleShowIndicator(Switch indicatorSwitch, boolean isChecked) {
		if (indicatorSwitch == mShowLeftIndicatorSwitch) {
			if (isChecked) {
				mBatteryIndicatorWarning.setVisibility(View.GONE);
			} else {
				mBatteryIndicatorWarning.setVisibility(View.VISIBLE);
			}

		} else if (indicatorSwitch == mShowMidIndicatorSwitch) {
			if (isChecked) {
				mFitIndicatorWarning.setVisibility(View.GONE);
			} else {
				mFitIndicatorWarning.setVisibility(View.VISIBLE);
			}
		} else if (indicatorSwitch == mShowRightIndicatorSwitch) {
			if (isChecked) {
				mWeatherIndicatorWarning.setVisibility(View.GONE);
			} else {
				mWeatherIndicatorWarning.setVisibility(View.VISIBLE);
			}
		}
	}

	private int getBrightnessLevelByProgress(int progress) {
		return progress + 1;
	}

	private void handleUnit(boolean isCelsius) {
		updateConfigData("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", isCelsius);
	}

	private void handleSpeedUnit(boolean isMetric) {
		updateConfigData("CONFIG_SPEED_UNIT_IN_METRIC", isMetric);
	}

	/**
	 * Parses "<number> <unit>" into milliseconds by the unit's prefix. "4 hours" gives 4 ×
	 * 3,600,000 = 14,400,000, "30 min" gives 1,800,000 and "45 sec" gives 45,000. An unknown unit
	 * gives 0. The input needs at least two space-separated tokens, and a non-numeric first token
	 * makes parseInt throw.
	 */
	private int convertTimeStringToInt(String timeString) {
		int result = 0;
		String[] split = timeString.split(" ");
		if (split[1].startsWith("hour")) {
			result = 60 * 60 * 1000 * Integer.parseInt(split[0]);
		} else if (split[1].startsWith("min")) {
			result = 60 * 1000 * Integer.parseInt(split[0]);
		} else if (split[1].startsWith("sec")) {
			result = 1000 * Integer.parseInt(split[0]);
		}
		return result;
	}

	/**
	 * Reads only the first token as seconds and ignores any unit, so "10 seconds" gives 10,000. A
	 * first token of "default", in any letter case, gives 0.
	 */
	private int convertScreenTimeStringToInt(String timeString) {
		int result = 0;
		String[] split = timeString.split(" ");
		if (split.length > 0) {
			if (!split[0].equalsIgnoreCase("default")) {
				result = 1000 * Integer.parseInt(split[0]);
			}
		}
		return result;
	}

	/**
	 * The animation panel follows the master switch. The preview images are then rechecked, since
	 * each one also needs the master switch.
	 */
	private void handleEnableAnimation() {
		boolean isEnabled = mEnableAnimationSwitch.isChecked();
		mAnimationPanelLayout.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
		handleItemVisibility();
	}

	/**
	 * Applies premium state to the screen. When available, the upsell text is removed and the
	 * unlock button made INVISIBLE, keeping its space; otherwise both show. Premium-only controls
	 * are then enabled or disabled, the state is stored, and ads are turned on only without
	 * premium.
	 */
	@Override public void onPremiumFeaturesStateChange(boolean isAvailable) {
		super.onPremiumFeaturesStateChange(isAvailable);
		if (isAvailable) {
			mPremiumContentTv.setVisibility(View.GONE);
			mPremiumContentButton.setVisibility(View.INVISIBLE);
		} else {
			mPremiumContentTv.setVisibility(View.VISIBLE);
			mPremiumContentButton.setVisibility(View.VISIBLE);
		}
		onEnableDisablePremium(isAvailable);

		// disableEnableControls takes whole layouts, while setViewEnabled below handles single
		// views outside them.
		disableEnableControls(isAvailable, mDonateParentLayout);

		setViewEnabled(mRenderNoDataSwitch, isAvailable);

		setViewEnabled(mAppInfoUninstallSwitch, isAvailable);

		disableEnableControls(isAvailable, mPremiumContentLayout);

		setViewEnabled(mIndicatorSizeSpinner, isAvailable);
		setViewEnabled(mShortcutSizeSpinner, isAvailable);
		setViewEnabled(mAnimationSpinner, isAvailable);
		setViewEnabled(mShorcutSpinner1, isAvailable);
		setViewEnabled(mShorcutSpinner2, isAvailable);
		setViewEnabled(mQaShortcutSpinner1, isAvailable);
		setViewEnabled(mQaShortcutSpinner2, isAvailable);
		setViewEnabled(mQaShortcutSpinner3, isAvailable);
		setViewEnabled(mQaShortcutSpinner4, isAvailable);
		setViewEnabled(mQaShortcutSpinnerL1, isAvailable);
		setViewEnabled(mQaShortcutSpinnerL2, isAvailable);
		setViewEnabled(mQaShortcutSpinnerL3, isAvailable);
		setViewEnabled(mQaShortcutSpinnerL4, isAvailable);
		setViewEnabled(mQaShortcutSpinnerR1, isAvailable);
		setViewEnabled(mQaShortcutSpinnerR2, isAvailable);
		setViewEnabled(mQaShortcutSpinnerR3, isAvailable);
		setViewEnabled(mQaShortcutSpinnerR4, isAvailable);
		setViewEnabled(mLeftIndicatorSpinner, isAvailable);
		setViewEnabled(mRightIndicatorSpinner, isAvailable);
		setViewEnabled(mMidIndicatorSpinner, isAvailable);
		setViewEnabled(mEnableTopShortcutSwitch, isAvailable);
		setViewEnabled(mEnableQaMiddleSwitch, isAvailable);
		setViewEnabled(mEnableAutoLockSwitch, isAvailable);
		setViewEnabled(mShowAutoLockIconSwitch, isAvailable);
		setViewEnabled(mDateFormatSpinner, isAvailable);
		setViewEnabled(mLanguageSpinner, isAvailable);
		setViewEnabled(mLanguageEnableTranslationSwitch, isAvailable);
		setViewEnabled(mLostConnVibrationNmSwitch, isAvailable);
		setViewEnabled(mLostConnVibrationSwitch, isAvailable);
		setViewEnabled(mLostConnEnableSwitch, isAvailable);
		setViewEnabled(mLostConnWithNotificationSwitch, isAvailable);
		setViewEnabled(mScreenTimeSpinner, isAvailable);
		setViewEnabled(mIntervalSpinner, isAvailable);
		setViewEnabled(mWeatherUpdateInvervalLayout, isAvailable);

		setViewEnabled(mLeftTopLbSpinner, isAvailable);
		setViewEnabled(mMiddleTopLbSpinner, isAvailable);
		setViewEnabled(mRightTopLbSpinner, isAvailable);
		setViewEnabled(mRightBottomLbSpinner, isAvailable);
		setViewEnabled(mLeftBottomLbSpinner, isAvailable);

		setViewEnabled(mLeftTopLbIv, isAvailable);
		setViewEnabled(mMiddleTopLbIv, isAvailable);
		setViewEnabled(mRightTopLbIv, isAvailable);
		setViewEnabled(mLeftBottomLbIv, isAvailable);
		setViewEnabled(mRightBottomLbIv, isAvailable);

		setViewEnabled(mEnableAnimationSwitch, isAvailable);
		setViewEnabled(mCometSwitch, isAvailable);
		setViewEnabled(mSmokeSwitch, isAvailable);
		setViewEnabled(mReindeerSwitch, isAvailable);
		setViewEnabled(mSnowmanSwitch, isAvailable);
		setViewEnabled(mStarSwitch, isAvailable);
		setViewEnabled(mTreeLightSwitch, isAvailable);
		setViewEnabled(mWaterSwitch, isAvailable);

		// Stored under KEY_CONFIG_PREMIUM_UNLOCKED through the same updateConfigData path as every
		// other setting here.
		updateConfigData("KEY_CONFIG_PREMIUM_UNLOCKED", isAvailable);

		setAdsState(!isAvailable);

		checkOnSaleWatchFaceItem(isAvailable);
	}

	/**
	 * Once a searched place is saved, a manual weather update is started for it.
	 */
	@Override protected void onSaveSearchResult(GeoNameResult result) {
		super.onSaveSearchResult(result);
		startWeatherManualUpdate();
	}


	/**
	 * Runs when App's package list is ready. It refreshes the shared quick-action adapter,
	 * restores the saved selections in all three spinner families, then attaches their listeners.
	 * A null list keeps the adapter's old data.
	 */
	@Override protected void onQuickActionPopulated() {
		super.onQuickActionPopulated();
		List<AssetItem> listOfActions = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20));

		if (listOfActions != null) {
			if (mQaSpinnerAdapter != null) {
				mQaSpinnerAdapter.setData(listOfActions);
			}
		}
		Log.d("H_WF", "onQuickActionPopulated data populated count:" + (listOfActions != null ? listOfActions.size() : 0));
		setDataForQa();
		setDataForIndicator();
		setDataForLaunchBarSpinners();
		// Attached last, after the restores above.
		setIndicatorListeners();
	}

	/**
	 * Attaches the quick-action, indicator and launch-bar listeners; each helper first clears the
	 * spinner's old listener.
	 */
	@Override protected void setIndicatorListeners() {
		super.setIndicatorListeners();
		setQaSpinnersListeners();
		setIndicatorSpinnersListeners();
		setLaunchBarSpinnersListeners();
	}

	/**
	 * Remembers the tag of the most recent log send in Prefs.
	 */
	@Override protected void onLogSend(String tag) {
		super.onLogSend(tag);
		Prefs.putString("KEY_LAST_LOG_TAG", tag);
	}

	/**
	 * The two base-class views are looked up before super runs, so they are already set when the
	 * base implementation continues.
	 */
	@Override protected void onNestedActivityInflated() {
		mInformationTextView = findViewById(R.id.information_text_view);
		mRemoteOpenButton = findViewById(R.id.remote_open_button);
		super.onNestedActivityInflated();
	}

	/**
	 * Hands the base class the coordinator bound to the snackbarPosition view.
	 */
	@Override protected void setCoordinatorLayout() {
		mCoordinatorLayout = mSnackBarPosition;
	}

	/**
	 * The passed item is not used directly; handleAW2Visibility re-reads the device details from
	 * App on the main thread.
	 */
	@Override public void onDeviceInfoReceived(DeviceItem deviceItem) {
		runOnUiThread(new Runnable() {
			@Override public void run() {
				handleAW2Visibility();
			}
		});
	}

	@Override public void onValueChangedFinished(int one, int two) {
		super.onValueChangedFinished(one, two);
	}
}
