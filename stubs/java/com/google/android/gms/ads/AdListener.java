// Plain stand-in for Google Mobile Ads' AdListener: told of a banner's clicks and failed loads.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClicked() {
	}

	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}
}
