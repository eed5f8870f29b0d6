/*
 * Global-layout listener that sizes and loads the drawer activity's banner once. The activity's
 * bannerReady flag is shared state that makes every later layout pass return at once.
 */
package layout;

import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.pelmevik.Specific_Gravity.DrawerBaseActivity;

/**
 * Loads the banner on the banner bar's first layout, sized to the bar's width.
 */
public class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public static final String BANNER_UNIT = "ca-app-pub-3940256099942544/6300978111";
	public final DrawerBaseActivity activity;
	public final int kind;

	public BannerLayoutListener(DrawerBaseActivity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public final void onGlobalLayout() {
		if (activity.bannerReady) {
			return;
		}
		// Set before the work so that a layout pass caused by the load itself is ignored.
		activity.bannerReady = true;
		float density = activity.getResources().getDisplayMetrics().density;
		// Pixels become dp: a 1080 px bar at density 3.0 gives a 360 dp by 50 dp ad. The bar must
		// already be laid out, or its width is 0.
		int widthDp = (int) (activity.bannerLayout.getWidth() / density);
		activity.adView.setAdSize(new AdSize(widthDp, 50));
		activity.adView.setAdUnitId(BANNER_UNIT);
		activity.adView.loadAd(new AdRequest.Builder().build());
	}
}
