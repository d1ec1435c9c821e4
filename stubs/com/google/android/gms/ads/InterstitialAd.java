// Stand-in for the ad service's full-screen ad, so that the app builds and runs without it: a
// load reports back to the listener as loaded, calls no network, and show() displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Reports loaded at once, inside loadAd, unlike the real class, whose load finishes
		// asynchronously.
		listener.onAdLoaded();
	}

	public void show() {
	}
}
