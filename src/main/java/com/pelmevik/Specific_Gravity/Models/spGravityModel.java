/*
 * Immutable pair of strings for one list row. Because the gravity is text, ranges such as "7.04 -
 * 7.16" are kept as they are.
 */
package com.pelmevik.Specific_Gravity.Models;

/**
 * One material and its specific gravity, both kept as written.
 */
public class spGravityModel {
	private final String materialName;
	private final String spGravity;

	public spGravityModel(String materialName, String spGravity) {
		this.materialName = materialName;
		this.spGravity = spGravity;
	}

	public String getMaterialName() {
		return materialName;
	}

	public String getSpGravity() {
		return spGravity;
	}
}
