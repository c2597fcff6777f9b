package com.evlazo.obattradisional;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the main screen's banner visible when its ad has loaded.
 */
class MainAdListener extends AdListener {
	final MainActivity activity;

	MainAdListener(MainActivity activity) {
		this.activity = activity;
	}
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
		activity.adView.setVisibility(View.VISIBLE);

    }
}
