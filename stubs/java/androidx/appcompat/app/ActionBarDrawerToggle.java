// Stand-in for AndroidX AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
	public final DrawerLayout mDrawerLayout;
	public final Delegate mActivityImpl;
	// A plain icon; its level follows the drawer's position (0 to 10000).
	public final Drawable mSlider;
	public final int mOpenDrawerContentDescRes = R.string.navigation_drawer_open;
	public final int mCloseDrawerContentDescRes = R.string.navigation_drawer_close;
	public boolean mWarnedForDisplayHomeAsUp;

	public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, final Toolbar toolbar) {
		mDrawerLayout = drawerLayout;
		mSlider = activity.getDrawable(R.drawable.ic_drawer);
		mActivityImpl = new Delegate() {
			@Override
			public boolean isNavigationVisible() {
				// A toolbar shows its navigation button whenever it has an icon, which this toggle sets.
				return true;
			}

			@Override
			public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
				toolbar.setNavigationIcon(upDrawable);
				toolbar.setNavigationContentDescription(contentDescRes);
			}
		};
		toolbar.setNavigationOnClickListener(v -> toggle());
	}

	/**
	 * Closes every open drawer, unlike AndroidX, which closes or opens only the start drawer and
	 * respects its lock mode.
	 */
	private void toggle() {
		View drawer = mDrawerLayout.findDrawerWithGravity(GravityCompat.START);
		if (mDrawerLayout.isDrawerOpen(drawer)) {
			mDrawerLayout.closeDrawers();
		} else {
			mDrawerLayout.openDrawer(drawer);
		}
	}

	public void setPosition(float position) {
		mSlider.setLevel((int) (position * 10000));
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		setPosition(1f);
		// Swaps the whole indicator here, while AndroidX only changes the description, and only
		// when the drawer indicator is enabled.
		mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		setPosition(0f);
		mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
	}

	public interface Delegate {
		boolean isNavigationVisible();

		void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
	}
}
