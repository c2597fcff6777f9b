/*
 * Routes every link the article WebView tries to load to openLink; returning true stops the
 * WebView loading it itself.
 */
package com.evlazo.obattradisional;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ArticleWebViewClient extends WebViewClient {
	final ArticleActivity activity;

	ArticleWebViewClient(ArticleActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		activity.openLink(url);
		return true;

	}
}
