// Stand-in for the AdMob SDK's banner (an ad service, not rebuilt): reaches no ad server; a load
// tells the listener the ad was received, the banner is a solid bar of banner height, and a
// destroyed banner leaves the screen.
package com.google.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
	private AdListener listener;

	/**
	 * The ad unit id is ignored here, while the SDK loads ads for it.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		setMinHeight((int) (size.height * activity.getResources().getDisplayMetrics().density));
		setBackgroundColor(0xffffc107);
		setTextColor(0xff000000);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		listener.onReceiveAd(this);
	}

	public void destroy() {
		listener = null;
		((ViewGroup) getParent()).removeView(this);
	}
}
