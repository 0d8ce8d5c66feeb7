/*
 * Checks that the main menu's two buttons start the category list and the About screen.
 */
package com.calrevo.cerdascermatsmp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.calrevo.ccsmp.games_freeplay.FP__CategoriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void buttonsOpenCategoriesAndAbout() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		// getNextStartedActivity removes the intent it returns, so each assertion sees only the
		// start caused by the click just before it.
		activity.findViewById(R.id.freeplayButton).performClick();
		assertEquals(FP__CategoriesActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.findViewById(R.id.aboutButton).performClick();
		assertEquals(AboutActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
