/*
 * Shows one bundled HTML article. It reads the asset named by the "url" extra as plain text and
 * loads the same URL into a WebView. Link taps reach openLink through ArticleWebViewClient, and
 * openLink asks before handing the link to a browser. LoadBookmarkTask fills bookmarks and the
 * static bookmarked flag, and BookmarkClickListener later passes that flag to SaveBookmarkTask.
 * Back press may show the shared interstitial before returning to MainActivity.
 */
package com.evlazo.obattradisional;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Random;

import org.json.JSONObject;

public class ArticleActivity extends AppCompatActivity {
	String url,content;
	/**
	 * Set to 1 when the current url is a key in bookmarks and 0 otherwise by the bookmark tasks;
	 * it is static, so every instance shares it.
	 */
	static int bookmarked=0;
	ImageView bookmarkIcon,shareIcon;
	/**
	 * Maps article url to title as read from bookmark.json; null when the file could not be read
	 * or parsed.
	 */
	JSONObject bookmarks=null;
	public static String encodedContent = "";
	ProgressBar loadingBar;
	AdView adView;
	void openLink(String url) {
		Log.d("url", url);
		// strip the "file:///android_asset/" prefix
		String newurl = url.substring(22);
		Log.d("url substr", newurl);

		// Both http and https links start with "http", so only scheme-less text gets a prefix.
		if (!newurl.startsWith("http")) {
			newurl = "http://" + newurl;
			Log.d("url after", newurl);
		}


		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Open Link")
				.setMessage("Do you want to allow Browser to open the link ?")
				.setPositiveButton("Allow", new OpenLinkListener(this, newurl))
				.setNegativeButton("No", new DialogDismissListener(this)).show();
	}



	@Override
    public void onBackPressed(){
		InterstitialAd interstitial = ((MyApplication) getApplication()).getInterstitialAd();
		// nextInt(100) gives 0 to 99, so the test passes for 60 of the 100 values.
		int i=new Random().nextInt(100);
		Log.d("ArticleActivity", "random num : " + i);
		// show the interstitial about 60% of the time when it is ready
		if (interstitial.isLoaded() && i<60) {
			// The listener is attached before show() so that closing the ad runs the same return
			// to MainActivity as the else branch.
			interstitial.setAdListener(new ArticleInterstitialListener(this));
			interstitial.show();
		}
		else{
			Intent intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();

		}

    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_article);

		Intent intent = getIntent();
		bookmarkIcon = (ImageView) findViewById(R.id.imgbookmark);
		shareIcon = (ImageView) findViewById(R.id.share);
		 loadingBar=(ProgressBar)findViewById(R.id.loading);
		// The starting intent must carry extras with "url" and "title"; without extras this line
		// throws.
		url = intent.getExtras().getString("url");

		final TextView title = (TextView) findViewById(R.id.title);
		title.setText(intent.getExtras().getString("title"));

		adView = (AdView) findViewById(R.id.adView);

		// Hidden until ArticleAdListener reports a loaded ad.
		adView.setVisibility(View.GONE);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new ArticleAdListener(this));

		try {

			InputStream inputStream = this.getAssets().open(
					url.replace("file:///android_asset/", ""));
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();
			content = new String(buffer);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		 // Tags are stripped, so content holds only the article text.
		 content = Html.fromHtml(content).toString();

		final WebView webview =  (WebView) findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setDefaultTextEncodingName("utf-8");
		webview.setWebViewClient(new ArticleWebViewClient(this));
		webview.getSettings().setPluginState(WebSettings.PluginState.ON);
		// The WebView shows the original file URL, not the stripped text.
		webview.loadUrl(url);

		try {
			// When the text is empty, the static encodedContent keeps the value from a previous
			// article.
			if (!content.equals("")) {
				encodedContent = URLEncoder.encode(content, "UTF-8");
			}

		} catch (Exception exception) {

		}

		shareIcon.setOnClickListener(new ShareClickListener(this));

		// The task hides the icon until loading ends, so a tap cannot read bookmarked before it is
		// set.
		new LoadBookmarkTask(this).execute();
		bookmarkIcon.setOnClickListener(new BookmarkClickListener(this));

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
