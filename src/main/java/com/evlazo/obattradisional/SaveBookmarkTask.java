/*
 * Adds or removes the current article in bookmark.json off the main thread. The Integer argument
 * is the bookmarked flag at tap time. A value of 0 puts url to title into activity.bookmarks and
 * sets the flag to 1; any other value removes the url and sets it to 0. The whole map is then
 * written back. onPreExecute hides the bookmark icon behind the loading bar, and updateIcon
 * restores it, showing faved when the flag ends at 1.
 */
package com.evlazo.obattradisional;

import android.os.AsyncTask;
import android.view.View;

import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveBookmarkTask extends AsyncTask<Integer, Void, Void>{
	final ArticleActivity activity;

	public SaveBookmarkTask(ArticleActivity activity) {
		this.activity = activity;
	}
	@Override
	protected void onPreExecute() {
		if (!activity.loadingBar.isShown()) {
			activity.loadingBar.setVisibility(View.VISIBLE);
			activity.bookmarkIcon.setVisibility(View.GONE);
		}
	}
	protected Void saveBookmark(Integer ...p) {

		if(p[0]==0){
			try{
				if(activity.bookmarks==null)
					activity.bookmarks=new JSONObject();
				// Same url key and title value that LoadBookmarkTask looks up.
				activity.bookmarks.put(activity.url,  activity.getIntent().getExtras().getString("title"));
				ArticleActivity.bookmarked=1;
			}
			catch(JSONException e){}
		}
		else{
			// The map is non-null here whenever the flag is 1, because both tasks set 1 only after
			// the key was found or put.
			activity.bookmarks.remove(activity.url);
			ArticleActivity.bookmarked=0;
		}

		// Rewrites the whole file each time. On IOException the file keeps its old content, so the
		// map and flag are changed back to match it.
		try (FileWriter writer = new FileWriter(activity.getFilesDir().getPath()+"/bookmark.json")) {
			writer.write(activity.bookmarks.toString());
			writer.flush();
		} catch (IOException e) {
			// Adding with p[0]=0 had set the flag to 1; a failed write puts it back to 0 and
			// removes the key again.
			ArticleActivity.bookmarked=p[0];
			try{
				if(p[0]==0)
					activity.bookmarks.remove(activity.url);
				else
					activity.bookmarks.put(activity.url,  activity.getIntent().getExtras().getString("title"));
			}
			catch(JSONException e2){}
		}
		return null;
	}
	protected void updateIcon(Void p) {

		// fav is the default, replaced by faved only when the flag ended at 1.
		activity.bookmarkIcon.setImageResource(R.drawable.fav);
		if (ArticleActivity.bookmarked==1)
				activity.bookmarkIcon.setImageResource(R.drawable.faved);
			activity.loadingBar.setVisibility(View.GONE);
			activity.bookmarkIcon.setVisibility(View.VISIBLE);


	}
	@Override
	protected Void doInBackground(Integer... params) {
		return saveBookmark(params);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		updateIcon(result);
	}

}
