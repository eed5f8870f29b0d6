// Stand-in for Material's ShapeAppearanceModel: the corner radius of a shape.
package shape;

public record ShapeAppearance(float cornerRadius) {
}
