// Stand-in for the AdMob SDK's interstitial (an ad service, not rebuilt): reaches no ad server; a
// load tells the listener the ad was received, and show that it presents its screen.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	private AdListener listener;

	/**
	 * Ignores both arguments, unlike the SDK.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		listener.onReceiveAd(this);
	}

	public void show() {
		listener.onPresentScreen(this);
	}
}
