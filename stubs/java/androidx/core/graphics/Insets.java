// Stand-in for AndroidX Core's Insets: four edges, equal when their edges are.
package androidx.core.graphics;

public record Insets(int left, int top, int right, int bottom) {
	public static final Insets NONE = new Insets(0, 0, 0, 0);
}
