// Plain stand-in for Google's User Messaging Platform ConsentInformation: no consent is needed in this
// stand-in's region, so a successful update, stored in the app's preferences, lets ads be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.MobileAds;

public class ConsentInformation {
	public static final int INTERNAL_ERROR = 1;
	private static final String KEY_CAN_REQUEST_ADS = "can_request_ads";
	private final SharedPreferences preferences;

	ConsentInformation(Context context) {
		preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
	}

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
			OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
		// The parameters are ignored, so tagForUnderAgeOfConsent changes nothing here, unlike
		// Google's SDK.
		MobileAds.request(activity, () -> {
			preferences.edit().putBoolean(KEY_CAN_REQUEST_ADS, true).apply();
			onSuccess.onConsentInfoUpdateSuccess();
		}, () -> onFailure.onConsentInfoUpdateFailure(new FormError(INTERNAL_ERROR, "No connection")));
	}

	public boolean canRequestAds() {
		return preferences.getBoolean(KEY_CAN_REQUEST_ADS, false);
	}

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError formError);
	}
}
