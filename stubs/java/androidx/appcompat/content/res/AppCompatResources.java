// Stand-in for AndroidX AppCompat's AppCompatResources: a color state list by resource id.
package androidx.appcompat.content.res;

import android.content.Context;
import android.content.res.ColorStateList;

public final class AppCompatResources {
	public static ColorStateList getColorStateList(Context context, int resId) {
		return context.getColorStateList(resId);
	}
}
