/*
 * Handles the about screen's Facebook link by starting a view intent from the fragment.
 */
package com.evlazo.obattradisional.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FacebookClickListener implements View.OnClickListener {
    final AboutFragment fragment;

    FacebookClickListener(AboutFragment aboutfragment) {
        fragment = aboutfragment;
    }

    public void onClick(View view) {
        // Try the Facebook app first, fall back to the web page
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/1000000000000000"));
            fragment.startActivity(intent);
            return;
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/Example-Page-1000000000000000/"));
            fragment.startActivity(intent);
            return;

        }
    }
}
