package com.calrevo.cerdascermatsmp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Shows the license text in the tutorial layout. Its only button closes the screen and returns to
 * the caller.
 */
public class LicenseCerdasCermat  extends Activity {
	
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
			
	SharedPreferences prefs;
	SharedPreferences.Editor edit;
	RelativeLayout rltut;
	TextView tvtutorial;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial_game);
		// =============== BEGIN OF SOUND POOL ===============
		createSoundPool();
		// Load all sound resources

		firstMusicFile = mSoundPool.load(LicenseCerdasCermat.this, R.raw.a1_poop,
				PRIORITY);
		// =============== END OF SOUND POOL ===============
		tvtutorial = findViewById(R.id.tvtutorial);
        // The text is taken from R.string.license_cerdascermat and replaces whatever the layout
        // defines.
        tvtutorial.setText(getResources().getString(R.string.license_cerdascermat));
        rltut = findViewById(R.id.rltutorial);
      
        // Private settings file for this app. The prefs and editor are opened here but never read
        // or written on this screen.
        prefs = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        edit = prefs.edit();
       
        Button bgame = findViewById(R.id.bgame);
        // Loaded from the app's assets, so the font file must exist there or this call throws.
        Typeface tf = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        bgame.setTypeface(tf);
        bgame.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Closes only this screen, which brings back the activity that started it.
				finish();
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mSoundPool.release();

	}

	// Checks the version of Android, and implements the SoundPool
			protected void createSoundPool() {
				// SoundPool.Builder and AudioAttributes only exist from API 21 on. Older devices
				// have to use the deprecated constructor.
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
				// Up to MAX_STREAM sounds can play at once on the music stream.
				mSoundPool = new SoundPool(MAX_STREAM, AudioManager.STREAM_MUSIC,
						SRC_QUALITY);
			}
}
