/*
 * Serves as one object that can fill several callback roles. The role is picked by the constructor
 * and kept in `kind`, and the object it works on is kept in `target`. The roles are a
 * swipe-dismiss accessibility action, side sheet width and offset math, applying window insets to
 * a navigation view, and handling drawer menu picks. Each method casts `target` to the type its
 * role needs, so a method works only on an instance built for that role; with another target the
 * cast throws ClassCastException. `kind` is read only by `toString`.
 */
package app.drawer;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.pelmevik.Specific_Gravity.DrawerBaseActivity;
import com.pelmevik.Specific_Gravity.R;


import app.screens.CancelClickListener;

import callbacks.AdCallback;

public final class MultiTypeHandler implements AccessibilityViewCommand, sheet.SheetPositions, OnApplyWindowInsetsListener, MenuBuilder.Callback {

	// Which role this instance plays
	public int kind;
	// The object the role works on
	public Object target;

	/**
	 * Constructs a new handler.
	 * @param handler Object that handles the callback
	 * @param type Kind of handler
	 */
	public MultiTypeHandler(Object handler, int type) {
		// Generic constructor; the roles built through the typed constructors below use kinds 1, 7
		// and 8.
		kind = type;
		target = handler;
	}

	/**
	 * Sets up the given behavior's fade and direction when built, rather than each time a gesture
	 * starts.
	 */
	public MultiTypeHandler(SwipeDismissBehavior<?> swipeDismissBehavior) {
		this.kind = 8;
		// Fade between 10% and 60% of the width, swipe from start to end only
		swipeDismissBehavior.alphaStartSwipeDistance = 0.1f;
		swipeDismissBehavior.alphaEndSwipeDistance = 0.6f;
		swipeDismissBehavior.swipeDirection = 0;
	}

	/**
	 * Delegates to the generic constructor with kind 1 and the group as target.
	 */
	public MultiTypeHandler(MaterialButtonToggleGroup group) {
		this((Object) group, 1);
	}

	/**
	 * Kind 7: the side sheet behavior becomes the target that `getSheetWidth` and
	 * `computeSheetOffset` cast back.
	 */
	public MultiTypeHandler(final SideSheetBehavior<?> sideSheetBehavior) {
		this.kind = 7;
		this.target = sideSheetBehavior;
	}

	/**
	 * Reads the parent width stored on the side sheet behavior; `computeSheetOffset` subtracts
	 * from this value.
	 */
	public final int getSheetWidth() {
		return ((SideSheetBehavior<?>) this.target).parentWidth;
	}

	/**
	 * Example: parentWidth 400, childWidth 300, innerMargin 20 gives 80. The result is never negative.
	 */
	public final int computeSheetOffset() {
		// Clamps at zero when the child and margin overflow the parent; for example parentWidth
		// 300, childWidth 300 and innerMargin 20 give -20, which becomes 0.
		return Math.max(0,
				this.getSheetWidth() - ((SideSheetBehavior<?>) this.target).childWidth - ((SideSheetBehavior<?>) this.target).innerMargin);
	}

	/**
	 * Menu mode changes need no handling here.
	 */
	@Override
	public void onMenuModeChange(MenuBuilder menu) {
		/*NO-OP*/
	}

	/**
	 * Items are handled only when the listener is set. In that case every item, even one without a branch,
	 * returns true.
	 */
	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
		// Stays false when the navigation view has no listener, so the menu is told the item was
		// not handled.
		boolean result = false;
		if (((NavigationView) target).listener != null) {
			// The listener must be an AdCallback whose `activity` is a DrawerBaseActivity; either
			// cast fails otherwise.
			DrawerBaseActivity activity = (DrawerBaseActivity) ((AdCallback) ((NavigationView) target).listener).activity;
			result = true;
			int itemId = item.getItemId();
			if (itemId == R.id.optAbout) {
				// Fills the builder's params directly for the About dialog; it can be cancelled,
				// and its only button is a positive "Dismiss" button.
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				AlertController.AlertParams params = builder.P;
				params.mTitle = "About Us";
				params.mMessage = "Example Makers is team of Working professional in field of Fabrication. We are Continiously working to Digitize Fabrication Techinques. We had developed many Digital Product Such as eBooks, e-Learning, Video Courses, Excel Utilities, Mobile Applications and Software etc. that can be used in daily activity of fabrication Engineer with simple and faster way. To learn more visit our website: www.makers.example";
				params.mCancelable = true;
				CancelClickListener dismissListener = new CancelClickListener(2);
				params.mPositiveButtonText = "Dismiss";
				params.mPositiveButtonListener = dismissListener;
				builder.create().show();
			} else if (itemId == R.id.optAdsFree) {
				// Each link item hands its address to the activity's `openUrl`.
				activity.openUrl("https://play.google.com/store/apps/details?id=YOUR_PAID_APP_ID");
			} else if (itemId == R.id.optWebsite) {
				activity.openUrl("https://makers.example/");
			} else if (itemId == R.id.optCalculators) {
				activity.openUrl("https://makers.example/our-calculators/");
			} else if (itemId == R.id.optCourses) {
				activity.openUrl("https://makers.example/fabrication-courses/");
			} else if (itemId == R.id.optApps) {
				activity.openUrl("https://makers.example/our-apps/");
			} else if (itemId == R.id.optChannel) {
				activity.openUrl("https://youtube.com/c/ExampleMakers/");
			} else if (itemId == R.id.optBooks) {
				activity.openUrl("https://makers.example/our-books/");
			} else if (itemId == R.id.optRate) {
				activity.openUrl("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
			} else if (itemId == R.id.optShare) {
				// Any exception from building or starting the share chooser is printed and
				// swallowed, so the drawer still closes below.
				try {
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					String shareBody = "Specific Gravity";
					sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
					String shareContent = "\nLet me recommend you this Application\n\n" +
							"https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n" +
							"visit our website to learn more about fabrication";
					sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareContent);
					activity.startActivity(Intent.createChooser(sendIntent, "choose one"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (itemId == R.id.optPrivacy) {
				activity.openUrl("http://makers.example/specific-gravity-privacy-policy/");
			}
			// Runs for every item, including ids no branch matches.
			activity.drawerLayout.closeDrawers();
		}
		return result;
	}

	@Override
	public boolean perform(View view) {
		// Accessibility dismiss action: it moves the view one full width in the dismiss direction
		// and makes it transparent, without a drag.
		final SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
		if (swipeDismissBehavior.canSwipeDismissView(view)) {
			// Dismissal goes left for start-to-end in RTL or end-to-start in LTR; with direction 2
			// this is false, so the view goes right.
			final boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
			// 0: start to end, 1: end to start
			final boolean dismissToLeft = swipeDismissBehavior.swipeDirection == 0 && isRtl
					|| swipeDismissBehavior.swipeDirection == 1 && !isRtl;
			final int width = view.getWidth();
			int endXDelta;
			if (dismissToLeft) {
				// drag to left
				endXDelta = -width;
			} else {
				// drag to right
				endXDelta = width;
			}
			// Example: width 300 moves the view by -300 to the left or by +300 to the right.
			ViewCompat.offsetLeftAndRight(view, endXDelta);
			view.setAlpha(0f);
			return true;
		}
		// The behavior refused the view, so the action reports that it did nothing.
		return false;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
		// The target is later cast to NavigationView as well, so it must be a NavigationView.
		ScrimInsetsFrameLayout view = ((ScrimInsetsFrameLayout) target);
		// The rect is created on the first call and reused after that.
		if (view.insetsRect == null) {
			view.insetsRect = new Rect();
		}

		view.insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
				insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());

		NavigationMenuPresenter presenter = ((NavigationView) view).presenter;
		int topInset = insets.getSystemWindowInsetTop();
		// Top padding is set again only when the top inset changes. Example: inset 48, an empty
		// header and padTopWhenHeaderEmpty set give a top padding of 48; otherwise the top padding
		// is 0.
		if (presenter.topInset != topInset) {
			presenter.topInset = topInset;
			boolean shouldAddPadding =
					presenter.headerLayout.getChildCount() == 0 && presenter.padTopWhenHeaderEmpty;
			int inset = shouldAddPadding ? presenter.topInset : 0;
			presenter.menuView.setPadding(0, inset, 0, presenter.menuView.getPaddingBottom());
		}
		// The bottom padding follows the bottom inset on every call, and the top padding set above
		// is kept.
		presenter.menuView.setPadding(0, presenter.menuView.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
		// The header gets the same insets so it can place itself.
		ViewCompat.dispatchApplyWindowInsets(
				presenter.headerLayout, insets);
		WindowInsetsCompat.Impl inset = insets.impl;
		// Skips drawing when there are no system insets or no inset foreground to paint.
		view.setWillNotDraw(inset.getSystemWindowInsets().equals(Insets.NONE) || view.insetForeground == null);
		ViewCompat.postInvalidateOnAnimation(view);
		// Returns the insets with the system window insets consumed.
		return inset.consumeSystemWindowInsets();
	}

	@Override
	public String toString() {
		// Kind 9 holds a String target and wraps it in angle brackets, so "abc" gives "<abc>";
		// other kinds use Object's default form.
		switch (kind) {
			case 9:
				return "<" + (String) target + ">";
			default:
				return super.toString();
		}
	}
}
