/*
 * Hosts the three-tab home screen built with TabPagerAdapter. It starts loading the shared
 * interstitial through MyApplication and shows a banner once one loads. It also creates
 * bookmark.json holding an empty JSON object when the file is absent, so the bookmark tasks have a
 * file to read. Leaving the app by back press takes two presses within two seconds.
 */
package com.evlazo.obattradisional;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.evlazo.obattradisional.fragments.AboutFragment;
import com.evlazo.obattradisional.fragments.ArticleListFragment;
import com.evlazo.obattradisional.fragments.BookmarkFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {
	private TabLayout tabLayout;
	private ViewPager viewPager;
	/**
	 * Static, so the two-second window also survives recreation of the activity within the same
	 * process.
	 */
	private static long lastBackPressTime = 0;
	AdView adView;
	private void setupViewPager(ViewPager viewPager) {
		TabPagerAdapter adapter = new TabPagerAdapter(this,getSupportFragmentManager());
		adapter.addFragment(new ArticleListFragment(), "Home");
		adapter.addFragment(new AboutFragment(), "About");
		adapter.addFragment(new BookmarkFragment(), "Bookmark");
		viewPager.setAdapter(adapter);
	}

	@Override
	public void onBackPressed()
	{
		// A press at 10000 ms followed by one at 11500 exits, since 12000 > 11500; a second press
		// at 12500 only shows the toast again.
		if (lastBackPressTime + 2000 > System.currentTimeMillis())
		{
			super.onBackPressed();
		}
		else
		{
			Toast.makeText(getBaseContext(), "Press Again To Exit", Toast.LENGTH_SHORT).show();
		}
		// Updated on every press, so each toast opens a new two-second window.
		lastBackPressTime = System.currentTimeMillis();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		((MyApplication) getApplication()).loadInterstitialAd();

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		setupViewPager(viewPager);

		tabLayout = (TabLayout) findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(viewPager);
		// Indices 0 to 2 follow the order of setupViewPager (Home, About, Bookmark);
		// setupWithViewPager must run first so these tabs exist.
		tabLayout.getTabAt(0).setIcon(R.drawable.icon_sambal);
		tabLayout.getTabAt(1).setIcon(R.drawable.icon_ask);
		tabLayout.getTabAt(2).setIcon(R.drawable.icon_fav);

		adView = (AdView) findViewById(R.id.adView);

		adView.setVisibility(View.GONE);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new MainAdListener(this));

		// Written only when absent, so existing bookmarks are kept; if the write fails the file
		// stays missing and LoadBookmarkTask ends with a null map.
		File file = new File(getFilesDir().getPath()+"/bookmark.json");
		if(!file.exists())
		{
			try {
				FileWriter writer = new FileWriter(getFilesDir().getPath()+"/bookmark.json");
				writer.write("{}");
				writer.flush();
				writer.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

	}

}
