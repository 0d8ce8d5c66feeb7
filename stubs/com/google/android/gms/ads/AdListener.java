/*
 * Stand-in for the Google Mobile Ads SDK's AdListener, which is not served here. The ad service
 * is not rebuilt: this only lets the app's code run.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	// Called once a shown ad is closed.
	public void onAdClosed() {
	}
}
