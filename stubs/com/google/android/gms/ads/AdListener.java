// Stand-in for the ad service's listener, so that the app builds and runs without it.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
