/*
 * Builds AdMob ad requests and loads them into either a banner view or a new interstitial ad. Each
 * method builds its own request, registering the emulator and one fixed device ID as test devices.
 */
package com.Belnolia.resepmasakansederhana;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class RazzgaAds {
	/** Loads the banner ad of the given activity's layout */
	public static void ShowAds(Activity ma) {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3FCF208D399F2FAA6A4F5C4BEEC7C666").build();

		// The current layout must contain an AdView with id BannerAds, so the activity has to call
		// setContentView before this method.
		AdView mAdView = (AdView) ma.findViewById(R.id.BannerAds);
		mAdView.loadAd(adRequest);

	}

	/** Loads an interstitial ad and shows it as soon as it is loaded */
	public static void ShowIntAds(Context mCtx) {
		// Create an interstitial ad

		final InterstitialAd interstitial = new InterstitialAd(mCtx);
        interstitial.setAdUnitId(mCtx.getString(R.string.id_interstitial));
		// The ad is shown from onAdLoaded, after loadAd has returned, and isLoaded guards the show
		// call.
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// A failed load only delegates to the base listener, so nothing is shown and no
				// retry is made.
				super.onAdFailedToLoad(errorCode);
			}

		});

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3FCF208D399F2FAA6A4F5C4BEEC7C666").build();

		interstitial.loadAd(adRequest);

	}

	/**
	 * The caller passes the AdView in, so no layout lookup by id takes place.
	 */
	public static void ShowAds(Articles ma, AdView mAdView) {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3FCF208D399F2FAA6A4F5C4BEEC7C666").build();
		mAdView.loadAd(adRequest);

	}

}
