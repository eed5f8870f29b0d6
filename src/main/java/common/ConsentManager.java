/*
 * Keeps the activity as a plain Object beside an int kind. initAds casts it to Activity and passes
 * it to AdConfig.init, which starts MobileAds.
 */
package common;

import android.app.Activity;

import config.AdConfig;

/**
 * Holds the activity that asks for consent, and starts the ads once consent allows them.
 */
public class ConsentManager {
	public final Object activity;
	public final int kind;

	public ConsentManager(Object activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	public final void initAds() {
		AdConfig.init((Activity) activity);
	}
}
