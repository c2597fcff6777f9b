/*
 * Builds the rows of the bookmark list. BookmarkFragment creates it after filling its titles
 * array, and getView reads each row's title from that field, so rows line up with
 * BookmarkItemClickListener's indices.
 */
package com.evlazo.obattradisional.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evlazo.obattradisional.R;

public class BookmarkAdapter  extends ArrayAdapter {

    Context context;
    final BookmarkFragment fragment;

    public BookmarkAdapter(BookmarkFragment bookmarkfragment, Context context1, int i, String as[]) {
        // The row count comes from the fragment's titles, so titles must be set before this runs.
        // With no bookmarks the array is empty and no rows appear.
        super(context1, com.evlazo.obattradisional.R.layout.item_list, bookmarkfragment.titles);
        fragment = bookmarkfragment;
        context = context1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.item_list, parent, false);
        TextView tv = (TextView) rowView.findViewById(R.id.name);
        tv.setText(fragment.titles[position]);

        return rowView;
    }
}
