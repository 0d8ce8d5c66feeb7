package com.calrevo.cerdascermatsmp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Information screen with buttons that open the license text and the privacy policy page.
 */
public class AboutActivity extends Activity {
	
	// =============== BEGIN OF SOUND POOL INITIALIZATION ===============
		private static final int MAX_STREAM = 10; // Number of max streams
		private static final int SRC_QUALITY = 0; // Source Quality
		private static final int PRIORITY = 1; // Sound priority
		private SoundPool mSoundPool = null;

		// Sound ID
		int firstMusicFile = 0;
		/**
		 * Never loaded. Only firstMusicFile is played on this screen.
		 */
		int secondMusicFile = 0;

		// =============== END OF SOUND POOL INITIALIZATION ===============
		private TextView mAboutText;
		protected View view;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// =============== BEGIN OF SOUND POOL ===============
		createSoundPool();
		// Load all sound resources

		firstMusicFile = mSoundPool.load(AboutActivity.this, R.raw.a1_poop,
				PRIORITY);
		// =============== END OF SOUND POOL ===============
		mAboutText = this.findViewById(R.id.textAbout);
		// Loaded from the app's assets, so the font file must exist there or this call throws.
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"YanoneKaffeesatz-Regular.ttf");
		mAboutText.setTypeface(tf);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mSoundPool.release();
	
	}
/**
 * run when license button clicked
 */
	public void licenseButton(View view) {
		// play music
		mSoundPool.play(firstMusicFile, 1, 1, PRIORITY, 0, 1);
		// Opens the license screen on top of this one, so finishing it returns here.
		Intent i = new Intent(view.getContext(), LicenseCerdasCermat.class);
		startActivity(i);
	}
	/**
	 * run when privacy button clicked
	 * Opens the privacy policy page in a browser
	 */
		public void privacyButton(View view) {
		
			// Needs an app that handles http links. Without one, startActivity throws.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://www.site.example/p/privacy-policy.html"));
			startActivity(browserIntent);      
		}
	// Checks the version of Android, and implements the SoundPool
	protected void createSoundPool() {
		// SoundPool.Builder and AudioAttributes only exist from API 21 on. Older devices have to
		// use the deprecated constructor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			createNewSoundPool();
		} else {
			createOldSoundPool();
		}
	}

	// Create a new version of SoundPool if the Android version is 21 or higher
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	protected void createNewSoundPool() {
		AudioAttributes attributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.build();
		mSoundPool = new SoundPool.Builder().setAudioAttributes(attributes)
				.build();
	}

	// Create an older version of SoundPool if the Android version is lower than
	// 21
	@SuppressWarnings("deprecation")
	protected void createOldSoundPool() {
		mSoundPool = new SoundPool(MAX_STREAM, AudioManager.STREAM_MUSIC,
				SRC_QUALITY);
	}
}
