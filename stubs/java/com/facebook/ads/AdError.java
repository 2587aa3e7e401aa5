// Stand-in for the ad service's AdError.
package com.facebook.ads;

/**
 * This has no error code or message, unlike the SDK's AdError.
 */
public class AdError {
}
