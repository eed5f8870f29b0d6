// Stand-in for Material's MaterialShapeDrawable: a rounded rectangle drawn in its tint.
package com.google.android.material.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable implements Shapeable {
	public final MaterialShapeDrawableState drawableState;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MaterialShapeDrawable(ShapeAppearanceModel shape) {
		this(new MaterialShapeDrawableState(shape, null));
	}

	MaterialShapeDrawable(MaterialShapeDrawableState state) {
		drawableState = state;
	}

	@Override
	public void draw(Canvas canvas) {
		ColorStateList tint = drawableState.tint;
		paint.setColor(tint == null ? 0 : tint.getColorForState(getState(), tint.getDefaultColor()));
		paint.setAlpha(paint.getAlpha() * drawableState.alpha / 255);
		// One radius for all four corners and no stroke or shadow, whereas Material's model sets
		// each corner separately.
		float radius = drawableState.shape.cornerRadius();
		canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		drawableState.alpha = alpha;
		invalidateSelf();
	}

	@Override
	public int getAlpha() {
		return drawableState.alpha;
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setTintList(ColorStateList tint) {
		drawableState.tint = tint;
		invalidateSelf();
	}

	@Override
	public boolean isStateful() {
		return drawableState.tint != null && drawableState.tint.isStateful();
	}

	@Override
	protected boolean onStateChange(int[] state) {
		return isStateful();
	}

	@Override
	public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
		drawableState.shape = shapeAppearanceModel;
		invalidateSelf();
	}

	/** The shape, tint and alpha; newDrawable rebuilds a drawable with a copy of them. */
	public static class MaterialShapeDrawableState extends ConstantState {
		public ShapeAppearanceModel shape;
		public ColorStateList tint;
		public int alpha = 255;

		MaterialShapeDrawableState(ShapeAppearanceModel shape, ColorStateList tint) {
			this.shape = shape;
			this.tint = tint;
		}

		@Override
		public Drawable newDrawable() {
			MaterialShapeDrawableState copy = new MaterialShapeDrawableState(shape, tint);
			copy.alpha = alpha;
			return new MaterialShapeDrawable(copy);
		}

		@Override
		public int getChangingConfigurations() {
			return 0;
		}
	}
}
