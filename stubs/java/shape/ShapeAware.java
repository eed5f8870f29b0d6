// Stand-in for Material's Shapeable.
package shape;

public interface ShapeAware {
	void setShapeAppearanceModel(ShapeAppearance shapeAppearanceModel);
}
