// Plain stand-in for Google Mobile Ads' AdView: a loaded banner is a solid bar with the word "Ad"; a tap on it is a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
	private AdListener adListener;
	private AdSize adSize = new AdSize(320, 50);
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void setAdSize(AdSize size) {
		adSize = size;
	}

	public void setAdUnitId(String unitId) {
		adUnitId = unitId;
	}

	/**
	 * Size and unit id are not checked, unlike Google's AdView, which throws IllegalStateException
	 * when they are unset. The size defaults to 320 by 50 dp.
	 */
	public void loadAd(AdRequest request) {
		MobileAds.request(getContext(), () -> {
			float density = getResources().getDisplayMetrics().density;
			TextView bar = new TextView(getContext());
			bar.setText("Ad");
			bar.setGravity(Gravity.CENTER);
			bar.setTextColor(Color.WHITE);
			bar.setBackgroundColor(Color.DKGRAY);
			bar.setOnClickListener(v -> adListener.onAdClicked());
			removeAllViews();
			addView(bar, new LayoutParams((int) (adSize.width() * density), (int) (adSize.height() * density)));
		}, () -> adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "No connection for " + adUnitId)));
	}
}
