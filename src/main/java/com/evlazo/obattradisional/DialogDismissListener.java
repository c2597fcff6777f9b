/*
 * Dialog button handler that only dismisses the dialog; openLink uses it for the No button.
 */
package com.evlazo.obattradisional;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final ArticleActivity activity;

	DialogDismissListener(ArticleActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
