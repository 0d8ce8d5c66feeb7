/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, which is not served here. The ad
 * service is not rebuilt: loadAd loads a blank ad at once with no network, and show closes it
 * at once, so the listener's onAdClosed runs.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	/**
	 * Calls onAdClosed at once, unlike the real ad, which calls it when the user dismisses it.
	 */
	public void show() {
		mLoaded = false;
		mAdListener.onAdClosed();
	}
}
