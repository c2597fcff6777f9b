// Stand-in for Google Mobile Ads' interstitial: a load always succeeds; shown, it displays nothing,
// is used up, and its listener hears b() (closed) at once.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
	private boolean loaded;
	private a_2 listener;

	public j(Context context) {
	}

	/** Takes the ad unit id, which nothing here needs. */
	public void a(String adUnitId) {
	}

	public void a(d_2 request) {
		loaded = true;
	}

	/** True while an ad has loaded and has not been shown. */
	public boolean a() {
		return loaded;
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void b() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) listener.b();
	}
}
