/*
 * Counts banner clicks in the shared AdConfig.clickCount and refreshes the banner on each click.
 * Once the count passes 4, the banner view is removed from the activity's layout. A failed load is
 * retried with a fresh request only while the count is still 4 or less.
 */
package app.screens;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.pelmevik.Specific_Gravity.DrawerBaseActivity;

import config.AdConfig;

public final class BannerAdListener
extends AdListener {
    public final DrawerBaseActivity activity;

    public BannerAdListener(DrawerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdConfig.clickCount = AdConfig.clickCount + 1;
        AdConfig.refreshBanner(activity);
        // Too many clicks: take the banner off the screen
        if (AdConfig.clickCount > 4) {
            activity.bannerLayout.removeView(activity.adView);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The fifth click makes the count 5. That removes the view in onAdClicked and also stops
        // these retries.
        if (AdConfig.clickCount <= 4) {
            AdRequest adRequest = new AdRequest.Builder().build();
            this.activity.adView.loadAd(adRequest);
        }
    }
}
