package com.evlazo.obattradisional;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragments and titles lists are parallel, and an index is a tab position.
 */
class TabPagerAdapter extends FragmentPagerAdapter{
	private final List<Fragment> fragments = new ArrayList<>();
	private final List<String> titles = new ArrayList<>();
	final MainActivity activity;

	public TabPagerAdapter(MainActivity activity, FragmentManager manager) {
		super(manager);
		this.activity = activity;
	}
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	/**
	 * Call this before the adapter is set on the ViewPager. getCount() reports fragments.size(), which is
	 * taken as the tab count.
	 */
	public void addFragment(Fragment fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}
	@Override
	public int getCount() {
		return fragments.size();
	}
	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

}
