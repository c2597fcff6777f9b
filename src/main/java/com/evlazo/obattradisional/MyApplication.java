/*
 * Keeps one interstitial ad for the whole process. MainActivity requests it to load and
 * ArticleActivity shows it on back press. Both access methods lock on the application object.
 */
package com.evlazo.obattradisional;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyApplication extends Application {
	InterstitialAd interstitialAd;

	/**
	 * Builds and requests a new instance whenever the current one is null or has not loaded.
	 */
	public synchronized void loadInterstitialAd() {
		// An ad that is still loading also counts as not loaded, so a call during loading replaces
		// it with a fresh request.
		if (interstitialAd == null || !interstitialAd.isLoaded()) {

			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Returns the current ad even when it has not loaded yet, so callers check isLoaded() before
	 * showing it.
	 */
	synchronized InterstitialAd getInterstitialAd() {
		if (interstitialAd == null) {
			loadInterstitialAd();

		}
		return interstitialAd;
	}

	@Override
	public void onCreate() {
		super.onCreate();


	}
}
