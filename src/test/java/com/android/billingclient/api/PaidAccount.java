package com.android.billingclient.api;

/**
 * Test code only: lets the billing stand-in's account own a product, as if it had been paid for.
 */
public final class PaidAccount {

	private PaidAccount() {
	}

	public static void own(String productId) {
		BillingClient.OWNED.add(productId);
	}

	public static void clear() {
		BillingClient.OWNED.clear();
	}
}
