// Stand-in for Google Mobile Ads' ad listener: a() when an ad has loaded, b() when it is closed.
package com.google.android.gms.ads;

public abstract class a_2 {
	public void a() {
	}

	public void b() {
	}
}
