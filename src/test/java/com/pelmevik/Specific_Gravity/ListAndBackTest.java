/*
 * Tests the category lists and the back key. A card opens its list with the expected rows; back
 * closes the drawer first, then pops the list, then asks before exiting. Recreation keeps one
 * screen in the container, and back stack pops follow FragmentManager's name rules. idle, rows and
 * row flush the main looper and read rows as NAME=GRAVITY strings so counts and values can be
 * compared.
 */
package com.pelmevik.Specific_Gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.screens.HomeFragment;
import app.screens.MaterialDataFragment;

@RunWith(RobolectricTestRunner.class)
public class ListAndBackTest {

	static void idle() {
		// Runs everything queued on the main looper, such as the transaction a tap commits.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The rows the list shows: the RecyclerView's single child holds one row per item. */
	static ViewGroup rows(DrawerBaseActivity activity) {
		ViewGroup list = activity.findViewById(R.id.recyclerView);
		return list.getChildCount() == 0 ? null : (ViewGroup) list.getChildAt(0);
	}

	static String row(ViewGroup rows, int index) {
		View row = rows.getChildAt(index);
		// Joins a row's name and gravity with "=": ALUMINIUM and 2.70 give ALUMINIUM=2.70.
		return ((TextView) row.findViewById(R.id.txtMaterialName)).getText() + "=" + ((TextView) row.findViewById(R.id.txtSpGravity)).getText();
	}

	@Test
	public void aCardOpensItsCategoryList() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		activity.findViewById(R.id.cardHome1).performClick();
		idle();
		// The tap records the chosen category in HomeFragment's static selection.
		assertEquals(1, HomeFragment.selection);
		assertEquals("Sp. Gravity", activity.toolbar.getTitle());
		// Home's cards leave the container while the list shows.
		assertNull(activity.findViewById(R.id.cardHome1));
		ViewGroup rows = rows(activity);
		// Category 1 has 39 rows, indexed 0 to 38.
		assertEquals(39, rows.getChildCount());
		assertEquals("ALUMINIUM=2.70", row(rows, 0));
		assertEquals("ZINC=7.04 - 7.16", row(rows, 38));
		// A tap on a row changes nothing.
		rows.getChildAt(0).performClick();
		idle();
		assertEquals(39, rows(activity).getChildCount());
		// The list scrolls down to its last row.
		ViewGroup list = activity.findViewById(R.id.recyclerView);
		// A scroll past the end is clamped, so the end position is the rows' height minus the
		// visible list height.
		list.scrollTo(0, rows.getHeight());
		assertTrue(list.getScrollY() > 0);
		assertEquals(rows.getHeight() - list.getHeight(), list.getScrollY());

		// Back returns to Home before the fifth card is tried.
		activity.onBackPressed();
		idle();
		activity.findViewById(R.id.cardHome5).performClick();
		idle();
		rows = rows(activity);
		// Category 5 has 40 rows, so index 39 is its last.
		assertEquals(40, rows.getChildCount());
		assertEquals("TAP ROCK=3", row(rows, 39));
	}

	@Test
	public void backClosesTheDrawerThenPopsTheListThenAsksToExit() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		activity.findViewById(R.id.cardHome2).performClick();
		idle();
		View drawer = activity.drawerLayout.findDrawerWithGravity(GravityCompat.START);
		// The drawer is opened over the list, so the first back has two things it could close.
		activity.drawerLayout.openDrawer(drawer);

		// The first back only closes the drawer; category 2's list still shows its 23 rows.
		activity.onBackPressed();
		idle();
		assertFalse(activity.drawerLayout.isDrawerOpen(drawer));
		assertEquals(23, rows(activity).getChildCount());

		// The second back pops the list, and Home's cards return.
		activity.onBackPressed();
		idle();
		assertEquals("Home", activity.toolbar.getTitle());
		for (int id : new int[] {R.id.cardHome1, R.id.cardHome2, R.id.cardHome3, R.id.cardHome4, R.id.cardHome5}) {
			assertNotNull(activity.findViewById(id));
		}
		assertNull(activity.findViewById(R.id.recyclerView));

		// With nothing left to pop, the third back shows the exit dialog.
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Application?", shadowOf(dialog).getTitle());
		// Not cancelable, so only its buttons close it.
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		// No dismisses the dialog and leaves the activity running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		SecurityManager previous = System.getSecurityManager();
		// System.exit would end the test JVM, so this manager turns it into an exception carrying
		// the status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			// Allowing every other permission keeps the rest of the code working while this
			// manager is set.
			@Override
			public void checkPermission(java.security.Permission perm) {
			}
		});
		try {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
			// Reaching this line means Yes returned without calling exit.
			throw new AssertionError("the process was not ended");
		} catch (SecurityException expected) {
			// Status 0 is a normal exit.
			assertEquals("exit 0", expected.getMessage());
		} finally {
			// The earlier manager is restored even when an assert fails, so later tests run
			// without this one.
			System.setSecurityManager(previous);
		}
		// Because exit's exception stops the handler, the activity already finishing proves finish
		// ran before the exit call.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aRecreatedScreenKeepsOneListAndItsWayBack() throws Exception {
		// Category 3's list is open before the recreation.
		StartApp.start().findViewById(R.id.cardHome3).performClick();
		idle();
		// recreate tears the activity down and rebuilds it from saved state.
		StartApp.main.recreate();
		idle();
		DrawerBaseActivity activity = StartApp.main.get();
		ViewGroup container = activity.findViewById(R.id.container);
		// One child only: the restored list, with no second Home added over it.
		assertEquals(1, container.getChildCount());
		assertNotNull(rows(activity));
		activity.onBackPressed();
		idle();
		// Back still returns to Home, which is again the only child.
		assertEquals(1, container.getChildCount());
		assertNotNull(activity.findViewById(R.id.cardHome1));
	}

	@Test
	public void popRulesAndAnUnknownCategory() throws Exception {
		DrawerBaseActivity activity = StartApp.start();
		FragmentManager manager = activity.getSupportFragmentManager();
		// The "Home" pop at start finds no entry and pops nothing; Home was added off the back stack.
		assertNull(manager.mBackStack);

		// Category 6 has no list data.
		HomeFragment.selection = 6;
		// Three lists are pushed under the back stack names Home, First and Second, in that order.
		for (String name : new String[] {"Home", "First", "Second"}) {
			BackStackRecord record = new BackStackRecord(manager);
			// The same add as AdCallback.openList, but with a name on each entry.
			record.doAddOp(R.id.container, new MaterialDataFragment(), null, 2);
			record.addToBackStack(name);
			record.commitInternal(false);
		}
		idle();
		assertEquals(3, manager.mBackStack.size());
		// Category 6 leaves the list without adapter: no rows.
		assertEquals("Sp. Gravity", activity.toolbar.getTitle());
		assertNull(rows(activity));

		// A pop by name with flags 0 is not inclusive, so it removes only the entries above Home:
		// 3 become 1.
		manager.enqueueAction(manager.new PopBackStackState("Home", -1, 0), false);
		idle();
		assertEquals(1, manager.mBackStack.size());
		// An unknown name matches nothing, so nothing is popped.
		manager.enqueueAction(manager.new PopBackStackState("Missing", -1, 0), false);
		idle();
		assertEquals(1, manager.mBackStack.size());
		// With no name and id -1, only the top entry goes: 1 becomes 0.
		manager.enqueueAction(manager.new PopBackStackState(null, -1, 0), false);
		idle();
		assertEquals(0, manager.mBackStack.size());
		// With the stack empty, Home, which was added off the stack, shows again.
		assertNotNull(activity.findViewById(R.id.cardHome1));
	}
}
