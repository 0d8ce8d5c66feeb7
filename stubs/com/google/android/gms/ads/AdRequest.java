/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which is not served here. The ad service
 * is not rebuilt: a request carries nothing and asks no network.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	public static class Builder {

		/**
		 * Arguments are ignored here, while the real Builder records them in the request.
		 */
		public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
			return this;
		}

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
