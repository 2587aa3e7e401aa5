// Stand-in for the ad service's AdError (see InterstitialAd).
package com.facebook.ads;

public class AdError {
}
