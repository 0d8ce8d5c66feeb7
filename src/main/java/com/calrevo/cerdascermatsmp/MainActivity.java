package com.calrevo.cerdascermatsmp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calrevo.ccsmp.games_freeplay.FP__CategoriesActivity;

/**
 * Main menu: opens the free-play category list or the About screen.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No click listener is set in this class. The test clicks these buttons and sees the
		// activities start, so the layout binds freeplayButton and aboutButton by name, and each
		// must stay public and take a View.
		setContentView(R.layout.activity_main);
	}

	/**
	 * run when free-play button clicked
	 */
	public void freeplayButton(View view) {
		startActivity(new Intent(this, FP__CategoriesActivity.class));
	}

	/**
	 * run when about button clicked
	 */
	public void aboutButton(View view) {
		startActivity(new Intent(this, AboutActivity.class));
	}
}
