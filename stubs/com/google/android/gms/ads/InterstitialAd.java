// Stand-in for Google Mobile Ads' interstitial: a load always succeeds; shown, it displays nothing,
// is used up, and its listener hears onAdClosed() at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	/** Takes the ad unit id, which nothing here needs. */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	/** True while an ad has loaded and has not been shown. */
	public boolean isLoaded() {
		return loaded;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) listener.onAdClosed();
	}
}
