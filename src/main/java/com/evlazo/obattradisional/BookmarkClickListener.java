/*
 * On tap, starts SaveBookmarkTask with the current bookmarked flag: 0 adds the article, 1 removes
 * it.
 */
package com.evlazo.obattradisional;

import android.view.View;

class BookmarkClickListener implements View.OnClickListener {
	final ArticleActivity activity;

	BookmarkClickListener(ArticleActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {

		new SaveBookmarkTask(activity).execute(ArticleActivity.bookmarked);
	}
}
