/*
 * Scans the state array once, so order doesn't matter, and an empty array gives false. For
 * example, {state_pressed} alone is false, while {state_enabled, state_focused} is true.
 */
package ui.drawable;

/**
 * A state set is active when it is enabled and pressed, focused or hovered.
 */
public final class StateUtils {
	public static boolean isActive(int[] state) {
		boolean enabled = false;
		boolean touched = false;
		for (int s : state) {
			if (s == android.R.attr.state_enabled) {
				enabled = true;
			} else if (s == android.R.attr.state_pressed || s == android.R.attr.state_focused
					|| s == android.R.attr.state_hovered) {
				touched = true;
			}
		}
		return enabled && touched;
	}
}
