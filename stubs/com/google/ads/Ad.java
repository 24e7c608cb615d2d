// Stand-in for the AdMob SDK (an ad service, not rebuilt): an ad that tells its listener what happens.
package com.google.ads;

public interface Ad {
}
