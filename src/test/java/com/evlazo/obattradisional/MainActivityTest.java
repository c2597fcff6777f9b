/*
 * Robolectric tests for MainActivity: its three tabs, creation of bookmark.json at start, the
 * press-back-twice exit, the about button's app-or-web choice, and opening articles from the home
 * and bookmark lists. The static helpers start an activity on a given tab and click a list row,
 * returning the intent that was started. The bookmark file in the app's files directory is the
 * state shared with ArticleActivity.
 */
package com.evlazo.obattradisional;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Same path ArticleActivityTest resets, so both classes read and write one file.
	 */
	static File bookmarkFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "bookmark.json");
	}

	/**
	 * Switching the ViewPager page and idling the main looper lets that page's views exist before
	 * findViewById is called.
	 */
	static MainActivity start(int tab) {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * The row position is passed as both position and id with a null view; the result is whichever
	 * intent the click started, or null.
	 */
	static Intent clickRow(MainActivity activity, int listId, int row) {
		ListView list = activity.findViewById(listId);
		list.performItemClick(null, row, row);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startShowsTabsWritesBookmarksAndShowsBanner() throws Exception {
		// Only create() runs. By then the file must already hold "{}" and the interstitial must be
		// loaded, while the banner stays GONE until idling the looper delivers its posted
		// onAdLoaded().
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		TabLayout tabs = activity.findViewById(R.id.tabs);
		String[] titles = { "Home", "About", "Bookmark" };
		int[] icons = { R.drawable.icon_sambal, R.drawable.icon_ask, R.drawable.icon_fav };
		assertEquals(3, tabs.getTabCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(titles[i], tabs.getTabAt(i).getText());
			assertEquals(icons[i], shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
		}
		assertEquals("{}", new String(Files.readAllBytes(bookmarkFile().toPath())));
		assertTrue(((MyApplication) activity.getApplication()).interstitialAd.isLoaded());
		assertEquals(View.GONE, activity.adView.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void startKeepsAnExistingBookmarkFile() throws Exception {
		// An existing file must be left byte for byte as it was.
		Files.write(bookmarkFile().toPath(), "{\"a\":\"b\"}".getBytes());
		Robolectric.setupActivity(MainActivity.class);
		assertEquals("{\"a\":\"b\"}", new String(Files.readAllBytes(bookmarkFile().toPath())));
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.onBackPressed();
		assertEquals("Press Again To Exit", ShadowToast.getTextOfLatestToast());
		Thread.sleep(2100);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutOpensFacebookAppOrElseTheWebPage() {
		MainActivity activity = start(1);
		View button = activity.findViewById(R.id.fbclick);
		button.performClick();
		assertEquals("fb", shadowOf(activity).getNextStartedActivity().getData().getScheme());

		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("a.browser", "a.browser.Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
		button.performClick();
		assertEquals("http", shadowOf(activity).getNextStartedActivity().getData().getScheme());
	}

	@Test
	public void homeListsTheArticlesAndOpensTheTappedOne() {
		MainActivity activity = start(0);
		ListView list = activity.findViewById(R.id.mylist);
		// 18 articles; row 16 shows "Obat Sakit Amandel" and opens asset 18.html, so the asset
		// number is not simply the row plus one.
		assertEquals(18, list.getAdapter().getCount());
		TextView row = (TextView) list.getAdapter().getView(16, null, list);
		assertEquals("Obat Sakit Amandel", row.getText().toString());
		Intent intent = clickRow(activity, R.id.mylist, 16);
		assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Obat Sakit Amandel", intent.getStringExtra("title"));
		assertEquals("file:///android_asset/18.html", intent.getStringExtra("url"));
	}

	@Test
	public void bookmarkTabListsBookmarksAndOpensOne() throws Exception {
		Robolectric.setupActivity(MainActivity.class);
		// The file is a JSON object of URL to title; this one entry gives one row, and clicking it
		// passes the key as "url" and the value as "title".
		Files.write(bookmarkFile().toPath(), "{\"file:///android_asset/5.html\":\"Obat Sakit Flue\"}".getBytes());
		MainActivity activity = start(2);
		ListView list = activity.findViewById(R.id.mylist1);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Obat Sakit Flue", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
		Intent intent = clickRow(activity, R.id.mylist1, 0);
		assertEquals("Obat Sakit Flue", intent.getStringExtra("title"));
		assertEquals("file:///android_asset/5.html", intent.getStringExtra("url"));
	}

	@Test
	public void bookmarkTabIsEmptyWhenTheFileIsNotJson() throws Exception {
		// Content that is not JSON must give an empty list rather than a failure.
		Files.write(bookmarkFile().toPath(), "not json".getBytes());
		ListView list = start(2).findViewById(R.id.mylist1);
		assertEquals(0, list.getAdapter().getCount());
	}
}
