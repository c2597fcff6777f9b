package com.evlazo.obattradisional;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the article banner visible when its ad has loaded.
 */
class ArticleAdListener extends AdListener {
	final ArticleActivity activity;

	ArticleAdListener(ArticleActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		activity.adView.setVisibility(View.VISIBLE);

	}
}
