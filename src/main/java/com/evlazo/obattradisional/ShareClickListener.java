/*
 * Builds a plain-text ACTION_SEND intent carrying the static ArticleActivity.encodedContent and
 * starts it through a chooser titled "Share" from the held activity.
 */
package com.evlazo.obattradisional;

import android.content.Intent;
import android.view.View;

/**
 * Hands the article's text, ArticleActivity.encodedContent, to Android's share chooser.
 */
class ShareClickListener implements View.OnClickListener {
	final ArticleActivity activity;

	ShareClickListener(ArticleActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, ArticleActivity.encodedContent);
		activity.startActivity(Intent.createChooser(intent, "Share"));
	}
}
