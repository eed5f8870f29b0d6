// Stand-in for Material's ScrimInsetsFrameLayout: a frame that paints its foreground into the window insets.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.drawer.MultiTypeHandler;

public class ScrimInsetsFrameLayout extends FrameLayout {
	public static final int KIND_INSETS = 3;
	public Rect insetsRect;
	public Drawable insetForeground;

	public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewCompat.setOnApplyWindowInsetsListener(this, new MultiTypeHandler(this, KIND_INSETS));
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// Always draws all four strips and ignores scrolling, whereas Material can skip the top or
		// bottom strip and offsets by the scroll position.
		if (insetsRect != null && insetForeground != null) {
			int width = getWidth();
			int height = getHeight();
			drawStrip(canvas, 0, 0, width, insetsRect.top);
			drawStrip(canvas, 0, height - insetsRect.bottom, width, height);
			drawStrip(canvas, 0, insetsRect.top, insetsRect.left, height - insetsRect.bottom);
			drawStrip(canvas, width - insetsRect.right, insetsRect.top, width, height - insetsRect.bottom);
		}
	}

	private void drawStrip(Canvas canvas, int left, int top, int right, int bottom) {
		insetForeground.setBounds(left, top, right, bottom);
		insetForeground.draw(canvas);
	}
}
