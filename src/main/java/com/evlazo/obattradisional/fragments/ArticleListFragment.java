/*
 * Lists the built-in articles. onCreateView inflates the list layout and attaches two helpers: an
 * ArticleAdapter that renders the titles, and an ArticleItemClickListener that opens the tapped
 * entry. Both read this fragment's arrays.
 */
package com.evlazo.obattradisional.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evlazo.obattradisional.ArticleData;
import com.evlazo.obattradisional.R;

public class ArticleListFragment extends Fragment
{

        /**
         * Both fields point at the ArticleData arrays themselves, not copies. Index i must mean
         * the same article in each, so the arrays must match in length and order.
         */
        String urls[] = ArticleData.urls;
        String titles[] = ArticleData.titles;

        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            View rootView = inflater.inflate(R.layout.fragment_list, container, false);

            ListView lv = (ListView) rootView.findViewById(R.id.mylist);

            ArrayAdapter<String> adapter;
            adapter = new ArticleAdapter(this,getActivity(),R.layout.item_list,titles);

            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new ArticleItemClickListener(this));

            return rootView;

        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);

        }

    }
