/*
 * Shows saved bookmarks read from bookmark.json in the app's files directory. onCreateView parses
 * the file as a JSON object and copies its keys and values into the static urlList and titleList.
 * It then turns those lists into the urls and titles arrays and hands them to a BookmarkAdapter
 * and a BookmarkItemClickListener. The file is read again each time the view is created.
 */
package com.evlazo.obattradisional.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.evlazo.obattradisional.R;

public class BookmarkFragment extends Fragment
{
    JSONObject bookmarks = null;

    static List<String> urlList = new ArrayList<>();
    static List<String> titleList = new ArrayList<>();

    String urls[];
    String titles[];


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_bookmark, container, false);

        // Any failure, such as a missing file, unreadable bytes or invalid JSON, sets failed, and
        // the list is then shown empty.
        boolean failed = false;
        try {

            File file = new File(this.getActivity().getFilesDir().getPath() + "/bookmark.json");
            FileInputStream stream = new FileInputStream(file);
            String jsonStr = null;

            try {
                FileChannel fc = stream.getChannel();
                // The whole file is mapped read-only and decoded with the platform default
                // charset.
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                jsonStr = Charset.defaultCharset().decode(bb).toString();
            }finally {
                stream.close();
            }

            bookmarks = new JSONObject(jsonStr);
        } catch (Exception e) {failed=true;}

        if (failed) bookmarks = null;

        // With no parsed bookmarks, an empty JSONObject's keys give an iterator that yields
        // nothing, so the loop below is skipped.
        Iterator iterator = bookmarks != null ? bookmarks.keys() : new JSONObject().keys();

        urls = null;
        titles = null;

        // The lists are static and shared by every instance, so they are cleared to drop entries
        // left from a previous view.
        urlList.clear();
        titleList.clear();

        // Keys are article URLs, values are article titles
        while (iterator.hasNext())
        {
            String currentKey = iterator.next().toString();
            urlList.add(currentKey);

            try {
                Object value = bookmarks.get(currentKey);
                titleList.add(value.toString());
            }catch (JSONException invalid) {};
        }

        urls = urlList.toArray(new String[urlList.size()]);
        titles = titleList.toArray(new String[titleList.size()]);

        ListView lv = (ListView) rootView.findViewById(R.id.mylist1);

        if (titles!=null) {
            ArrayAdapter<String> adapter;
            adapter = new BookmarkAdapter(this,getActivity(),R.layout.item_list,titles);
            lv.setAdapter(adapter);
        }

        lv.setOnItemClickListener(new BookmarkItemClickListener(this));
        return rootView;

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

}
