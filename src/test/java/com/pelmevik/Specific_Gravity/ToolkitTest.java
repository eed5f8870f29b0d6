/*
 * Robolectric tests that check the drawer app's helpers against Android and Material classes. They
 * cover window insets padding the navigation menu, swipe-to-dismiss dragging and a dismiss action
 * performed on a view, a side sheet offset, ripple and stateful shape drawables, and a per-thread
 * random provider. Static helpers build the fixtures: insets makes top and bottom system window
 * insets, laidOutView and setDirection give a 200 by 50 view at left 0, and rippleColor reads a
 * ripple's color. drawCount is a static counter shared with COUNTING_CANVAS, so a test must reset
 * it before it counts. The swipe tests idle the main looper so that the frames a release posts get
 * to run.
 */
package com.pelmevik.Specific_Gravity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicReference;

import app.drawer.MultiTypeHandler;
import app.drawer.SwipeDismissCallback;
import ui.drawable.RippleDrawables;
import ui.drawable.StatefulShapeDrawable;
import ui.drawable.StatefulShapeState;
import util.random.ThreadLocalRandomProvider;

@RunWith(RobolectricTestRunner.class)
public class ToolkitTest {

	/**
	 * Only top and bottom are set, so the left and right system window insets are 0, matching the
	 * expected Rect(0, top, 0, bottom).
	 */
	static WindowInsets insets(int top, int bottom) {
		return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, bottom)).build();
	}

	@Test
	public void windowInsetsPadTheDrawerMenu() throws Exception {
		// The test reaches into the navigation view's presenter so it can read the menu view's
		// padding directly.
		DrawerBaseActivity activity = StartApp.start();
		NavigationMenuPresenter presenter = activity.navigationView.presenter;
		// The navigation view is expected to turn top 50 and bottom 30 into menu padding and to
		// return the insets consumed, which is why the result's top is 0. With no inset foreground
		// yet, the view skips drawing.
		WindowInsets result = activity.navigationView.dispatchApplyWindowInsets(insets(50, 30));
		assertEquals(new Rect(0, 50, 0, 30), activity.navigationView.insetsRect);
		assertEquals(50, presenter.menuView.getPaddingTop());
		assertEquals(30, presenter.menuView.getPaddingBottom());
		assertEquals(0, result.getSystemWindowInsetTop());
		assertTrue(activity.navigationView.willNotDraw());

		// With a header, the top padding goes only when the top inset changes.
		presenter.headerLayout.addView(new View(activity));
		// A foreground together with nonzero insets turns drawing on, and insets of 0 and 0 turn
		// it off again.
		activity.navigationView.insetForeground = new ColorDrawable(Color.BLACK);
		// Top 50 is the same as the last top inset, so the menu keeps its padding of 50 even
		// though a header child now exists; only the bottom changes, to 10.
		activity.navigationView.dispatchApplyWindowInsets(insets(50, 10));
		assertEquals(50, presenter.menuView.getPaddingTop());
		assertEquals(10, presenter.menuView.getPaddingBottom());
		assertFalse(activity.navigationView.willNotDraw());
		// 60 is a new top inset, so the top padding is worked out again, and with a header child
		// present it becomes 0.
		activity.navigationView.dispatchApplyWindowInsets(insets(60, 10));
		assertEquals(0, presenter.menuView.getPaddingTop());
		activity.navigationView.dispatchApplyWindowInsets(insets(0, 0));
		assertTrue(activity.navigationView.willNotDraw());
	}

	/**
	 * Each call builds a fresh activity, so views from different calls share no parent or state.
	 */
	static View laidOutView(int layoutDirection) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout parent = new FrameLayout(activity);
		View view = new View(activity);
		parent.addView(view);
		activity.setContentView(parent);
		setDirection(view, layoutDirection);
		return view;
	}

	/**
	 * The direction is set before measuring with exact specs and laying out at 0..200, so the view
	 * is 200 px wide at left 0 with the new direction resolved. Calling this again also puts the
	 * view back at left 0.
	 */
	static void setDirection(View view, int layoutDirection) {
		view.setLayoutDirection(layoutDirection);
		view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 200, 50);
	}

	@Test
	public void performDismissesAnAcceptedViewTowardsItsDirection() {
		SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
		// Building a handler on the behavior is expected to set its alpha distances to 0.1 and 0.6
		// and to leave the swipe direction at 0.
		new MultiTypeHandler(behavior);
		assertEquals(0.1f, behavior.alphaStartSwipeDistance, 0f);
		assertEquals(0.6f, behavior.alphaEndSwipeDistance, 0f);
		assertEquals(0, behavior.swipeDirection);
		// Each row is {swipe direction, layout direction, expected left}. Direction 0 moves the
		// 200 px view one width toward the end (+200 in LTR, -200 in RTL), direction 1 moves it
		// toward the start, and the view ends fully transparent either way.
		int[][] cases = {{0, View.LAYOUT_DIRECTION_LTR, 200}, {0, View.LAYOUT_DIRECTION_RTL, -200},
				{1, View.LAYOUT_DIRECTION_LTR, -200}, {1, View.LAYOUT_DIRECTION_RTL, 200}};
		for (int[] c : cases) {
			behavior.swipeDirection = c[0];
			View view = laidOutView(c[1]);
			assertTrue(new MultiTypeHandler(behavior, 4).perform(view));
			assertEquals(c[2], view.getLeft());
			assertEquals(0f, view.getAlpha(), 0f);
		}
		// A behavior that refuses every view: perform is expected to return false and leave left 0
		// and alpha 1 untouched.
		SwipeDismissBehavior<View> rejecting = new SwipeDismissBehavior<View>() {
			@Override
			public boolean canSwipeDismissView(View view) {
				return false;
			}
		};
		View view = laidOutView(View.LAYOUT_DIRECTION_LTR);
		assertFalse(new MultiTypeHandler(rejecting, 4).perform(view));
		assertEquals(0, view.getLeft());
		assertEquals(1f, view.getAlpha(), 0f);
	}

	@Test
	public void sideSheetOffsetAndKindNineText() {
		SideSheetBehavior<View> sheet = new SideSheetBehavior<>();
		sheet.parentWidth = 400;
		sheet.childWidth = 300;
		sheet.innerMargin = 20;
		// With parent 400, child 300 and margin 20, the expected 80 fits 400 - 300 - 20. Child 390
		// would give -10 by the same sum, but 0 is expected, so the offset does not go below zero.
		assertEquals(80, new MultiTypeHandler(sheet).computeSheetOffset());
		sheet.childWidth = 390;
		assertEquals(0, new MultiTypeHandler(sheet).computeSheetOffset());
		// Built from a string and 9, the handler's toString is expected to wrap the text in angle
		// brackets.
		assertEquals("<text>", new MultiTypeHandler("text", 9).toString());
	}

	@Test
	public void swipeCallbackCapturesClampsFadesAndSettles() {
		SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
		// Calling the drag helper's callback directly runs the same callback code that a touch
		// drag would reach.
		SwipeDismissCallback callback = (SwipeDismissCallback) behavior.viewDragHelper.mCallback;
		View view = laidOutView(View.LAYOUT_DIRECTION_LTR);
		AtomicReference<Boolean> flagWhileAsking = new AtomicReference<>();
		// This parent records whether the behavior's requesting flag was up at the moment a
		// disallow-intercept request arrived.
		FrameLayout parent = new FrameLayout(view.getContext()) {
			@Override
			public void requestDisallowInterceptTouchEvent(boolean disallow) {
				flagWhileAsking.set(behavior.requestingDisallowInterceptTouchEvent && disallow);
			}

			@Override
			protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
				// Leaves the child where the drag helper puts it.
			}
		};
		((FrameLayout) view.getParent()).removeView(view);
		parent.addView(view);
		((Activity) view.getContext()).setContentView(parent);
		// Moving the view to the new parent drops its earlier layout, so it is laid out again at
		// 0..200.
		view.layout(0, 0, 200, 50);

		assertTrue(callback.tryCaptureView(view, 5));
		// Capturing with pointer 5 makes the parent receive a disallow request while the flag is
		// up; once the capture is done, the flag is down again.
		behavior.viewDragHelper.captureChildView(view, 5);
		assertTrue(flagWhileAsking.get());
		assertFalse(behavior.requestingDisallowInterceptTouchEvent);
		// While pointer 5 holds the view, pointer 6 may not capture it, but pointer 5 still may.
		assertFalse(callback.tryCaptureView(view, 6));
		assertTrue(callback.tryCaptureView(view, 5));

		// {direction, layout direction, min, max} for a 200 px view captured at 0.
		int[][] clamps = {{2, 0, -200, 200}, {0, 0, 0, 200}, {0, 1, -200, 0}, {1, 0, -200, 0}, {1, 1, 0, 200}, {7, 0, -200, 200}};
		// Direction 2 allows both sides, one width each way. Direction 0 allows only the move
		// toward the end and 1 only toward the start, mirrored under RTL. The unknown direction 7
		// gets the same two-sided range as 2. Requests of -500 and 500 are cut to these bounds.
		for (int[] c : clamps) {
			behavior.swipeDirection = c[0];
			setDirection(view, c[1]);
			assertEquals(c[2], callback.clampViewPositionHorizontal(view, -500));
			assertEquals(c[3], callback.clampViewPositionHorizontal(view, 500));
		}
		setDirection(view, View.LAYOUT_DIRECTION_LTR);
		// The vertical position stays at the top, 0, even when 99 is asked.
		assertEquals(0, callback.clampViewPositionVertical(view, 99));

		behavior.alphaStartSwipeDistance = 0.1f;
		behavior.alphaEndSwipeDistance = 0.6f;
		// For width 200, the fade runs from 20 px (0.1 × 200) to 120 px (0.6 × 200) away from the
		// start. At 20 px alpha is still 1. At -70 the distance is 70 px, which is (70 - 20) / 100
		// = 0.5 of the way, so alpha is 0.5. At 130, past 120, alpha is 0.
		callback.onViewPositionChanged(view, 20, 0);
		assertEquals(1f, view.getAlpha(), 0f);
		callback.onViewPositionChanged(view, -70, 0);
		assertEquals(0.5f, view.getAlpha(), 0.001f);
		callback.onViewPositionChanged(view, 130, 0);
		assertEquals(0f, view.getAlpha(), 0f);

		// Not far enough and no fling: back to the start, still shown.
		behavior.swipeDirection = 2;
		// A 60 px move with no velocity is expected to settle back, while the 100 px move below
		// dismisses, so the dismiss distance lies between the two.
		view.offsetLeftAndRight(60);
		callback.onViewReleased(view, 0f, 0f);
		// Idling for a second lets the posted settle frames run until the view reaches its target.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, view.getLeft());
		assertEquals(View.VISIBLE, view.getVisibility());
		// A fling against the allowed direction keeps it too.
		behavior.swipeDirection = 0;
		view.offsetLeftAndRight(-60);
		// Direction 0 in LTR allows only a rightward dismissal, so a leftward fling of -1000
		// leaves the view shown.
		callback.onViewReleased(view, -1000f, 0f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, view.getVisibility());
		// Past the threshold: dismissed one width to the right, then hidden.
		view.offsetLeftAndRight(100);
		// After settling back to 0, the 100 px move is enough to dismiss; the target is one width,
		// 200, to the right of the start, and once the view gets there it is hidden.
		callback.onViewReleased(view, 0f, 0f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(200, view.getLeft());
		assertEquals(View.GONE, view.getVisibility());
		// Released at its clamped edge, where it would settle anyway: dismissed at once.
		view.setVisibility(View.VISIBLE);
		behavior.viewDragHelper.captureChildView(view, 5);
		// Capturing at left 200 makes 200 the new start, so the clamp range is 200..400 and
		// clamp(900) is 400. The offset of 200 puts the view at 400, which is already the dismiss
		// target of 200 + 200. settleCapturedViewAt therefore reports no move, and the view is
		// hidden without idling the looper.
		view.offsetLeftAndRight(callback.clampViewPositionHorizontal(view, 900) - 200);
		callback.onViewReleased(view, 0f, 0f);
		assertEquals(View.GONE, view.getVisibility());
	}

	@Test
	public void rippleUsesTheThemeHighlightOverAnInsetWhiteOval() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		RippleDrawable ripple = (RippleDrawable) RippleDrawables.createRippleDrawable(activity, 8);
		// 0x33000000 is the ripple color the app's theme is expected to give.
		assertEquals(0x33000000, rippleColor(ripple));
		InsetDrawable inset = (InsetDrawable) ripple.getDrawable(0);
		inset.setBounds(0, 0, 48, 48);
		// The inset of 8 is taken on every side, so 48 px bounds leave the white oval at 8..40.
		assertEquals(new Rect(8, 8, 40, 40), inset.getDrawable().getBounds());
		GradientDrawable oval = (GradientDrawable) inset.getDrawable();
		assertEquals(GradientDrawable.OVAL, oval.getShape());
		assertEquals(Color.WHITE, oval.getColor().getDefaultColor());

		Resources.Theme theme = activity.getResources().newTheme();
		theme.applyStyle(android.R.style.Theme_Material, true);
		// A wrapper whose theme is plain Theme_Material; with this context, the ripple color is
		// expected to be transparent.
		ContextWrapper plain = new ContextWrapper(activity) {
			@Override
			public Resources.Theme getTheme() {
				return theme;
			}
		};
		ripple = (RippleDrawable) RippleDrawables.createRippleDrawable(plain, 8);
		assertEquals(Color.TRANSPARENT, rippleColor(ripple));
	}

	static int rippleColor(RippleDrawable ripple) {
		// Reads the private mState.mColor of the framework RippleDrawable by reflection, so these
		// field names must match the Android version that Robolectric loads.
		ColorStateList color = ReflectionHelpers.getField(ReflectionHelpers.getField(ripple, "mState"), "mColor");
		return color.getDefaultColor();
	}

	/**
	 * Shared by every test that uses COUNTING_CANVAS, so reset it to 0 before drawing.
	 */
	static int drawCount;

	/**
	 * Counts only drawRoundRect calls. The test expects one call per draw while the shape is
	 * active and none while it is inactive.
	 */
	static final Canvas COUNTING_CANVAS = new Canvas() {
		@Override
		public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
			drawCount++;
		}
	};

	@Test
	public void statefulShapeDrawsOnlyWhileActiveAndCopiesItsState() {
		MaterialShapeDrawable shape = new MaterialShapeDrawable(new ShapeAppearanceModel(4f));
		StatefulShapeState state = new StatefulShapeState(shape);
		StatefulShapeDrawable drawable = new StatefulShapeDrawable(state);
		drawable.setBounds(0, 0, 10, 10);
		// Bounds and tint are expected to pass through to the inner shape.
		drawable.setTint(Color.RED);
		assertEquals(new Rect(0, 0, 10, 10), shape.getBounds());
		assertEquals(Color.RED, shape.drawableState.tint.getDefaultColor());
		drawCount = 0;
		// The state starts inactive, so drawing issues no round rect.
		drawable.draw(COUNTING_CANVAS);
		assertEquals(0, drawCount);

		int[] pressed = {android.R.attr.state_enabled, android.R.attr.state_pressed};
		// Enabled plus pressed is expected to activate the state, pressed alone is not, and
		// enabled plus hovered is again. setState returns true in each of these three calls.
		assertTrue(drawable.setState(pressed));
		assertTrue(state.stateActive);
		drawable.draw(COUNTING_CANVAS);
		assertEquals(1, drawCount);
		assertTrue(drawable.setState(new int[] {android.R.attr.state_pressed}));
		assertFalse(state.stateActive);
		assertTrue(drawable.setState(new int[] {android.R.attr.state_enabled, android.R.attr.state_hovered}));

		// newDrawable copies both the state and the shape, active flag included, so changing the
		// copy's state leaves the original active.
		StatefulShapeDrawable copy = (StatefulShapeDrawable) drawable.getConstantState().newDrawable();
		assertNotSame(state, copy.state);
		assertNotSame(shape, copy.state.drawable);
		assertTrue(copy.state.stateActive);
		copy.setState(new int[0]);
		assertTrue(state.stateActive);
		drawable.setAlpha(100);
		// mutate returns the same drawable object but swaps in its own copied state and shape.
		assertSame(drawable, drawable.mutate());
		assertNotSame(state, drawable.state);
		assertNotSame(shape, drawable.state.drawable);
		// The copied shape keeps the bounds, state, tint and alpha set before.
		assertEquals(new Rect(0, 0, 10, 10), drawable.state.drawable.getBounds());
		assertArrayEquals(drawable.getState(), drawable.state.drawable.getState());
		assertEquals(Color.RED, drawable.state.drawable.drawableState.tint.getDefaultColor());
		assertEquals(100, drawable.state.drawable.getAlpha());
	}

	@Test
	public void eachThreadGetsItsOwnThreadsRandom() throws Exception {
		ThreadLocalRandomProvider provider = new ThreadLocalRandomProvider();
		// On the calling thread, the provider hands back that thread's own ThreadLocalRandom.
		assertSame(ThreadLocalRandom.current(), provider.getRandom());
		AtomicReference<Random> other = new AtomicReference<>();
		// The other thread stores the provider's result only if it is that thread's own
		// ThreadLocalRandom; otherwise it stores null, which fails the instanceof check.
		Thread thread = new Thread(() -> other.set(ThreadLocalRandom.current() == provider.getRandom() ? provider.getRandom() : null));
		thread.start();
		// join makes the thread's write visible before the check runs.
		thread.join();
		assertTrue(other.get() instanceof ThreadLocalRandom);
	}
}
