/*
 * Stand-in for the Mobile Ads SDK's ad request: it carries the network extras that ask for
 * non-personalised ads ("npa" = "1").
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
	private final Bundle mExtras;

	private AdRequest(Bundle extras) {
		mExtras = extras;
	}

	boolean isPersonalised() {
		return !"1".equals(mExtras.getString("npa"));
	}

	public static class Builder {
		private final Bundle mExtras = new Bundle();

		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
			mExtras.putAll(networkExtras);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(mExtras);
		}
	}
}
