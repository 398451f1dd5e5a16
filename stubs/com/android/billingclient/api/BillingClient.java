/*
 * Stand-in for the Play billing service, which can't be reached here. It takes no payment, so
 * asking it for a purchase buys nothing: it answers from the products the account owns and the
 * product on sale, and the account owns none and nothing is on sale. Only test code in this package
 * sets that state. Answers arrive on the main thread, as the real service's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

	public interface PurchasesListener {
		void onPurchases(List<String> ownedProductIds);
	}

	public interface SaleListener {
		/** productId is null when nothing is on sale. */
		void onSaleItem(String productId);
	}

	static final Set<String> OWNED = new HashSet<>();
	static String onSale;

	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public BillingClient(Context context) {
	}

	public void queryPurchases(final PurchasesListener listener) {
		final List<String> owned = new ArrayList<>(OWNED);
		mHandler.post(new Runnable() {
			@Override public void run() {
				listener.onPurchases(owned);
			}
		});
	}

	/** No payment can be taken here: the answer is what the account already owns. */
	public void launchBillingFlow(Activity activity, String productId, PurchasesListener listener) {
		queryPurchases(listener);
	}

	public void querySaleItem(final SaleListener listener) {
		final String productId = onSale;
		mHandler.post(new Runnable() {
			@Override public void run() {
				listener.onSaleItem(productId);
			}
		});
	}
}
