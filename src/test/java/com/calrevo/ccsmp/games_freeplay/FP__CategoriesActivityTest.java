/*
 * Checks the free-play category list and the question bank against the raw CSV resources they
 * should match, running the real database code under Robolectric. Each test compares what the app
 * shows or stores with records read straight from those files, and closes what it opened.
 */
package com.calrevo.ccsmp.games_freeplay;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;

import au.com.bytecode.opencsv.CSVReader;

import com.calrevo.ccsmp.games_challenge.G4_DAO_TriviaDAO;
import com.calrevo.cerdascermatsmp.R;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FP__CategoriesActivityTest {

	/**
	 * Parses a raw resource as CSV and returns every record as one String array per line, all
	 * treated as data.
	 */
	private List<String[]> readRaw(int resourceId) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		return new CSVReader(new InputStreamReader(
				context.getResources().openRawResource(resourceId))).readAll();
	}

	@Test
	public void listShowsCategoryNames() throws Exception {
		// Column 1 of each category record is its name. The list is expected in file order, so
		// this also requires the file to be in id order, which is the order the DAO sorts by.
		List<String> expected = new ArrayList<String>();
		for (String[] record : readRaw(R.raw.cat_challenge)) {
			expected.add(record[1]);
		}

		ActivityController<FP__CategoriesActivity> controller =
				Robolectric.buildActivity(FP__CategoriesActivity.class).setup();
		ListAdapter adapter = controller.get().getListAdapter();
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			shown.add((String) adapter.getItem(i));
		}
		assertEquals(expected, shown);
		// Destroying runs onDestroy, which closes the category data's database helper.
		controller.destroy();
	}

	@Test
	public void bankHoldsEveryQuestionWithFirstAnswerCorrect() throws Exception {
		G4_DAO_TriviaDAO bank = new G4_DAO_TriviaDAO(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = bank.getReadableDatabase();
		List<String[]> questions = readRaw(R.raw.soal_challenge);
		// One row per CSV record is expected, so a duplicated or dropped question changes the
		// count.
		Cursor count = db.rawQuery("SELECT COUNT(*) FROM questions", null);
		count.moveToFirst();
		assertEquals(questions.size(), count.getInt(0));
		count.close();

		for (String[] record : questions) {
			// Matches the question by its text (column 2) and category id (column 0). Because
			// answers come back in id order, position i is compared with CSV column 4 + i.
			Cursor answers = db.rawQuery("SELECT a.text, a.correct FROM answers a"
					+ " JOIN questions q ON q._id = a.questionId"
					+ " WHERE q.text = ? AND q.categoryId = ? ORDER BY a._id",
					new String[] { record[2], record[0] });
			// Exactly three answers are expected, so a question text repeated within one category
			// would match twice and fail here.
			assertEquals(3, answers.getCount());
			for (int i = 0; i < 3; i++) {
				answers.moveToNext();
				assertEquals(record[4 + i], answers.getString(0));
				// Only the first answer, from column 4, may be flagged correct (1); the other two
				// must be 0.
				assertEquals(i == 0 ? 1 : 0, answers.getInt(1));
			}
			answers.close();
		}
		bank.close();
	}
}
