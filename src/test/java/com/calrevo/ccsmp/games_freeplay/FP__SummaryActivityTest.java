/*
 * Drives the free-play summary screen under Robolectric with category id 1 and a chosen number of
 * correct answers. It then checks the texts, the pass or fail label, the stored best score, the
 * share intent with its coin reward, and where each navigation button leads. Default shared
 * preferences are read back after each start to see what the screen saved.
 */
package com.calrevo.ccsmp.games_freeplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.calrevo.cerdascermatsmp.MainActivity;
import com.calrevo.cerdascermatsmp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FP__SummaryActivityTest {

	/**
	 * Leaves the correctAnswers extra out when given null, to test the screen's default for a
	 * missing count. Setup runs create, start and resume.
	 */
	private ActivityController<FP__SummaryActivity> build(Integer correctAnswers) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FP__SummaryActivity.class);
		intent.putExtra("categoryId", 1);
		if (correctAnswers != null) {
			intent.putExtra("correctAnswers", correctAnswers.intValue());
		}
		return Robolectric.buildActivity(FP__SummaryActivity.class, intent).setup();
	}

	private FP__SummaryActivity start(Integer correctAnswers) {
		return build(correctAnswers).get();
	}

	private String text(FP__SummaryActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Exactly one of the next-level and minimum-level labels must be visible, and the next-level
	 * one means a pass.
	 */
	private boolean passed(FP__SummaryActivity activity) {
		boolean next = activity.findViewById(R.id.nextlevelText).getVisibility() == View.VISIBLE;
		boolean min = activity.findViewById(R.id.minlevelText).getVisibility() == View.VISIBLE;
		assertTrue(next != min);
		return next;
	}

	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void summaryShowsCountScoreLabelAndSavesBest() {
		// With 15 correct of 20, the score is expected to show 75, count as a pass and be saved as
		// the best score.
		FP__SummaryActivity activity = start(15);

		assertEquals(activity.getString(R.string.answered) + " 15 " + activity.getString(R.string.of)
				+ " 20 " + activity.getString(R.string.questions_correctly), text(activity, R.id.summaryText));
		assertEquals("75", text(activity, R.id.scoreText));
		assertTrue(passed(activity));
		assertEquals(75, prefs().getInt("fp_score_smp", -1));
	}

	@Test
	public void passMarkBestScoreAndMissingExtra() {
		// 14 of 20 (70) still passes and 13 (65) fails, which puts the pass mark between them. The
		// stored 70 must not be lowered by the later, smaller run.
		assertTrue(passed(start(14)));
		assertEquals(70, prefs().getInt("fp_score_smp", -1));

		assertFalse(passed(start(13)));
		assertEquals(70, prefs().getInt("fp_score_smp", -1));

		// With no extra, the score shows 0 and counts as a fail.
		FP__SummaryActivity none = start(null);
		assertEquals("0", text(none, R.id.scoreText));
		assertFalse(passed(none));
	}

	@Test
	public void shareScoreSendsScoreAndCategoryAndAddsCoin() {
		ActivityController<FP__SummaryActivity> controller = build(15);
		FP__SummaryActivity activity = controller.get();
		activity.findViewById(R.id.shareScoreButton).performClick();

		// The share button wraps an ACTION_SEND text intent in a chooser. The message must hold
		// the score 75 and, for category id 1, the quoted category name.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		String message = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(message, message.contains(" 75 ") && message.contains("\"Matematika\""));
		// One share is expected to leave the coin count in preferences at 11.
		assertEquals(11, prefs().getInt("CoinFreeplaySMP", -1));
		controller.destroy();
	}

	@Test
	public void changeLevelShowsAdThenOpensCategories() {
		FP__SummaryActivity activity = start(15);
		// The click must end with the categories screen opened with the stack cleared above it,
		// and with this screen finishing.
		activity.findViewById(R.id.changeLevelButton).performClick();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(FP__CategoriesActivity.class.getName(), next.getComponent().getClassName());
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void mainMenuOpensMainAndBackKeyStays() {
		FP__SummaryActivity activity = start(15);
		// The back key is expected not to finish this screen. Only the main-menu button leaves,
		// clearing the stack down to MainActivity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());

		activity.findViewById(R.id.mainMenuButton).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(activity.isFinishing());
	}
}
