// Stand-in for Material's MaterialAttributes.resolve: a theme attribute's value, or null when the theme lacks it.
package theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {
	public static TypedValue resolveAttribute(Context context, int attributeResId) {
		TypedValue typedValue = new TypedValue();
		return context.getTheme().resolveAttribute(attributeResId, typedValue, true) ? typedValue : null;
	}
}
