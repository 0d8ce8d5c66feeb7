package com.calrevo.ccsmp.games_freeplay;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calrevo.ccsmp.games_challenge.G4_DAO_TriviaDAO;
import com.calrevo.cerdascermatsmp.models.Category;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the categories of the question bank. The bank is opened through G4_DAO_TriviaDAO, which
 * creates and fills it on first use.
 */
public class FP_DAO_CategoryData {

	private G4_DAO_TriviaDAO mDbHelper;

	public FP_DAO_CategoryData(Context context) {
		mDbHelper = new G4_DAO_TriviaDAO(context);
	}

	// All categories in id order, keyed by their id
	public Map<Integer, Category> getCategoriesById() {
		// A LinkedHashMap keeps the rows in the "_id" order of the query, so values() yields
		// categories in id order, which the list screen relies on. An empty table gives an empty
		// map.
		Map<Integer, Category> categories = new LinkedHashMap<Integer, Category>();
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		Cursor cursor = db.query("categories", new String[] { "_id", "name" },
				null, null, null, null, "_id");
		while (cursor.moveToNext()) {
			categories.put(cursor.getInt(0), new Category(cursor.getString(1)));
		}
		cursor.close();
		return categories;
	}

	public void close() {
		mDbHelper.close();
	}
}
