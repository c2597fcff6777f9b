package com.evlazo.obattradisional;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class ArticleInterstitialListener extends a_2 {
	final ArticleActivity activity;

	ArticleInterstitialListener(ArticleActivity activity) {
		this.activity = activity;
	}
	@Override
	public void b() {
		super.b();
		Intent intent = new Intent(activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}
}
