package com.evlazo.obattradisional;

import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Makes the main screen's banner visible when a() is called.
 */
class MainAdListener extends a_2 {
	final MainActivity activity;

	MainAdListener(MainActivity activity) {
		this.activity = activity;
	}
    @Override
    public void a() {
        super.a();
		activity.adView.setVisibility(View.VISIBLE);

    }
}
