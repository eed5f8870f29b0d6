// Stand-in for Material's ShapeAppearanceModel: the corner radius of a shape.
package com.google.android.material.shape;

public record ShapeAppearanceModel(float cornerRadius) {
}
