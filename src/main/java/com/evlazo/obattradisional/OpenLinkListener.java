package com.evlazo.obattradisional;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Handles the "Allow" button of openLink's dialog: opens the browser on the link.
 */
class OpenLinkListener implements DialogInterface.OnClickListener {
	final ArticleActivity activity;
	final String url;

	OpenLinkListener(ArticleActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
