/*
 * Opens a bookmarked article on tap. Position i indexes the fragment's urls and titles arrays,
 * which onCreateView filled from the same JSON keys, and both are sent to ArticleActivity as the
 * url and title extras.
 */
package com.evlazo.obattradisional.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evlazo.obattradisional.ArticleActivity;

class BookmarkItemClickListener implements AdapterView.OnItemClickListener {
    final BookmarkFragment fragment;

    BookmarkItemClickListener(BookmarkFragment bookmarkfragment) {
        fragment = bookmarkfragment;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent myIntent = new Intent(fragment.getActivity(), ArticleActivity.class);

        myIntent.putExtra("title", fragment.titles[i]);
        myIntent.putExtra("url", fragment.urls[i]);

        fragment.startActivity(myIntent);
    }
}
