/*
 * Robolectric tests that open ArticleActivity with "title" and "url" extras taken from
 * ArticleData. They check the shown page, bookmark toggling, sharing, the link-confirmation dialog
 * and the back path through the interstitial. Background AsyncTask work is held on a paused
 * executor and runs only when a test calls runTasks(). Each test starts from a bookmark.json
 * holding an empty JSON object.
 */
package com.evlazo.obattradisional;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {
	/**
	 * Queues submitted tasks without running them until runAll(), so background work happens only
	 * at the points where a test asks for it.
	 */
	private final PausedExecutorService background = new PausedExecutorService();
	private final File bookmarkFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bookmark.json");

	@Before
	public void setUp() throws Exception {
		// Routes AsyncTask execution onto the paused executor, making bookmark loading and saving
		// deterministic.
		ShadowPausedAsyncTask.overrideExecutor(background);
		Files.write(bookmarkFile.toPath(), "{}".getBytes());
	}

	/**
	 * Background tasks run first, then the main looper is idled so results they post back, and any
	 * posted ad callbacks, are delivered before assertions.
	 */
	private void runTasks() {
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * setup() drives the activity through create, start and resume; runTasks() then lets the
	 * initial bookmark lookup finish so the icon reflects the file.
	 */
	private ArticleActivity open(int i) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
				.putExtra("title", ArticleData.titles[i]).putExtra("url", ArticleData.urls[i]);
		ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
		runTasks();
		return activity;
	}

	/**
	 * Yields the drawable resource the bookmark icon was built from, compared against
	 * R.drawable.fav (not saved) and R.drawable.faved (saved).
	 */
	private int icon(ArticleActivity activity) {
		return shadowOf(activity.bookmarkIcon.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Flags are compared with assertEquals, so the intent back to MainActivity must carry
	 * FLAG_ACTIVITY_CLEAR_TOP and no other flag, and the article must be finishing.
	 */
	private void assertReturnsToMain(ArticleActivity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void articleShowsTitlePageTextAndBanner() {
		// Indexes 1 and 17 cover an early article and the last of the 18.
		for (int i : new int[] { 1, 17 }) {
			ArticleActivity activity = open(i);
			assertEquals(ArticleData.titles[i], ((TextView) activity.findViewById(R.id.title)).getText().toString());
			WebView webview = activity.findViewById(R.id.webview);
			assertEquals(ArticleData.urls[i], shadowOf(webview).getLastLoadedUrl());
			// encodedContent is static, so it is checked right after each open; it begins with the
			// title with spaces turned into '+'.
			assertTrue(ArticleActivity.encodedContent.startsWith(ArticleData.titles[i].replace(' ', '+')));
			// Visible only because runTasks() idled the main looper and delivered the banner's
			// posted onAdLoaded().
			assertEquals(View.VISIBLE, activity.adView.getVisibility());
		}
	}

	@Test
	public void bookmarkIconAddsAndRemovesTheArticle() throws Exception {
		// First open adds: the saved JSON maps the article URL to its title. Reopening reads that
		// back as faved, and a second click removes the entry, leaving exactly "{}".
		ArticleActivity activity = open(3);
		assertEquals(R.drawable.fav, icon(activity));
		activity.bookmarkIcon.performClick();
		runTasks();
		assertEquals(R.drawable.faved, icon(activity));
		JSONObject saved = new JSONObject(new String(Files.readAllBytes(bookmarkFile.toPath())));
		assertEquals(ArticleData.titles[3], saved.getString(ArticleData.urls[3]));

		activity = open(3);
		assertEquals(R.drawable.faved, icon(activity));
		activity.bookmarkIcon.performClick();
		runTasks();
		assertEquals(R.drawable.fav, icon(activity));
		assertEquals("{}", new String(Files.readAllBytes(bookmarkFile.toPath())));
	}

	@Test
	public void bookmarkWorksWhenTheFileIsMissing() throws Exception {
		// With no file at all, the icon must still start unbookmarked and a click must create the
		// file containing the title.
		bookmarkFile.delete();
		ArticleActivity activity = open(0);
		assertEquals(R.drawable.fav, icon(activity));
		activity.bookmarkIcon.performClick();
		runTasks();
		assertEquals(R.drawable.faved, icon(activity));
		assertTrue(new String(Files.readAllBytes(bookmarkFile.toPath())).contains(ArticleData.titles[0]));
	}

	@Test
	public void shareHandsTheArticleTextToTheChooser() {
		ArticleActivity activity = open(2);
		activity.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(ArticleActivity.encodedContent, send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(ArticleActivity.encodedContent.startsWith("Obat+Batuk+Alami"));
	}

	/**
	 * Calls the WebViewClient directly; it must claim the URL (return true) and show a dialog
	 * instead of loading. Idling after the button click lets the dismissal be processed.
	 */
	private void tapLink(ArticleActivity activity, String url, int button) {
		WebView webview = activity.findViewById(R.id.webview);
		assertTrue(shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, url));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void linkAsksBeforeOpeningTheBrowser() {
		ArticleActivity activity = open(0);
		tapLink(activity, "file:///android_asset/www.example.com", DialogInterface.BUTTON_POSITIVE);
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.example.com", browser.getDataString());

		tapLink(activity, "file:///android_asset/https://example.org", DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://example.org", shadowOf(activity).getNextStartedActivity().getDataString());

		tapLink(activity, "file:///android_asset/www.example.com", DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backShowsALoadedInterstitialAndReturnsToMain() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		boolean shown = false;
		// Each pass reloads the interstitial and presses back, for up to 30 opens cycling through
		// the 18 articles. show() clears the loaded flag, so isLoaded() turning false means the ad
		// was shown. Every pass must still return to MainActivity.
		for (int i = 0; i < 30 && !shown; i++) {
			app.loadInterstitialAd();
			ArticleActivity activity = open(i % 18);
			activity.onBackPressed();
			shown = !app.getInterstitialAd().isLoaded();
			assertReturnsToMain(activity);
		}
		assertTrue(shown);
	}

	@Test
	public void backWithoutALoadedInterstitialReturnsToMain() {
		((MyApplication) RuntimeEnvironment.getApplication()).interstitialAd = new com.google.android.gms.ads.InterstitialAd(RuntimeEnvironment.getApplication());
		ArticleActivity activity = open(5);
		activity.onBackPressed();
		assertReturnsToMain(activity);
	}
}
