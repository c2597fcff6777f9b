/*
 * Reads bookmark.json from the app files directory off the main thread and records whether the
 * current article is bookmarked. onPreExecute swaps the bookmark icon for the loading bar.
 * doInBackground fills activity.bookmarks through loadBookmarks, and onPostExecute sets the icon
 * and the static bookmarked flag through updateBookmarkIcon.
 */
package com.evlazo.obattradisional;

import android.os.AsyncTask;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

import org.json.JSONObject;

public class LoadBookmarkTask extends AsyncTask<Void, Void, Void> {
	final ArticleActivity activity;

	public LoadBookmarkTask(ArticleActivity activity) {
		this.activity = activity;
	}

	protected Void loadBookmarks(Void... p) {

		try{

			File file = new File(activity.getFilesDir().getPath()+"/bookmark.json");
			FileInputStream stream = new FileInputStream(file);
			 String jsonStr = null;

			try {
				FileChannel fc = stream.getChannel();
				MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0,
						fc.size());
				// The whole file is memory-mapped and decoded with the platform default charset;
				// an empty file yields an empty string, which JSONObject rejects.
				jsonStr = Charset.defaultCharset().decode(bb).toString();

			} finally {
				stream.close();
			}
			 activity.bookmarks = new JSONObject(jsonStr);

		}

		catch(Exception e)
		{
			// A missing file, read error or invalid JSON all end here; a null map makes
			// SaveBookmarkTask start a fresh object when adding.
			activity.bookmarks=null;

		}
		return null;
	}

	@Override
	protected void onPreExecute() {
		// When the bar is already visible, both views are left as they are.
		if (!activity.loadingBar.isShown()) {
			activity.loadingBar.setVisibility(View.VISIBLE);
			activity.bookmarkIcon.setVisibility(View.GONE);
		}
	}

	protected void updateBookmarkIcon(Void p) {

		activity.bookmarkIcon.setImageResource(R.drawable.fav);
		// The flag is reset first, so any exception below leaves the article marked not
		// bookmarked: a null map, or a missing key, for which getString throws rather than
		// returning null.
		ArticleActivity.bookmarked = 0;

		try {
			if (activity.bookmarks.getString(activity.url) != null) {
				activity.bookmarkIcon.setImageResource(R.drawable.faved);
				ArticleActivity.bookmarked = 1;
			}
		} catch (Exception e) {

		}
		activity.loadingBar.setVisibility(View.GONE);
		activity.bookmarkIcon.setVisibility(View.VISIBLE);

	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadBookmarks(params);

	}

	@Override
	protected void onPostExecute(Void result) {
		updateBookmarkIcon(result);

	}
}
