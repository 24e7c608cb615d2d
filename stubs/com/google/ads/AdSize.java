// Stand-in for the AdMob SDK (an ad service, not rebuilt): an ad's size in dp.
package com.google.ads;

public class AdSize {
	/**
	 * Width is omitted; the SDK banner is 320x50 dp.
	 */
	public static final AdSize BANNER = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
