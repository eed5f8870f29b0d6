/*
 * Success listener for a consent info update. On success it asks the same ConsentInformation
 * whether ads may be requested and, if they may, has the ConsentManager start MobileAds. If not,
 * nothing happens and the ads stay off.
 */
package consent;

import com.google.android.ump.ConsentInformation;

import common.ConsentManager;

/**
 * Starts the ads when a consent update succeeds and ads may be requested.
 */
public class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
	public final ConsentManager consentManager;
	public final ConsentInformation consentInformation;

	public ConsentUpdateListener(ConsentManager consentManager, ConsentInformation consentInformation) {
		this.consentManager = consentManager;
		this.consentInformation = consentInformation;
	}

	@Override
	public final void onConsentInfoUpdateSuccess() {
		if (consentInformation.canRequestAds()) {
			consentManager.initAds();
		}
	}
}
