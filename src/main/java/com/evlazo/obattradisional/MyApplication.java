package com.evlazo.obattradisional;

import android.app.Application;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.j;

public class MyApplication extends Application {
	j interstitialAd;

	/**
	 * Builds and requests a new instance whenever the current one is null or its a() returns
	 * false.
	 */
	public synchronized void loadInterstitialAd() {
		if (interstitialAd == null || !interstitialAd.a()) {

			interstitialAd = new j(this);
			interstitialAd.a(getResources().getString(R.string.admob_interstitial));
			d_2 adRequest = new f().a();
			interstitialAd.a(adRequest);
		}
	}

	/**
	 * Never returns null, because it creates the instance on first use.
	 */
	synchronized j getInterstitialAd() {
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
