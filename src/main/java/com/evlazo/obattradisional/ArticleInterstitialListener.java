/*
 * Closing the interstitial that ArticleActivity shows on back press brings MainActivity forward
 * and clears the activities above it. It then finishes the article screen.
 */
package com.evlazo.obattradisional;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ArticleInterstitialListener extends AdListener {
	final ArticleActivity activity;

	ArticleInterstitialListener(ArticleActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		Intent intent = new Intent(activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}
}
