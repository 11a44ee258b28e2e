// Stand-in for the Google Mobile Ads SDK (no ad network here): the callbacks of an ad load.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
