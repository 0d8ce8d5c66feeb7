/*
 * Checks the About screen's two buttons and the license screen's text and close button under
 * Robolectric.
 */
package com.calrevo.cerdascermatsmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void licenseAndPrivacyButtons() {
		AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);

		// The license button starts LicenseCerdasCermat by explicit component.
		activity.findViewById(R.id.license).performClick();
		assertEquals(LicenseCerdasCermat.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.findViewById(R.id.privacy).performClick();
		// The privacy button instead opens a fixed web page through an ACTION_VIEW intent, so only
		// the action and data are checked.
		Intent privacy = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals("http://www.site.example/p/privacy-policy.html", privacy.getDataString());
	}

	@Test
	public void licenseShowsTextAndCloses() {
		LicenseCerdasCermat activity = Robolectric.setupActivity(LicenseCerdasCermat.class);

		// The license text view must show the license string resource unchanged, and the bgame
		// button closes the screen by finishing it.
		assertEquals(activity.getString(R.string.license_cerdascermat),
				((TextView) activity.findViewById(R.id.tvtutorial)).getText().toString());
		activity.findViewById(R.id.bgame).performClick();
		assertTrue(activity.isFinishing());
	}
}
