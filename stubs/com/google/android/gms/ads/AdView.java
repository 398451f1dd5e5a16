/*
 * Stand-in for the Mobile Ads SDK's banner view: no ad service can be reached here, so loading a
 * request shows a plain placeholder banner that says whether the ad would be personalised.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(255, 243, 224));
		setTextColor(Color.BLACK);
	}

	public void loadAd(AdRequest adRequest) {
		setText(adRequest.isPersonalised() ? "Ad" : "Ad (not personalised)");
	}
}
