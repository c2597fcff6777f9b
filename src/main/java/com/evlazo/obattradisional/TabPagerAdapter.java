package com.evlazo.obattradisional;

import android.support.v4.app.ac;
import android.support.v4.app.am;
import android.support.v4.app.s;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragments and titles lists are parallel, and an index is a tab position.
 */
class TabPagerAdapter extends am{
	private final List fragments = new ArrayList();
	private final List titles = new ArrayList();
	final MainActivity activity;

	public TabPagerAdapter(MainActivity activity, ac manager) {
		super(manager);
		this.activity = activity;
	}
	@Override
	public s a(int position) {
		return (s) fragments.get(position);
	}
	/**
	 * Call this before the adapter is set on the ViewPager. b() reports fragments.size(), which is
	 * taken as the tab count.
	 */
	public void addFragment(s fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}
	@Override
	public int b() {
		return fragments.size();
	}
	@Override
	public CharSequence c(int position) {
		return (CharSequence) titles.get(position);
	}

}
