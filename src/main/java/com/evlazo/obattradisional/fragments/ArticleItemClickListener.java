/*
 * Opens an article when a list row is tapped: the tapped position picks the title and URL from the
 * fragment's parallel arrays, and both are passed as extras to ArticleActivity.
 */
package com.evlazo.obattradisional.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evlazo.obattradisional.ArticleActivity;

class ArticleItemClickListener implements AdapterView.OnItemClickListener {
    final ArticleListFragment fragment;

    ArticleItemClickListener(ArticleListFragment listfragment) {
        fragment = listfragment;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent myIntent = new Intent(fragment.getActivity(), ArticleActivity.class);

        myIntent.putExtra("title", fragment.titles[i]);
        myIntent.putExtra("url", fragment.urls[i]);

        fragment.startActivity(myIntent);
    }
}
