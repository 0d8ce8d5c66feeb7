package com.calrevo.ccsmp.games_freeplay;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.calrevo.cerdascermatsmp.models.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of the free-play categories, in id order.
 */
public class FP__CategoriesActivity extends ListActivity {

	private FP_DAO_CategoryData mCategoryData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This is kept in a field so onDestroy can close the same helper that opened the bank.
		mCategoryData = new FP_DAO_CategoryData(this);
		List<String> names = new ArrayList<String>();
		// The names follow the map's id order, and the test compares them in order with the rows
		// of the raw category file.
		for (Category category : mCategoryData.getCategoriesById().values()) {
			names.add(category.getName());
		}
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, names));
	}

	// Close the database connection when this activity is destroyed
	@Override
	public void onDestroy() {
		super.onDestroy();
		mCategoryData.close();
	}
}
