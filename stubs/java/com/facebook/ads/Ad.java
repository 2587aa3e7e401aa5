// Stand-in for the ad service's Ad.
package com.facebook.ads;

public interface Ad {
}
