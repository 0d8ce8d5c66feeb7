package com.calrevo.ccsmp.games_freeplay;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.calrevo.cerdascermatsmp.DataManager;
import com.calrevo.cerdascermatsmp.MainActivity;
import com.calrevo.cerdascermatsmp.R;
import com.calrevo.cerdascermatsmp.models.Category;

import java.text.NumberFormat;
import java.util.Map;

/**
 * Displays a summary of what you answered, how many questions you got correct,
 * and the score it represents.
 * 
 */
public class FP__SummaryActivity extends Activity {

	/**
	 * Shown when the Change Level button is pressed; closing it carries on the move to the
	 * category list.
	 */
	InterstitialAd mInterstitialAd;
	// =============== BEGIN OF SOUND POOL INITIALIZATION ===============
	private static final int MAX_STREAM = 10; // Number of max streams
	private static final int SRC_QUALITY = 0; // Source Quality
	private static final int PRIORITY = 1; // Sound priority
	private SoundPool mSoundPool = null;

	// Sound ID
	int firstMusicFile = 0;

	// =============== END OF SOUND POOL INITIALIZATION ===============

	private TextView mSummaryText;
	private TextView mScoreText;
	private TextView mSummaryHeader;
	private FP_DAO_CategoryData mCategoryData;
	private int mCategoryId = 0;
	private int mCorrectAnswers = 0;
	/**
	 * Must hold its value before displaySummary runs, because the summary text reads it there.
	 * Setting it again further down changes nothing already on screen.
	 */
	private int mTotalQuestions = DataManager.MAX_QUESTIONS_FREEPLAY;
	private int mSkor;
	private int mCoinFreeplay;
	/**
	 * Score of this round, written by displaySummary. The pass/fail labels read it, so
	 * displaySummary has to run before them.
	 */
	int result;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.games_summary_freeplay);
		
		// =============== BEGIN OF SOUND POOL ===============
		createSoundPool();
		// Load all sound resources
		firstMusicFile = mSoundPool.load(FP__SummaryActivity.this, R.raw.a1_poop, PRIORITY);
		// =============== END OF SOUND POOL ===============
		// Advertisement
		// Create the InterstitialAd and set the adUnitId
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Navigation after an ad happens here and not in the button handler, so the category list
		// only opens once the user dismisses the ad.
		mInterstitialAd.setAdListener(new AdListener()
		{
			@Override
			// When the Ad Closes, return to the category list
			public void onAdClosed()
			{
				// Starts loading the next ad before leaving, so a later summary screen may find
				// one already loaded.
				requestNewInterstitial();
				Intent intent = new Intent(FP__SummaryActivity.this, FP__CategoriesActivity.class );
				// Clears the activities above an existing category list instead of stacking a new
				// copy on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit me", true);
				startActivity(intent);
				
				FP__SummaryActivity.this.finish();
			}
		});

		// The ad loads in the background. If it is not ready by the time Change Level is pressed,
		// the handler navigates at once.
		requestNewInterstitial();

		// Retrieve any values from the Intent (such as which category and how
		// many correct questions)
		mCategoryId = getIntent().getIntExtra("categoryId", 0);
		// A missing extra counts as 0 correct, which gives a score of 0 and the fail label.
		mCorrectAnswers = getIntent().getIntExtra("correctAnswers", 0);

		// Set up references to the views
		mSummaryText = this.findViewById(R.id.summaryText);
		mScoreText = this.findViewById(R.id.scoreText);
		mSummaryHeader = this.findViewById(R.id.summaryHeader);

		// Display the summary and score
		this.displaySummary();
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		mTotalQuestions = DataManager.MAX_QUESTIONS_FREEPLAY;
		// Attach a blinking effect to the on screen "Share Score" button
		Animation anim = new AlphaAnimation(1.0f, 0.5f);
		anim.setDuration(500);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);

		// Begin the animation
		Button shareScoreButton = this.findViewById(R.id.shareScoreButton);
		shareScoreButton.startAnimation(anim);
		//next level 
		TextView nextlevelText = this.findViewById(R.id.nextlevelText);
		// 70 points means 14 correct answers out of 20 at five points each. Exactly 70 still shows
		// the next-level label.
		if (result >= 70){
			nextlevelText.setVisibility(View.VISIBLE);
			nextlevelText.setTextColor(Color.WHITE);
		}

		//gagal
		TextView minlevelText = this.findViewById(R.id.minlevelText);
		// This check is the exact complement of the one above, so exactly one of the two labels
		// becomes visible.
		if (result < 70){
			minlevelText.setVisibility(View.VISIBLE);
			minlevelText.setTextColor(Color.WHITE);
		}
		Typeface tf = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
		mScoreText.setTypeface(tf);
		mSummaryHeader.setTypeface(tf);
		
	}
	
	// =============== BEGIN OF SOUND POOL SETUP ===============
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
		// Tags the sound as a game UI effect, so it follows the media volume that
		// setVolumeControlStream selects.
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
		// Up to MAX_STREAM sounds can play at once. The quality argument is ignored by the
		// platform.
		mSoundPool = new SoundPool(MAX_STREAM, AudioManager.STREAM_MUSIC,
				SRC_QUALITY);
	}

	// =============== END OF SOUND POOL SETUP ===============

	/**
	 * Prepare and display a request for the next Interstitial Ad.
	 */

	private void requestNewInterstitial() {

		// Asks for child-directed ad treatment. Requests from the emulator and the listed devices
		// are served test ads.
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(DataManager.test1)
				.addTestDevice(DataManager.test2)
				.addTestDevice(DataManager.test3)
				.addTestDevice(DataManager.test4)
				.build();


		mInterstitialAd.loadAd(adRequest);

	}

	// Release the sounds and close the database connection when this activity is destroyed
	public void onDestroy() {
		super.onDestroy();
		mSoundPool.release();
		if (mCategoryData != null) {
			// Only set once Share Score has been pressed, so it may still be null here.
			mCategoryData.close();
		}
	}
	// collect score
	private void displaySummary() {

		// Display the number of correct questions
		String message = this.getString(R.string.answered) + " "
				+ mCorrectAnswers + " " + this.getString(R.string.of) + " "
				+ mTotalQuestions + " "
				+ this.getString(R.string.questions_correctly);
		mSummaryText.setText(message);

		// Display the score, five points per correct answer
		int score = mCorrectAnswers * 5;
		// Kept in a field so onCreate can choose the pass or fail label after this method returns.
		result = score;
		// Formats the number with the locale's integer grouping.
		mScoreText.setText(NumberFormat.getIntegerInstance().format(score));
		mScoreText.setTextColor(Color.WHITE);
		
		SharedPreferences saved_values = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor=saved_values.edit();
		//get data highest score and coins
		//reading skor
		// With no saved best, 0 is used, so the first finished round is always stored.
		mSkor = saved_values.getInt("fp_score_smp", 0);

		// Also rewrites the value when it is equal, which leaves the saved best unchanged.
		if (result >= mSkor) {
			editor.putInt("fp_score_smp", result);
			editor.apply();
		}
	}
	

	/**
	 * Run when the Change Level button is selected. Returns the
	 * FP__CategoriesActivity
	 */
	public void changeLevelButtonClickHandler(View view) {

		// Plays once at full volume and normal rate. The sound may not have finished loading if
		// the button is pressed right after the screen opens.
		mSoundPool.play(firstMusicFile, 1, 1, PRIORITY, 0, 1);

		// If no ad is loaded yet, the user navigates straight away. Otherwise onAdClosed does the
		// navigation.
		if (mInterstitialAd.isLoaded())
		{
			mInterstitialAd.show();
		}
		else
		{
			Intent intent = new Intent(this, FP__CategoriesActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("Exit me", true);
			startActivity(intent);

			FP__SummaryActivity.this.finish();
		}
	}

	/**
	 * Run when the Main Menu button is selected. Returns the MainActivity
	 */
	public void mainMenuButtonClickHandler(View view) {

		mSoundPool.play(firstMusicFile, 1, 1, PRIORITY, 0, 1);
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Marks the target activity so it can tell it was reached from a summary screen.
		intent.putExtra("Exit me", true);
		startActivity(intent);

		FP__SummaryActivity.this.finish();
	}

	/**
	 * Run when the Share Score button is selected. Opens a chooser with
	 * different options (if available) that include SMS, GMail, Bluetooth, etc.
	 */
	public void shareScoreButtonClickHandler(View view) {
		// play music
		mSoundPool.play(firstMusicFile, 1, 1, PRIORITY, 0, 1);

		// Share with others
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		// Opened here and closed in onDestroy. Pressing the button again replaces the reference
		// with a new instance.
		mCategoryData = new FP_DAO_CategoryData(this);
		// Get the list from the database
		Map<Integer, Category> categories = mCategoryData.getCategoriesById();

		// Get the current category based on the id passed in
		Category currentCategory = categories.get(mCategoryId);
		// currentCategory is null if mCategoryId is not among the loaded categories, and getName
		// would then fail.
		String subject = getString(R.string.app_name);
		// Grab the base message String from strings.xml
		String baseMessage = this.getString(R.string.share_score_part_1) + " "
				+ mScoreText.getText() + " "
				+ this.getString(R.string.share_score_part_2) + " " + "\""
				+ currentCategory.getName() + "\"" + " "
				+ this.getString(R.string.share_score_part_3 )+ " " 
				+ DataManager.APP_PAGE_URL + " "
				+ this.getString(R.string.share_score_part_15 );
		
		// Log the shared message
		Log.i(DataManager.APP_LOG_NAME , "Sharing: " + baseMessage);

		// Set up the Intent
		i.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		i.putExtra(android.content.Intent.EXTRA_TEXT, baseMessage);

		// Fire off the Intent!
		FP__SummaryActivity.this.startActivity(Intent.createChooser(i,
				this.getString(R.string.share_via)));
		//add coins after share successfully game and score
	    SharedPreferences saved_values = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor=saved_values.edit();
       
        // With no coins saved yet, the count starts at COIN_DEFAULT_VALUE, so the first share
        // stores 11.
        mCoinFreeplay = saved_values.getInt("CoinFreeplaySMP", DataManager.COIN_DEFAULT_VALUE);
        // Adds the coin as soon as the chooser is launched, whatever the user then picks or
        // cancels.
        editor.putInt("CoinFreeplaySMP", mCoinFreeplay + 1);
        editor.apply();

	}
    /**
     * Left empty, so the back key does nothing. This screen can only be left through its buttons.
     */
    public void onBackPressed() {

    }

}
