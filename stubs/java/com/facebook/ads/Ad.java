// Stand-in for the ad service's Ad (see InterstitialAd).
package com.facebook.ads;

public interface Ad {
}
