package bribevan.android.watchface.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.billingclient.api.BillingClient;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.material.snackbar.Snackbar;
import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.model.DeviceItem;
import bribevan.android.watchface.shared.model.geo.GeoNameResult;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * What every settings screen of the watch faces shares: the link to the watch over the Wearable
 * data layer, premium through billing, ads with the consent question, links out, and the hooks
 * that run once the content view is bound.
 */
public abstract class BaseAppFeaturesActivity extends AppCompatActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, ValueChangeThrottler.OnValueChangedFinishedListener {

	/** The watch face whose languages the screen offers. */
	private static final int CONTEXT_ID = 8;

	private static final String PATH_APPS_REQUEST = "/apps/request";
	private static final String PATH_APPS = "/apps";
	private static final String PATH_DEVICE_INFO_REQUEST = "/device/info/request";
	private static final String PATH_DEVICE_INFO = "/device/info";
	private static final String PATH_WEATHER_UPDATE = "/weather/update";
	private static final String PATH_WEATHER_UPDATED = "/weather/updated";
	private static final String PATH_TEST_FULL_HOUR = "/test/full_hour";
	private static final String PATH_TEST_LOST_CONNECTION = "/test/lost_connection";
	private static final String PATH_OPEN_STORE = "/store/open";
	private static final String PATH_CONFIG = "/config/";

	private static final String PREMIUM_PRODUCT_ID = "premium";
	private static final String KEY_PERSONALISED_ADS = "KEY_PERSONALISED_ADS";
	private static final String STORE_URL = "https://play.google.com/store/apps/";

	protected boolean isVisibleActivity;
	protected TextView mInformationTextView;
	protected Button mRemoteOpenButton;
	protected CoordinatorLayout mCoordinatorLayout;

	private Unbinder mUnbinder;
	private BillingClient mBillingClient;
	private Node mNode;
	/** The connected watch's app list as it last sent it, null until it does. */
	private String mWatchApps;
	private boolean mAdsEnabled;

	private final BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
		@Override public void onReceive(Context context, Intent intent) {
			if (isVisibleActivity) {
				onTimeChanged();
			}
		}
	};

	private final MessageClient.OnMessageReceivedListener mWatchMessageListener = new MessageClient.OnMessageReceivedListener() {
		@Override public void onMessageReceived(MessageEvent messageEvent) {
			String data = new String(messageEvent.getData(), StandardCharsets.UTF_8);
			if (PATH_APPS.equals(messageEvent.getPath())) {
				mWatchApps = data;
				App.getInstance().setWatchPackages(data);
				updateWatchAppCheck();
				onQuickActionPopulated();
			} else if (PATH_DEVICE_INFO.equals(messageEvent.getPath())) {
				App.getInstance().setDeviceItem(new DeviceItem(Integer.parseInt(data)));
			} else if (PATH_WEATHER_UPDATED.equals(messageEvent.getPath())) {
				onLastUpdateDataChanged();
			}
		}
	};

	protected abstract String getGAPageName();

	protected abstract AdView getAdView();

	protected abstract View getAdContainer();

	protected abstract void setCoordinatorLayout();

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBillingClient = new BillingClient(this);
		Wearable.getMessageClient(this).addListener(mWatchMessageListener);
	}

	/**
	 * Binds the views, runs the set-up hooks in order, lists the actions known so far, then asks
	 * billing for the premium state and looks for the watch.
	 */
	@Override public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		mUnbinder = ButterKnife.bind(this);
		onInitViews();
		onInitListeners();
		onSetDataFromPrefs();
		onNestedActivityInflated();
		setCoordinatorLayout();
		onQuickActionPopulated();
		mBillingClient.queryPurchases(premiumListener(0));
		connectWearGoogleClient();
	}

	@Override protected void onResume() {
		super.onResume();
		isVisibleActivity = true;
		registerReceiver(mTimeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	@Override protected void onPause() {
		isVisibleActivity = false;
		unregisterReceiver(mTimeTickReceiver);
		super.onPause();
	}

	@Override protected void onDestroy() {
		Wearable.getMessageClient(this).removeListener(mWatchMessageListener);
		if (mUnbinder != null) {
			mUnbinder.unbind();
		}
		super.onDestroy();
	}

	protected void onInitViews() {
	}

	protected void onInitListeners() {
	}

	protected void onSetDataFromPrefs() {
	}

	/**
	 * The subclass has looked up mInformationTextView and mRemoteOpenButton by now.
	 */
	protected void onNestedActivityInflated() {
		mRemoteOpenButton.setOnClickListener(this);
		updateWatchAppCheck();
	}

	@Override public void onClick(View v) {
		if (v == mRemoteOpenButton) {
			sendToWatch(PATH_OPEN_STORE, getPackageName());
		}
	}

	@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}

	@Override public void onValueChangedFinished(int one, int two) {
	}

	// watch

	protected void connectWearGoogleClient() {
		Wearable.getNodeClient(this).getConnectedNodes().addOnSuccessListener(new OnSuccessListener<List<Node>>() {
			@Override public void onSuccess(List<Node> nodes) {
				if (nodes.isEmpty()) {
					mNode = null;
					updateWatchAppCheck();
					onWearDisconnected();
				} else {
					onWearConnected(nodes.get(0));
				}
			}
		});
	}

	/**
	 * Asks the watch for its device info. The subclass asks for its apps.
	 */
	protected void onWearConnected(Node node) {
		mNode = node;
		mWatchApps = null;
		updateWatchAppCheck();
		sendToWatch(PATH_DEVICE_INFO_REQUEST, "");
	}

	protected void onWearDisconnected() {
	}

	protected void tryGetWatchPackages() {
		sendToWatch(PATH_APPS_REQUEST, "");
	}

	/**
	 * Runs whenever the action lists change: at start, and when the watch's apps arrive.
	 */
	protected void onQuickActionPopulated() {
	}

	protected void setIndicatorListeners() {
	}

	protected void lostConnTestRequest() {
		sendTestRequest(PATH_TEST_LOST_CONNECTION);
	}

	protected void hourlySoundVibrationTestRequest() {
		sendTestRequest(PATH_TEST_FULL_HOUR);
	}

	protected void onSaveSearchResult(GeoNameResult result) {
	}

	protected void startWeatherManualUpdate() {
		sendToWatch(PATH_WEATHER_UPDATE, "");
	}

	/**
	 * The watch has fresh weather data.
	 */
	protected void onLastUpdateDataChanged() {
	}

	/**
	 * Stores the setting and sends it to the watch.
	 */
	protected void updateConfigData(String key, String value) {
		Prefs.putString(key, value);
		sendConfig(key, value);
	}

	protected void updateConfigData(String key, int value) {
		Prefs.putInt(key, value);
		sendConfig(key, String.valueOf(value));
	}

	protected void updateConfigData(String key, long value) {
		Prefs.putLong(key, value);
		sendConfig(key, String.valueOf(value));
	}

	protected void updateConfigData(String key, boolean value) {
		Prefs.putBoolean(key, value);
		sendConfig(key, String.valueOf(value));
	}

	private void sendConfig(String key, String value) {
		Wearable.getDataClient(this).putDataItem(PutDataRequest.create(PATH_CONFIG + key).setData(value.getBytes(StandardCharsets.UTF_8)));
	}

	private boolean sendToWatch(String path, String text) {
		if (mNode == null) {
			return false;
		}
		Wearable.getMessageClient(this).sendMessage(mNode.getId(), path, text.getBytes(StandardCharsets.UTF_8));
		return true;
	}

	private void sendTestRequest(String path) {
		if (!sendToWatch(path, "")) {
			showSnackBarMessage(getString(R.string.no_watch_connected));
		}
	}

	/**
	 * Says whether the connected watch has this watch face, which it lists under this app's
	 * package, and offers to open its store page on the watch when it has not.
	 */
	private void updateWatchAppCheck() {
		boolean known = mNode != null && mWatchApps != null;
		boolean installed = known && ("," + mWatchApps).contains("," + getPackageName() + ":");
		if (known) {
			mInformationTextView.setText(getString(installed ? R.string.watch_face_installed : R.string.watch_face_missing, mNode.getDisplayName()));
		} else {
			mInformationTextView.setText(R.string.watch_face_unknown);
		}
		mRemoteOpenButton.setVisibility(known && !installed ? View.VISIBLE : View.GONE);
	}

	// time and helpers

	protected void onTimeChanged() {
	}

	protected int getContextId() {
		return CONTEXT_ID;
	}

	protected float convertDpToPixel(float dp) {
		return dp * getResources().getDisplayMetrics().density;
	}

	/**
	 * The label of a date given in seconds since the epoch.
	 */
	protected String getDateValueFromLong(long seconds) {
		return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(seconds * 1000));
	}

	protected void showSnackBarMessage(String message) {
		Snackbar.make(mCoordinatorLayout, message, Snackbar.LENGTH_LONG).show();
	}

	// premium

	protected void onPremiumContentUpgradeButtonClicked() {
		mBillingClient.launchBillingFlow(this, PREMIUM_PRODUCT_ID, premiumListener(R.string.premium_not_purchased));
	}

	protected void handleInAppRestore() {
		mBillingClient.queryPurchases(premiumListener(R.string.no_purchase_to_restore));
	}

	/**
	 * Passes on the premium state; with a message, only an owned premium, and the message
	 * otherwise.
	 */
	private BillingClient.PurchasesListener premiumListener(final int notOwnedMessage) {
		return new BillingClient.PurchasesListener() {
			@Override public void onPurchases(List<String> ownedProductIds) {
				boolean owned = ownedProductIds.contains(PREMIUM_PRODUCT_ID);
				if (owned || notOwnedMessage == 0) {
					onPremiumFeaturesStateChange(owned);
				} else {
					showSnackBarMessage(getString(notOwnedMessage));
				}
			}
		};
	}

	public void onPremiumFeaturesStateChange(boolean isAvailable) {
	}

	protected void onEnableDisablePremium(boolean isAvailable) {
	}

	/**
	 * Without premium, offers premium when billing has it on sale.
	 */
	protected void checkOnSaleWatchFaceItem(boolean isAvailable) {
		if (isAvailable) {
			return;
		}
		mBillingClient.querySaleItem(new BillingClient.SaleListener() {
			@Override public void onSaleItem(String productId) {
				if (productId != null) {
					Snackbar.make(mCoordinatorLayout, R.string.premium_on_sale, Snackbar.LENGTH_INDEFINITE).setAction(R.string.buy, new View.OnClickListener() {
						@Override public void onClick(View v) {
							onOnSalePurchase();
						}
					}).show();
				}
			}
		});
	}

	protected void onOnSalePurchase() {
	}

	/**
	 * Enables or disables every control inside viewGroup.
	 */
	protected void disableEnableControls(boolean enable, ViewGroup viewGroup) {
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View child = viewGroup.getChildAt(i);
			if (child instanceof ViewGroup) {
				disableEnableControls(enable, (ViewGroup) child);
			} else {
				setViewEnabled(child, enable);
			}
		}
	}

	protected void setViewEnabled(View view, boolean enabled) {
		view.setEnabled(enabled);
		view.setAlpha(enabled ? 1f : 0.5f);
	}

	// ads and consent

	/**
	 * Shows and loads the ad, or hides it.
	 */
	protected void setAdsState(boolean show) {
		mAdsEnabled = show;
		getAdView().setVisibility(show ? View.VISIBLE : View.GONE);
		initAd();
	}

	/**
	 * Asks once whether ads may be personalised, then loads the ad with the answer.
	 */
	protected void handleGDPRMessageAndInitAd() {
		if (Prefs.contains(KEY_PERSONALISED_ADS)) {
			initAd();
			return;
		}
		new AlertDialog.Builder(this).setTitle(R.string.consent_title).setMessage(R.string.consent_message).setCancelable(false)
			.setPositiveButton(R.string.consent_personalised, consentAnswer(true))
			.setNegativeButton(R.string.consent_not_personalised, consentAnswer(false)).show();
	}

	private DialogInterface.OnClickListener consentAnswer(final boolean personalised) {
		return new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface dialog, int which) {
				Prefs.putBoolean(KEY_PERSONALISED_ADS, personalised);
				initAd();
			}
		};
	}

	private void initAd() {
		if (mAdsEnabled && Prefs.contains(KEY_PERSONALISED_ADS)) {
			Bundle extras = new Bundle();
			if (!Prefs.getBoolean(KEY_PERSONALISED_ADS, false)) {
				extras.putString("npa", "1");
			}
			getAdView().loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
		}
	}

	/**
	 * Forgets the consent answer, so that the next start asks again.
	 */
	protected void resetConsent() {
		Prefs.remove(KEY_PERSONALISED_ADS);
	}

	protected void openWhatsNewDialogFragment() {
		new AlertDialog.Builder(this).setTitle(R.string.whats_new_title).setMessage(R.string.whats_new)
			.setPositiveButton(android.R.string.ok, null).show();
	}

	// links

	protected void openOnPlay() {
		openUrl(STORE_URL + "details?id=" + getPackageName());
	}

	protected void openOnPlayMoreFromDeveloper() {
		openUrl(STORE_URL + "developer?id=" + getString(R.string.developer_name));
	}

	protected void openDonateActivity() {
		openUrl(getString(R.string.donate_url));
	}

	/**
	 * Drafts a mail that offers help with translating the watch face.
	 */
	protected void openTranslationRequest() {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.translation_request_subject, getString(R.string.app_name)));
		startActivity(intent);
	}

	private void openUrl(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	// hooks that the screens with these controls fill

	protected void onLogSend(String tag) {
	}

	protected void handlePlusMinus(AppCompatSeekBar seekBar, boolean increase) {
	}

	protected void setPlusMinus(AppCompatSeekBar seekBar) {
	}

	protected void initColorPickerListener() {
	}

	protected void removeColorPickerListener() {
	}
}
