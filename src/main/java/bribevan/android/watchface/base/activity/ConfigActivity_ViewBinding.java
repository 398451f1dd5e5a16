/*
 * Connects the configuration screen's layout to the activity's fields and click handling with
 * ButterKnife. The constructor looks up each required view by resource id, casts it to the field's
 * widget type, and stores it straight into the target activity's fields. For a few views it also
 * installs a debounced click listener that sends every tap to the activity's single onClick(View).
 * The binding keeps the target and each clickable view so that unbind() can later null the
 * activity's fields, detach the listeners and then let the base binding clear its own part.
 * Construction must happen once the layout is inflated, and unbind() may run only once per
 * instance.
 */
package bribevan.android.watchface.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import bribevan.android.watchface.base.R;

/** @noinspection AnonymousInnerClassMayBeStatic*/
public class ConfigActivity_ViewBinding extends BaseAppFeaturesActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills. It is set in the constructor and set back to null by
   * unbind(), which uses the null as its "already unbound" marker.
   */
  private ConfigActivity target;

  /**
   * Each of the views from here down to christmasDayLayoutView gets a click listener in the
   * constructor. It is kept here only so unbind() can remove that listener and drop the reference.
   * A new clickable view needs a field here, a listener in the constructor and a matching clear in
   * unbind(), or its listener stays attached.
   */
  private View unlockPremiumButtonView;
  private View fullHourTestBtnView;
  private View lostConnTestBtnView;
  private View reconnectButtonView;
  private View moreAppBtnView;
  private View logoLayoutView;
  private View rateAppBtnView;
  private View openChangeLogBtnView;
  private View translationMoreInfoBtnView;
  private View restorePurchaseBtnView;
  private View donateBtnView;
  private View newYearsLayoutView;
  private View christmasDayLayoutView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content view must already be set before this runs; otherwise the first
   * required lookup finds nothing and fails.
   */
  public ConfigActivity_ViewBinding(ConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. All lookups below search only inside source, so every id
   * named here must be somewhere in that view tree.
   */
  public ConfigActivity_ViewBinding(final ConfigActivity target, View source) {
    // The base binding runs first and fills the fields it owns before this class fills the rest.
    // unbind() undoes the two parts in the reverse order.
    super(target, source);

    // Saved before any lookup so the binding holds its target as soon as construction starts.
    // unbind() reads this field to check whether the binding is still live.
    this.target = target;

    // Reused temporary for the views that need both a field and a click listener. Each such view
    // is looked up once here and then cast and wired from this variable.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class. If the id is
    // missing or the view has a different type, it throws IllegalStateException, and the quoted
    // text names the field in that message. Removing or retyping a view in the layout therefore
    // fails at bind time, not later when the field is used.
    target.mNotConnectedContainer = Utils.findRequiredViewAsType(source, R.id.notConnectedContainer, "field 'mNotConnectedContainer'", LinearLayout.class);
    target.mConnectedContainer = Utils.findRequiredViewAsType(source, R.id.connectedContainer, "field 'mConnectedContainer'", LinearLayout.class);
    target.mLauncherType32Rb = Utils.findRequiredViewAsType(source, R.id.launcherType32Rb, "field 'mLauncherType32Rb'", RadioButton.class);
    target.mLauncherType22Rb = Utils.findRequiredViewAsType(source, R.id.launcherType22Rb, "field 'mLauncherType22Rb'", RadioButton.class);
    target.mCelsiusRb = Utils.findRequiredViewAsType(source, R.id.celsiusRadioButton, "field 'mCelsiusRb'", RadioButton.class);
    target.mFahrenheitRb = Utils.findRequiredViewAsType(source, R.id.fahrenheitRadioButton, "field 'mFahrenheitRb'", RadioButton.class);
    target.mMetricRb = Utils.findRequiredViewAsType(source, R.id.metricRadioButton, "field 'mMetricRb'", RadioButton.class);
    target.mImperialRb = Utils.findRequiredViewAsType(source, R.id.imperialRadioButton, "field 'mImperialRb'", RadioButton.class);
    target.mDayTv = Utils.findRequiredViewAsType(source, R.id.dayTv, "field 'mDayTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'mTimeTv'", TextView.class);
    target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.secondTv, "field 'mSecondTv'", TextView.class);
    target.mAmPmTv = Utils.findRequiredViewAsType(source, R.id.amPmTv, "field 'mAmPmTv'", TextView.class);
    // Like the other lookups in this run, this writes directly into the activity's field. The
    // field must be visible from this package and must not be private.
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'mVersionTv'", TextView.class);
    target.mIntervalSpinner = Utils.findRequiredViewAsType(source, R.id.intervalSpinner, "field 'mIntervalSpinner'", Spinner.class);
    target.mScreenTimeSpinner = Utils.findRequiredViewAsType(source, R.id.screenTimeSpinner, "field 'mScreenTimeSpinner'", Spinner.class);
    target.mConnectedToTv = Utils.findRequiredViewAsType(source, R.id.connectedToTv, "field 'mConnectedToTv'", TextView.class);
    target.mScreenTimeAlertTv = Utils.findRequiredViewAsType(source, R.id.screenTimeAlert, "field 'mScreenTimeAlertTv'", TextView.class);
    target.mWeatherIntervalAlertTv = Utils.findRequiredViewAsType(source, R.id.weatherIntervalAlert, "field 'mWeatherIntervalAlertTv'", TextView.class);
    target.mShowLeftIndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.showLeftIndicatorSwitch, "field 'mShowLeftIndicatorSwitch'", Switch.class);
    target.mShowMidIndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.showMidIndicatorSwitch, "field 'mShowMidIndicatorSwitch'", Switch.class);
    target.mShowRightIndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.showRightIndicatorSwitch, "field 'mShowRightIndicatorSwitch'", Switch.class);
    target.mShowTouchFeedbackSwitch = Utils.findRequiredViewAsType(source, R.id.showTouchFeedbackSwitch, "field 'mShowTouchFeedbackSwitch'", Switch.class);
    // The field name and the layout id differ here (previewFake and mPreviewFakeImageView). The id
    // controls the lookup, and the quoted text only labels the error.
    target.mPreviewFakeImageView = Utils.findRequiredViewAsType(source, R.id.previewFake, "field 'mPreviewFakeImageView'", ImageView.class);
    target.mLeftIndicatorIv = Utils.findRequiredViewAsType(source, R.id.leftIndicatorIv, "field 'mLeftIndicatorIv'", ImageView.class);
    target.mRightIndicatorIv = Utils.findRequiredViewAsType(source, R.id.rightIndicatorIv, "field 'mRightIndicatorIv'", ImageView.class);
    target.mMidIndicatorIv = Utils.findRequiredViewAsType(source, R.id.midIndicatorIv, "field 'mMidIndicatorIv'", ImageView.class);
    target.mPremiumContentTv = Utils.findRequiredViewAsType(source, R.id.premiumContentTv, "field 'mPremiumContentTv'", TextView.class);
    // Done in two steps because this view serves as both a field and a click source. It is found
    // untyped first, with an error label naming both uses, then cast for the field. The untyped
    // reference is what gets the listener.
    view = Utils.findRequiredView(source, R.id.unlockPremiumButton, "field 'mPremiumContentButton' and method 'onClick'");
    // castView throws if the view found under unlockPremiumButton is not an AppCompatButton. A
    // plain Button in the layout would fail here.
    target.mPremiumContentButton = Utils.castView(view, R.id.unlockPremiumButton, "field 'mPremiumContentButton'", AppCompatButton.class);
    // Stored so unbind() can detach the listener below.
    unlockPremiumButtonView = view;
    // DebouncingOnClickListener ignores a tap that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap on this view or on any other debounced view here
    // usually reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same target.onClick(p0). The activity has
        // to tell them apart by the clicked view, for example by its id. A new clickable view must
        // also be handled there, or its taps do nothing.
        target.onClick(p0);
      }
    });
    // The field and id spellings mShorcutSpinner1 and shorcutSpinner1 must match the activity and
    // the layout exactly as written. Correcting the spelling in only one place breaks compilation
    // or the lookup.
    target.mShorcutSpinner1 = Utils.findRequiredViewAsType(source, R.id.shorcutSpinner1, "field 'mShorcutSpinner1'", Spinner.class);
    target.mShorcutSpinner2 = Utils.findRequiredViewAsType(source, R.id.shorcutSpinner2, "field 'mShorcutSpinner2'", Spinner.class);
    // Ids leftSmallIv and rightSmallIv feed the fields mShortcut1ImageView and
    // mShortcut2ImageView. The position in the id, not the number in the field name, decides which
    // view each field gets.
    target.mShortcut1ImageView = Utils.findRequiredViewAsType(source, R.id.leftSmallIv, "field 'mShortcut1ImageView'", ImageView.class);
    target.mShortcut2ImageView = Utils.findRequiredViewAsType(source, R.id.rightSmallIv, "field 'mShortcut2ImageView'", ImageView.class);
    target.mPremiumContentLayout = Utils.findRequiredViewAsType(source, R.id.premiumContentLayout, "field 'mPremiumContentLayout'", LinearLayout.class);
    // The field name and id keep the spelling "Inverval". Both are used exactly as written.
    target.mWeatherUpdateInvervalLayout = Utils.findRequiredViewAsType(source, R.id.weatherUpdateInvervalLayout, "field 'mWeatherUpdateInvervalLayout'", RelativeLayout.class);
    target.mFitIndicatorWarning = Utils.findRequiredViewAsType(source, R.id.fitIndicatorWarning, "field 'mFitIndicatorWarning'", TextView.class);
    target.mWeatherIndicatorWarning = Utils.findRequiredViewAsType(source, R.id.weatherIndicatorWarning, "field 'mWeatherIndicatorWarning'", TextView.class);
    target.mBatteryIndicatorWarning = Utils.findRequiredViewAsType(source, R.id.batteryIndicatorWarning, "field 'mBatteryIndicatorWarning'", TextView.class);
    // The quick-action spinners use the sequential ids qaSpinner1 to qaSpinner12. The first four
    // go to the numbered fields here; the rest go to the L and R fields below.
    target.mQaShortcutSpinner1 = Utils.findRequiredViewAsType(source, R.id.qaSpinner1, "field 'mQaShortcutSpinner1'", Spinner.class);
    target.mQaShortcutSpinner2 = Utils.findRequiredViewAsType(source, R.id.qaSpinner2, "field 'mQaShortcutSpinner2'", Spinner.class);
    target.mQaShortcutSpinner3 = Utils.findRequiredViewAsType(source, R.id.qaSpinner3, "field 'mQaShortcutSpinner3'", Spinner.class);
    target.mQaShortcutSpinner4 = Utils.findRequiredViewAsType(source, R.id.qaSpinner4, "field 'mQaShortcutSpinner4'", Spinner.class);
    target.mShortcutSizeSpinner = Utils.findRequiredViewAsType(source, R.id.shortcutSizeSpinner, "field 'mShortcutSizeSpinner'", Spinner.class);
    target.mIndicatorSizeSpinner = Utils.findRequiredViewAsType(source, R.id.indicatorSizeSpinner, "field 'mIndicatorSizeSpinner'", Spinner.class);
    target.mShowLeftIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showLeftIndicatorAmbientSwitch, "field 'mShowLeftIndicatorAmbientSwitch'", Switch.class);
    target.mShowMidIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showMidIndicatorAmbientSwitch, "field 'mShowMidIndicatorAmbientSwitch'", Switch.class);
    target.mShowRightIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showRightIndicatorAmbientSwitch, "field 'mShowRightIndicatorAmbientSwitch'", Switch.class);
    target.mShowShortcutsAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showShortcutsAmbientSwitch, "field 'mShowShortcutsAmbientSwitch'", Switch.class);
    target.mBlinkSlowRb = Utils.findRequiredViewAsType(source, R.id.blinkSlowRb, "field 'mBlinkSlowRb'", RadioButton.class);
    target.mBlinkNormalRb = Utils.findRequiredViewAsType(source, R.id.blinkNormalRb, "field 'mBlinkNormalRb'", RadioButton.class);
    target.mBlinkFastRb = Utils.findRequiredViewAsType(source, R.id.blinkFastRb, "field 'mBlinkFastRb'", RadioButton.class);
    // qaSpinner5 to qaSpinner8 go to the L1 to L4 fields and qaSpinner9 to qaSpinner12 go to R1 to
    // R4. For example, qaSpinner10 becomes mQaShortcutSpinnerR2. Renumbering the ids in the layout
    // moves spinners between sides without any error.
    target.mQaShortcutSpinnerL1 = Utils.findRequiredViewAsType(source, R.id.qaSpinner5, "field 'mQaShortcutSpinnerL1'", Spinner.class);
    target.mQaShortcutSpinnerL2 = Utils.findRequiredViewAsType(source, R.id.qaSpinner6, "field 'mQaShortcutSpinnerL2'", Spinner.class);
    target.mQaShortcutSpinnerL3 = Utils.findRequiredViewAsType(source, R.id.qaSpinner7, "field 'mQaShortcutSpinnerL3'", Spinner.class);
    target.mQaShortcutSpinnerL4 = Utils.findRequiredViewAsType(source, R.id.qaSpinner8, "field 'mQaShortcutSpinnerL4'", Spinner.class);
    target.mQaShortcutSpinnerR1 = Utils.findRequiredViewAsType(source, R.id.qaSpinner9, "field 'mQaShortcutSpinnerR1'", Spinner.class);
    target.mQaShortcutSpinnerR2 = Utils.findRequiredViewAsType(source, R.id.qaSpinner10, "field 'mQaShortcutSpinnerR2'", Spinner.class);
    target.mQaShortcutSpinnerR3 = Utils.findRequiredViewAsType(source, R.id.qaSpinner11, "field 'mQaShortcutSpinnerR3'", Spinner.class);
    target.mQaShortcutSpinnerR4 = Utils.findRequiredViewAsType(source, R.id.qaSpinner12, "field 'mQaShortcutSpinnerR4'", Spinner.class);
    // The right switch is bound before the left one here, while the L spinners came first. Order
    // makes no difference, since each lookup is independent and listeners are not added at this
    // point.
    target.mEnableQaRightSwitch = Utils.findRequiredViewAsType(source, R.id.enableQaRightSwitch, "field 'mEnableQaRightSwitch'", Switch.class);
    target.mEnableQaLeftSwitch = Utils.findRequiredViewAsType(source, R.id.enableQaLeftSwitch, "field 'mEnableQaLeftSwitch'", Switch.class);
    target.mRightQaLayout = Utils.findRequiredViewAsType(source, R.id.rightQaLayout, "field 'mRightQaLayout'", LinearLayout.class);
    target.mLeftQaLayout = Utils.findRequiredViewAsType(source, R.id.leftQaLayout, "field 'mLeftQaLayout'", LinearLayout.class);
    target.mRightQaIconLayout = Utils.findRequiredViewAsType(source, R.id.rightQaIconLayout, "field 'mRightQaIconLayout'", RelativeLayout.class);
    target.mLeftQaIconLayout = Utils.findRequiredViewAsType(source, R.id.leftQaIconLayout, "field 'mLeftQaIconLayout'", RelativeLayout.class);
    target.mDateFormatSpinner = Utils.findRequiredViewAsType(source, R.id.dateFormatSpinner, "field 'mDateFormatSpinner'", Spinner.class);
    target.mLanguageSpinner = Utils.findRequiredViewAsType(source, R.id.languageSpinner, "field 'mLanguageSpinner'", Spinner.class);
    target.mLanguageEnableTranslationSwitch = Utils.findRequiredViewAsType(source, R.id.languageEnableTranslationSwitch, "field 'mLanguageEnableTranslationSwitch'", Switch.class);
    target.mTranslationLayout = Utils.findRequiredViewAsType(source, R.id.translationLayout, "field 'mTranslationLayout'", RelativeLayout.class);
    target.mLanguageSupportedTv = Utils.findRequiredViewAsType(source, R.id.languageSupportedTv, "field 'mLanguageSupportedTv'", TextView.class);
    // The ad banner is a required view like the others. A layout variant without ad_view fails
    // this lookup instead of leaving mAdView null.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", AdView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mDarkBgColorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.darkBgColorAmbientSwitch, "field 'mDarkBgColorAmbientSwitch'", Switch.class);
    target.mLeftIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.leftIndicatorSpinner, "field 'mLeftIndicatorSpinner'", Spinner.class);
    target.mMidIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.midIndicatorSpinner, "field 'mMidIndicatorSpinner'", Spinner.class);
    target.mRightIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.rightIndicatorSpinner, "field 'mRightIndicatorSpinner'", Spinner.class);
    target.mLeftTopLbSpinner = Utils.findRequiredViewAsType(source, R.id.leftTopLbSpinner, "field 'mLeftTopLbSpinner'", Spinner.class);
    target.mMiddleTopLbSpinner = Utils.findRequiredViewAsType(source, R.id.middleTopLbSpinner, "field 'mMiddleTopLbSpinner'", Spinner.class);
    target.mRightTopLbSpinner = Utils.findRequiredViewAsType(source, R.id.rightTopLbSpinner, "field 'mRightTopLbSpinner'", Spinner.class);
    target.mLeftBottomLbSpinner = Utils.findRequiredViewAsType(source, R.id.leftBottomLbSpinner, "field 'mLeftBottomLbSpinner'", Spinner.class);
    target.mRightBottomLbSpinner = Utils.findRequiredViewAsType(source, R.id.rightBottomLbSpinner, "field 'mRightBottomLbSpinner'", Spinner.class);
    target.mLeftTopLbIv = Utils.findRequiredViewAsType(source, R.id.leftTopLbIv, "field 'mLeftTopLbIv'", ImageView.class);
    target.mMiddleTopLbIv = Utils.findRequiredViewAsType(source, R.id.middleTopLbIv, "field 'mMiddleTopLbIv'", ImageView.class);
    target.mRightTopLbIv = Utils.findRequiredViewAsType(source, R.id.rightTopLbIv, "field 'mRightTopLbIv'", ImageView.class);
    target.mLeftBottomLbIv = Utils.findRequiredViewAsType(source, R.id.leftBottomLbIv, "field 'mLeftBottomLbIv'", ImageView.class);
    target.mRightBottomLbIv = Utils.findRequiredViewAsType(source, R.id.rightBottomLbIv, "field 'mRightBottomLbIv'", ImageView.class);
    // Bound as a CoordinatorLayout, so snackbarPosition must be that type in the layout. A
    // FrameLayout or another parent would fail the cast.
    target.mSnackBarPosition = Utils.findRequiredViewAsType(source, R.id.snackbarPosition, "field 'mSnackBarPosition'", CoordinatorLayout.class);
    target.mRenderNoDataSwitch = Utils.findRequiredViewAsType(source, R.id.renderNoDataSwitch, "field 'mRenderNoDataSwitch'", Switch.class);
    target.mAppInfoUninstallSwitch = Utils.findRequiredViewAsType(source, R.id.appInfoUninstallSwitch, "field 'mAppInfoUninstallSwitch'", Switch.class);
    target.mFullHourEnableSwitch = Utils.findRequiredViewAsType(source, R.id.enableFullHourSwitch, "field 'mFullHourEnableSwitch'", Switch.class);
    target.mFullHourVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.fullHourVibrationSwitch, "field 'mFullHourVibrationSwitch'", Switch.class);
    target.mFullHourSoundSwitch = Utils.findRequiredViewAsType(source, R.id.fullHourSoundSwitch, "field 'mFullHourSoundSwitch'", Switch.class);
    // Same two-step pattern as the premium button. The view is kept both as a typed Button field
    // and as an untyped reference for the listener.
    view = Utils.findRequiredView(source, R.id.fullHourTestBtn, "field 'mFullHourTestBtn' and method 'onClick'");
    target.mFullHourTestBtn = Utils.castView(view, R.id.fullHourTestBtn, "field 'mFullHourTestBtn'", Button.class);
    fullHourTestBtnView = view;
    // Routed to the same shared onClick. The activity picks the full-hour test action by matching
    // this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFullHourSettingsLayout = Utils.findRequiredViewAsType(source, R.id.fullHourSettingsLayout, "field 'mFullHourSettingsLayout'", LinearLayout.class);
    target.mSoundDndLayout = Utils.findRequiredViewAsType(source, R.id.soundDndLayout, "field 'mSoundDndLayout'", LinearLayout.class);
    target.mVibrationDndLayout = Utils.findRequiredViewAsType(source, R.id.vibrationDndLayout, "field 'mVibrationDndLayout'", LinearLayout.class);
    target.mSoundDndSwitch = Utils.findRequiredViewAsType(source, R.id.soundDndSwitch, "field 'mSoundDndSwitch'", Switch.class);
    target.mSoundNmSwitch = Utils.findRequiredViewAsType(source, R.id.soundNmSwitch, "field 'mSoundNmSwitch'", Switch.class);
    target.mVibrationDndSwitch = Utils.findRequiredViewAsType(source, R.id.vibrationDndSwitch, "field 'mVibrationDndSwitch'", Switch.class);
    target.mVibrationNmSwitch = Utils.findRequiredViewAsType(source, R.id.vibrationNmSwitch, "field 'mVibrationNmSwitch'", Switch.class);
    target.mVibrationChargerSwitch = Utils.findRequiredViewAsType(source, R.id.vibrationChargerSwitch, "field 'mVibrationChargerSwitch'", Switch.class);
    target.mSoundChargerSwitch = Utils.findRequiredViewAsType(source, R.id.soundChargerSwitch, "field 'mSoundChargerSwitch'", Switch.class);
    target.mLostConnEnableSwitch = Utils.findRequiredViewAsType(source, R.id.enableLostConnSwitch, "field 'mLostConnEnableSwitch'", Switch.class);
    target.mLostConnVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.lostConnVibrationSwitch, "field 'mLostConnVibrationSwitch'", Switch.class);
    target.mLostConnVibrationNmSwitch = Utils.findRequiredViewAsType(source, R.id.lostConnVibrationNmSwitch, "field 'mLostConnVibrationNmSwitch'", Switch.class);
    // The lost-connection test button is wired the same way. The description string mentions both
    // the field and the method, so a failed lookup names both uses.
    view = Utils.findRequiredView(source, R.id.lostConnTestBtn, "field 'mLostConnTestBtn' and method 'onClick'");
    target.mLostConnTestBtn = Utils.castView(view, R.id.lostConnTestBtn, "field 'mLostConnTestBtn'", Button.class);
    lostConnTestBtnView = view;
    // Debounced like the other listeners, so repeated test taps close together are limited to one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLostConnSettingsLayout = Utils.findRequiredViewAsType(source, R.id.lostConnSettingsLayout, "field 'mLostConnSettingsLayout'", LinearLayout.class);
    target.mLostConnVibrationNmLayout = Utils.findRequiredViewAsType(source, R.id.lostConnVibrationNmLayout, "field 'mLostConnVibrationNmLayout'", LinearLayout.class);
    target.mLostConnWithNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.lostConnWithNotificationSwitch, "field 'mLostConnWithNotificationSwitch'", Switch.class);
    target.mQaMiddleLayout = Utils.findRequiredViewAsType(source, R.id.qaMiddleLayout, "field 'mQaMiddleLayout'", LinearLayout.class);
    target.mEnableQaMiddleSwitch = Utils.findRequiredViewAsType(source, R.id.enableQaMiddleSwitch, "field 'mEnableQaMiddleSwitch'", Switch.class);
    target.mTopShortcutLayout = Utils.findRequiredViewAsType(source, R.id.topShortcutLayout, "field 'mTopShortcutLayout'", LinearLayout.class);
    target.mEnableTopShortcutSwitch = Utils.findRequiredViewAsType(source, R.id.enableTopShortcutSwitch, "field 'mEnableTopShortcutSwitch'", Switch.class);
    target.mDonateParentLayout = Utils.findRequiredViewAsType(source, R.id.donateParentLayout, "field 'mDonateParentLayout'", RelativeLayout.class);
    target.mEnableAutoLockSwitch = Utils.findRequiredViewAsType(source, R.id.enableAutoLockSwitch, "field 'mEnableAutoLockSwitch'", Switch.class);
    target.mAutoLockIconIv = Utils.findRequiredViewAsType(source, R.id.autoLockIconIv, "field 'mAutoLockIconIv'", ImageView.class);
    target.mShowAutoLockIconSwitch = Utils.findRequiredViewAsType(source, R.id.showAutoLockIconSwitch, "field 'mShowAutoLockIconSwitch'", Switch.class);
    target.mShowMenuIconAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showMenuIconAmbientSwitch, "field 'mShowMenuIconAmbientSwitch'", Switch.class);
    target.mShowLeftSideQaIconAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showLeftSideQaIconAmbientSwitch, "field 'mShowLeftSideQaIconAmbientSwitch'", Switch.class);
    target.mShowRightSideQaIconAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showRightSideQaIconAmbientSwitch, "field 'mShowRightSideQaIconAmbientSwitch'", Switch.class);
    // Bound as a plain View with no cast, so any widget type under focusThiefView is accepted.
    target.mFocusThiefView = Utils.findRequiredView(source, R.id.focusThiefView, "field 'mFocusThiefView'");
    target.mPreviewLayout = Utils.findRequiredViewAsType(source, R.id.previewLayout, "field 'mPreviewLayout'", RelativeLayout.class);
    // This switch and the next six are looked up one after another but are independent. Their
    // order in this run has no effect.
    target.mCometSwitch = Utils.findRequiredViewAsType(source, R.id.cometSwitch, "field 'mCometSwitch'", Switch.class);
    target.mSmokeSwitch = Utils.findRequiredViewAsType(source, R.id.smokeSwitch, "field 'mSmokeSwitch'", Switch.class);
    target.mReindeerSwitch = Utils.findRequiredViewAsType(source, R.id.reindeerSwitch, "field 'mReindeerSwitch'", Switch.class);
    target.mSnowmanSwitch = Utils.findRequiredViewAsType(source, R.id.snowmanSwitch, "field 'mSnowmanSwitch'", Switch.class);
    target.mStarSwitch = Utils.findRequiredViewAsType(source, R.id.starSwitch, "field 'mStarSwitch'", Switch.class);
    target.mTreeLightSwitch = Utils.findRequiredViewAsType(source, R.id.treeLightSwitch, "field 'mTreeLightSwitch'", Switch.class);
    target.mWaterSwitch = Utils.findRequiredViewAsType(source, R.id.waterSwitch, "field 'mWaterSwitch'", Switch.class);
    target.mAnimationPanelLayout = Utils.findRequiredViewAsType(source, R.id.animationPanelLayout, "field 'mAnimationPanelLayout'", LinearLayout.class);
    target.mEnableAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.enableAnimationSwitch, "field 'mEnableAnimationSwitch'", Switch.class);
    // mChristmasTv and mNewYearTv are display fields. The clickable areas for the same features
    // are the christmasDayLayout and newYearsLayout views wired at the end of the constructor.
    target.mChristmasTv = Utils.findRequiredViewAsType(source, R.id.christmasTv, "field 'mChristmasTv'", TextView.class);
    target.mNewYearTv = Utils.findRequiredViewAsType(source, R.id.newYearTv, "field 'mNewYearTv'", TextView.class);
    target.mReindeerIv = Utils.findRequiredViewAsType(source, R.id.reindeerIv, "field 'mReindeerIv'", ImageView.class);
    target.mCometIv = Utils.findRequiredViewAsType(source, R.id.cometIv, "field 'mCometIv'", ImageView.class);
    target.mSnowmanIv = Utils.findRequiredViewAsType(source, R.id.snowmanIv, "field 'mSnowmanIv'", ImageView.class);
    target.mSmokeSmallIv = Utils.findRequiredViewAsType(source, R.id.smokeSmallIv, "field 'mSmokeSmallIv'", ImageView.class);
    target.mSmokeBigIv = Utils.findRequiredViewAsType(source, R.id.smokeBigIv, "field 'mSmokeBigIv'", ImageView.class);
    target.mAnimationSpinner = Utils.findRequiredViewAsType(source, R.id.animationSpinner, "field 'mAnimationSpinner'", Spinner.class);
    // From here on, views are bound only for clicks. There is no activity field, so the reference
    // lives only in this binding, and the error label mentions just the method.
    view = Utils.findRequiredView(source, R.id.reconnectButton, "method 'onClick'");
    // This stored reference is the only handle unbind() has for detaching this listener.
    reconnectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern. A missing moreAppBtn id fails construction even though the activity never
    // holds this view.
    view = Utils.findRequiredView(source, R.id.moreAppBtn, "method 'onClick'");
    moreAppBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A layout container, not only a button, can be a click source. The whole logoLayout area
    // forwards taps to onClick.
    view = Utils.findRequiredView(source, R.id.logoLayout, "method 'onClick'");
    logoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All handler-only views are required. Hiding one is fine, but removing it from the layout is
    // not.
    view = Utils.findRequiredView(source, R.id.rateAppBtn, "method 'onClick'");
    rateAppBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Forwarded to the shared onClick like every other listener here.
    view = Utils.findRequiredView(source, R.id.openChangeLogBtn, "method 'onClick'");
    openChangeLogBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wired identically. The activity tells this tap apart from the others by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.translationMoreInfoBtn, "method 'onClick'");
    translationMoreInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same lookup-and-listen steps. The view passed to onClick is the one found under
    // restorePurchaseBtn.
    view = Utils.findRequiredView(source, R.id.restorePurchaseBtn, "method 'onClick'");
    restorePurchaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The donate button is wired here. mDonateParentLayout, bound earlier, is a separate view
    // without a listener.
    view = Utils.findRequiredView(source, R.id.donateBtn, "method 'onClick'");
    donateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The newYearsLayout container is clickable as a whole, as with logoLayout.
    view = Utils.findRequiredView(source, R.id.newYearsLayout, "method 'onClick'");
    newYearsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last listener set up. Any new click-only view added after it also needs a
    // matching detach step in unbind().
    view = Utils.findRequiredView(source, R.id.christmasDayLayout, "method 'onClick'");
    christmasDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor's work. It clears the activity's fields, removes the listeners from the
   * saved views and finally hands over to the base binding. It must run at most once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared right away while the fields below are still
    // reached through the local.
    ConfigActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice. Callers must
    // keep track of whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so the binding no longer refers to the activity while the
    // rest of the teardown runs.
    this.target = null;

    // After this block, any activity code that touches these fields gets null. Code that runs
    // after unbind, such as delayed callbacks, must check for null before using a view.
    target.mNotConnectedContainer = null;
    target.mConnectedContainer = null;
    target.mLauncherType32Rb = null;
    target.mLauncherType22Rb = null;
    target.mCelsiusRb = null;
    target.mFahrenheitRb = null;
    target.mMetricRb = null;
    target.mImperialRb = null;
    target.mDayTv = null;
    target.mTimeTv = null;
    target.mSecondTv = null;
    target.mAmPmTv = null;
    target.mVersionTv = null;
    target.mIntervalSpinner = null;
    target.mScreenTimeSpinner = null;
    target.mConnectedToTv = null;
    target.mScreenTimeAlertTv = null;
    target.mWeatherIntervalAlertTv = null;
    target.mShowLeftIndicatorSwitch = null;
    target.mShowMidIndicatorSwitch = null;
    target.mShowRightIndicatorSwitch = null;
    target.mShowTouchFeedbackSwitch = null;
    target.mPreviewFakeImageView = null;
    target.mLeftIndicatorIv = null;
    target.mRightIndicatorIv = null;
    target.mMidIndicatorIv = null;
    target.mPremiumContentTv = null;
    // Only the typed field is nulled here. The same button's listener is removed separately below
    // through unlockPremiumButtonView.
    target.mPremiumContentButton = null;
    target.mShorcutSpinner1 = null;
    target.mShorcutSpinner2 = null;
    target.mShortcut1ImageView = null;
    target.mShortcut2ImageView = null;
    target.mPremiumContentLayout = null;
    target.mWeatherUpdateInvervalLayout = null;
    target.mFitIndicatorWarning = null;
    target.mWeatherIndicatorWarning = null;
    target.mBatteryIndicatorWarning = null;
    target.mQaShortcutSpinner1 = null;
    target.mQaShortcutSpinner2 = null;
    target.mQaShortcutSpinner3 = null;
    target.mQaShortcutSpinner4 = null;
    target.mShortcutSizeSpinner = null;
    target.mIndicatorSizeSpinner = null;
    target.mShowLeftIndicatorAmbientSwitch = null;
    target.mShowMidIndicatorAmbientSwitch = null;
    target.mShowRightIndicatorAmbientSwitch = null;
    target.mShowShortcutsAmbientSwitch = null;
    target.mBlinkSlowRb = null;
    target.mBlinkNormalRb = null;
    target.mBlinkFastRb = null;
    target.mQaShortcutSpinnerL1 = null;
    target.mQaShortcutSpinnerL2 = null;
    target.mQaShortcutSpinnerL3 = null;
    target.mQaShortcutSpinnerL4 = null;
    target.mQaShortcutSpinnerR1 = null;
    target.mQaShortcutSpinnerR2 = null;
    target.mQaShortcutSpinnerR3 = null;
    target.mQaShortcutSpinnerR4 = null;
    target.mEnableQaRightSwitch = null;
    target.mEnableQaLeftSwitch = null;
    target.mRightQaLayout = null;
    target.mLeftQaLayout = null;
    target.mRightQaIconLayout = null;
    target.mLeftQaIconLayout = null;
    target.mDateFormatSpinner = null;
    target.mLanguageSpinner = null;
    target.mLanguageEnableTranslationSwitch = null;
    target.mTranslationLayout = null;
    target.mLanguageSupportedTv = null;
    target.mAdView = null;
    target.mScrollView = null;
    target.mDarkBgColorAmbientSwitch = null;
    target.mLeftIndicatorSpinner = null;
    target.mMidIndicatorSpinner = null;
    target.mRightIndicatorSpinner = null;
    target.mLeftTopLbSpinner = null;
    target.mMiddleTopLbSpinner = null;
    target.mRightTopLbSpinner = null;
    target.mLeftBottomLbSpinner = null;
    target.mRightBottomLbSpinner = null;
    target.mLeftTopLbIv = null;
    target.mMiddleTopLbIv = null;
    target.mRightTopLbIv = null;
    target.mLeftBottomLbIv = null;
    target.mRightBottomLbIv = null;
    target.mSnackBarPosition = null;
    target.mRenderNoDataSwitch = null;
    target.mAppInfoUninstallSwitch = null;
    target.mFullHourEnableSwitch = null;
    target.mFullHourVibrationSwitch = null;
    target.mFullHourSoundSwitch = null;
    // The field for this test button is cleared here, and its listener is detached later through
    // fullHourTestBtnView. Both steps are needed to fully release it.
    target.mFullHourTestBtn = null;
    target.mFullHourSettingsLayout = null;
    target.mSoundDndLayout = null;
    target.mVibrationDndLayout = null;
    target.mSoundDndSwitch = null;
    target.mSoundNmSwitch = null;
    target.mVibrationDndSwitch = null;
    target.mVibrationNmSwitch = null;
    target.mVibrationChargerSwitch = null;
    target.mSoundChargerSwitch = null;
    target.mLostConnEnableSwitch = null;
    target.mLostConnVibrationSwitch = null;
    target.mLostConnVibrationNmSwitch = null;
    target.mLostConnTestBtn = null;
    target.mLostConnSettingsLayout = null;
    target.mLostConnVibrationNmLayout = null;
    target.mLostConnWithNotificationSwitch = null;
    target.mQaMiddleLayout = null;
    target.mEnableQaMiddleSwitch = null;
    target.mTopShortcutLayout = null;
    target.mEnableTopShortcutSwitch = null;
    target.mDonateParentLayout = null;
    target.mEnableAutoLockSwitch = null;
    target.mAutoLockIconIv = null;
    target.mShowAutoLockIconSwitch = null;
    target.mShowMenuIconAmbientSwitch = null;
    target.mShowLeftSideQaIconAmbientSwitch = null;
    target.mShowRightSideQaIconAmbientSwitch = null;
    // Cleared like the typed fields, even though it was bound without a cast.
    target.mFocusThiefView = null;
    target.mPreviewLayout = null;
    target.mCometSwitch = null;
    target.mSmokeSwitch = null;
    target.mReindeerSwitch = null;
    target.mSnowmanSwitch = null;
    target.mStarSwitch = null;
    target.mTreeLightSwitch = null;
    target.mWaterSwitch = null;
    target.mAnimationPanelLayout = null;
    target.mEnableAnimationSwitch = null;
    target.mChristmasTv = null;
    target.mNewYearTv = null;
    target.mReindeerIv = null;
    target.mCometIv = null;
    target.mSnowmanIv = null;
    target.mSmokeSmallIv = null;
    target.mSmokeBigIv = null;
    // Every field the constructor set on the activity is cleared somewhere in this list. A newly
    // bound field needs its own line here, or the activity keeps holding that view after unbind.
    target.mAnimationSpinner = null;

    // Each listener is an anonymous class that captured target, so a view keeping its listener
    // would keep a path back to the activity. Setting the listener to null breaks that path, and
    // the field is then dropped.
    unlockPremiumButtonView.setOnClickListener(null);
    unlockPremiumButtonView = null;
    fullHourTestBtnView.setOnClickListener(null);
    fullHourTestBtnView = null;
    lostConnTestBtnView.setOnClickListener(null);
    lostConnTestBtnView = null;
    // The handler-only views are detached through their saved references only, because the
    // activity never held them.
    reconnectButtonView.setOnClickListener(null);
    reconnectButtonView = null;
    moreAppBtnView.setOnClickListener(null);
    moreAppBtnView = null;
    logoLayoutView.setOnClickListener(null);
    logoLayoutView = null;
    rateAppBtnView.setOnClickListener(null);
    rateAppBtnView = null;
    openChangeLogBtnView.setOnClickListener(null);
    openChangeLogBtnView = null;
    translationMoreInfoBtnView.setOnClickListener(null);
    translationMoreInfoBtnView = null;
    restorePurchaseBtnView.setOnClickListener(null);
    restorePurchaseBtnView = null;
    donateBtnView.setOnClickListener(null);
    donateBtnView = null;
    newYearsLayoutView.setOnClickListener(null);
    newYearsLayoutView = null;
    // Last of the listener removals. They run in the same order the listeners were added, though
    // the order does not matter.
    christmasDayLayoutView.setOnClickListener(null);
    christmasDayLayoutView = null;

    // Called last so the base binding clears its own fields and listeners after this class has
    // finished. This reverses the constructor, which ran the base part first.
    super.unbind();
  }
}
