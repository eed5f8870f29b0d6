// Stand-in for Material's MaterialAttributes.resolve: a theme attribute's value, or null when the theme lacks it.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
	public static TypedValue resolve(Context context, int attributeResId) {
		TypedValue typedValue = new TypedValue();
		return context.getTheme().resolveAttribute(attributeResId, typedValue, true) ? typedValue : null;
	}
}
