/*
 * Places a banner ad along the bottom of the game activity and, acting as a Handler, turns
 * numbered messages into banner visibility changes, a feedback mail launch or an interstitial
 * load. init must run before any message arrives, because it stores the activity, fetches the ad
 * unit id from native code, builds the banner and prepares the mail intent that handleMessage
 * uses. The same object listens to both banner and interstitial events, and only a received
 * interstitial is acted on.
 */
package org.dalsalix.crushbun;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.lang.ref.WeakReference;

public class AdHelper extends Handler implements AdListener {
	/**
	 * Static, so every instance shares the id that the latest init call fetched.
	 */
	public static String adUnitId = "";
	AdRequest adRequest;
	private InterstitialAd interstitial;
	/**
	 * Weak, so this helper does not keep the activity alive; each use reads the activity through
	 * get().
	 */
	WeakReference<CrushBun> mActivity;
	public AdView mAd;
	Intent myIntent;
	LinearLayout wallLayer;

	public void init(CrushBun activity) {
		mActivity = new WeakReference<CrushBun>(activity);
		// Fetched before initBannerAd because the banner, and later each interstitial, is built
		// with this id.
		adUnitId = abc();
		initBannerAd();
		initMail();
	}

	public void initMail() {
		String[] reciver = new String[] { "feedback@mail.example" };
		String[] mySbuject = new String[] { "Buns Welcome Your Suggestion" };
		String myCc = "feedback@mail.example";
		String mybody = "Dear!";
		myIntent = new Intent(android.content.Intent.ACTION_SEND);
		// handleMessage starts it on what 2, from sendmail.
		myIntent.setType("plain/text");
		myIntent.putExtra(android.content.Intent.EXTRA_EMAIL, reciver);

		myIntent.putExtra(android.content.Intent.EXTRA_CC, myCc);
		myIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, mySbuject);
		myIntent.putExtra(android.content.Intent.EXTRA_TEXT, mybody);
	}

	public void initWall() {
	}

	public void initBannerAd() {
		mAd = new AdView(mActivity.get(), AdSize.BANNER, adUnitId);
		mAd.setAdListener(this);

		// addContentView lays this full-screen layout over the existing content instead of
		// replacing it, so the banner floats over the game view.
		RelativeLayout parentLayput = new RelativeLayout(mActivity.get());
		RelativeLayout.LayoutParams parentLayputParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		parentLayputParams.bottomMargin = 0;

		// Banner pinned to the bottom of the screen
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
				RelativeLayout.TRUE);
		parentLayput.addView(mAd, layoutParams);

		mActivity.get().addContentView(parentLayput, parentLayputParams);
		// Start loading the ad in the background.
		mAd.loadAd(new AdRequest());
	}

	public void initBannerDoMoAd() {
	}

	@Override
	public void handleMessage(Message msg) {
		// What 1 shows the banner and 0 hides it (INVISIBLE keeps its space); 2, from sendmail,
		// starts the feedback mail; 3, from showInterAd, loads an interstitial. Other values are
		// ignored.
		switch (msg.what) {
		case 0:
			mAd.setVisibility(View.INVISIBLE);
			break;
		case 1:
			mAd.setVisibility(View.VISIBLE);
			break;
		case 2:
			mActivity.get().startActivity(myIntent);
			break;
		case 3:
			// A new interstitial replaces the field on each message 3, so onReceiveAd compares
			// against the most recent one.
			interstitial = new InterstitialAd(mActivity.get(), adUnitId);
			interstitial.setAdListener(this);
			interstitial.loadAd(new AdRequest());
			break;
		default:
			break;
		}
	}

	@Override
	public void onReceiveAd(Ad ad) {
		Log.d(Inter_class, "I received an Inter ad");
		// The banner also reports here, since this listener is set on mAd; the identity check
		// means a banner load only logs, while the interstitial is shown as soon as it loads.
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		Log.d(Banners_class, "I failed to receive an ad");
	}

	@Override
	public void onPresentScreen(Ad ad) {
		Log.d(Banners_class, "Presenting screen");
	}

	@Override
	public void onDismissScreen(Ad ad) {
		Log.d(Banners_class, "Dismissing screen");
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		Log.d(Banners_class, "Leaving application");
	}

	private static final String Banners_class = "Banners_class";
	private static final String Inter_class = "Inter_class";

	// Returns the banner ad unit id
	public static native String abc();
}
