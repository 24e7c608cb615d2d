// Stand-in for the AdMob SDK's interstitial (an ad service, not rebuilt).
package com.google.ads;

public class InterstitialAd {
}
