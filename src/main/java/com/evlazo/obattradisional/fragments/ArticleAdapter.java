/*
 * Builds the rows of the article list. ArticleListFragment creates this adapter over its titles
 * array, and getView reads each row's title straight from that fragment field, so rows match the
 * indices the click listener uses.
 */
package com.evlazo.obattradisional.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evlazo.obattradisional.R;

public class ArticleAdapter extends ArrayAdapter{

    Context context;
    final ArticleListFragment fragment;

    public ArticleAdapter(ArticleListFragment listfragment, Context context1, int i, String as[]) {
        super(context1, R.layout.item_list, listfragment.titles);
        fragment = listfragment;
        context = context1;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.item_list, parent, false);
        TextView tv = (TextView) rowView.findViewById(R.id.name);
        // position runs from 0 to titles.length - 1, because the superclass was given this same
        // array to count rows.
        tv.setText(fragment.titles[position]);

        return rowView;
    }

}
