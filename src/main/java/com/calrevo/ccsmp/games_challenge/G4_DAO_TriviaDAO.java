/*
 * Builds a SQLite database of trivia categories, questions and answers when it is first opened,
 * and fills it from CSV raw resources. onCreate runs the three CREATE TABLE statements, then
 * imports categories and questions. Each question row yields one questions row and three answers
 * rows, linked by the id that insert returns. onUpgrade drops all three tables and reruns
 * onCreate, so stored rows are replaced by the resource contents. The context kept by the
 * constructor is what lets the CSV reader open the raw resources.
 */
package com.calrevo.ccsmp.games_challenge;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import au.com.bytecode.opencsv.CSVReader;

import com.calrevo.cerdascermatsmp.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class G4_DAO_TriviaDAO extends SQLiteOpenHelper {

	/**
	 * The DAO for the Trivia Quiz application.
	 * Creates the database tables and fills them from the raw CSV resources.
	 */

	//For onCreate function
	private static final String CREATE_TABLE_CATEGORIES = "CREATE TABLE categories (_id INTEGER PRIMARY KEY, name TEXT);";
	/**
	 * Question and answer ids come from AUTOINCREMENT, while category ids are taken straight from
	 * the CSV so that a question's categoryId can match them.
	 */
	private static final String CREATE_TABLE_QUESTIONS = "CREATE TABLE questions (_id INTEGER PRIMARY KEY AUTOINCREMENT, categoryId INTEGER, difficulty INTEGER, text TEXT,description TEXT);";
	private static final String CREATE_TABLE_ANSWERS = "CREATE TABLE answers (_id INTEGER PRIMARY KEY AUTOINCREMENT, questionId INTEGER, text TEXT,correct INTEGER);";
	
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database, which
	 * rebuilds every table from the resources.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "CHALLENGE_V21.db";
	
	/**
	 * The context passed to the constructor, used to open raw resources.
	 */
	private Context mContext;
	
	public G4_DAO_TriviaDAO(Context context) {
	
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		mContext = context;
	
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		Log.d("Cerdas SMP","Creating database tables.");
		
		// This is hardwired, but what the heck.
		db.execSQL(CREATE_TABLE_CATEGORIES);
		db.execSQL(CREATE_TABLE_QUESTIONS);
		db.execSQL(CREATE_TABLE_ANSWERS);
		
		Log.d("Cerdas SMP","Populating database tables");

		importCategoriesData(db);
		importQuestionsData(db,R.raw.soal_challenge);
			
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops the old tables and recreates them, filled again from the CSV resources.
		db.execSQL("DROP TABLE IF EXISTS categories");
		db.execSQL("DROP TABLE IF EXISTS questions");
		db.execSQL("DROP TABLE IF EXISTS answers");
		onCreate(db);
	}
	
	private void importCategoriesData(SQLiteDatabase db) {
		
		List<String[]> data = readDataFromFileResource(R.raw.cat_challenge);
		String[] record;
		
		for (int i=0; i <data.size();i++){
			record=data.get(i);
			
			ContentValues values = new ContentValues();
			// Values stay strings; SQLite's INTEGER affinity stores numeric text such as "3" as
			// the integer 3.
			values.put("_id", record[0]);
			values.put("name", record[1]);
			
			db.insert("categories", null, values);
		
		}
		
	}
	
	private void importQuestionsData(SQLiteDatabase db, int resource) {
		
		List<String[]> data = readDataFromFileResource(resource);
		long questionId;
		String[] record;
		ContentValues values;
		
		for (int i=0; i < data.size(); i++){
			record=data.get(i);
			// A usable row has seven columns: category id, difficulty, text, description, the
			// correct answer and two wrong ones. Shorter rows are logged and skipped, and extra
			// columns are ignored.
			if (record.length < 7){
				Log.e("Cerdas SMP","Question record too short at index " + i + " while importing resource ID " + resource);
				continue;
			}
			values = new ContentValues();
			values.put("categoryId", record[0]);
			values.put("difficulty", record[1]);
			values.put("text", record[2]);
			values.put("description", record[3]);
			
			// Insert the question in the database:
			questionId= db.insert("questions", "_id", values);
			
			// Insert the correct answer. Subsequent answers must be incorrect.
			importAnswerData(db,questionId,record[4],true);
			
			// Insert the remaining, incorrect answers.
			importAnswerData(db,questionId,record[5],false);
			// All three answers share the id returned by insert; if that insert failed it returns
			// -1, and the answers carry -1.
			importAnswerData(db,questionId,record[6],false);
			
		}
	}
	
	private void importAnswerData(SQLiteDatabase db, long questionId, String answerText, boolean correct) {
		ContentValues values = new ContentValues();
		values.put("questionId", questionId);
		values.put("text", answerText);
		// The boolean is stored in the INTEGER column as 1 for the correct answer and 0 for the
		// others.
		values.put("correct", correct);
		db.insert("answers", "_id", values);
	}
	
	private List<String[]> readDataFromFileResource(int resourceId) {
		
		List<String[]> result = null;
		
		try {
		CSVReader reader = new CSVReader(new InputStreamReader(
				mContext.getResources().openRawResource(resourceId)));
		
		// readAll returns each CSV line as an array of fields, keeping quoted commas inside a
		// single field.
		result = reader.readAll();
		reader.close();
		
		} catch (IOException ex) {
		
			// After an IOException the method returns null instead of a list.
			Log.e("Cerdas SMP","Failed to read data from file: " + ex.getMessage());
			ex.printStackTrace();
		}

		return result;

	}

}
