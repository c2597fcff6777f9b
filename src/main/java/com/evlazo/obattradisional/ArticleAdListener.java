package com.evlazo.obattradisional;

import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Makes the article banner visible when a() is called.
 */
class ArticleAdListener extends a_2 {
	final ArticleActivity activity;

	ArticleAdListener(ArticleActivity activity) {
		this.activity = activity;
	}
	@Override
	public void a() {
		super.a();
		activity.adView.setVisibility(View.VISIBLE);

	}
}
