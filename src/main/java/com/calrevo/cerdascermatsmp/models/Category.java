package com.calrevo.cerdascermatsmp.models;

/**
 * A question category, as read from the categories table.
 */
public class Category {

	/**
	 * Holds only the name. The id is the map key in FP_DAO_CategoryData.
	 */
	private String mName;

	public Category(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}
}
