/*
 * Listener for the AdMob view that, in b(), hides R.id.adView inside the inflated root, shows
 * R.id.mivorio_ad and makes it open a fixed web address on click. The other callbacks do nothing.
 */
package com.mivorio.dev67372.app113080;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class AdMobClickListener implements View.OnClickListener, com.google.ads.b {
	/**
	 * Weak, so the listener does not keep the inflated layout from being collected.
	 */
	final WeakReference viewRef;
	final int houseAdId, adViewId;

	public AdMobClickListener(View view) {
		viewRef = new WeakReference(view);
		houseAdId = R.id.mivorio_ad;
		adViewId = R.id.adView;
	}

	@Override
	public final void a() {
	}

	@Override
	public final void b() {
		if (viewRef != null) {
			View view = (View)viewRef.get();
			// Null once the layout is collected, and then nothing changes.
			if (view != null) {
				View adView = view.findViewById(adViewId);
				if (adView != null) {
					adView.setVisibility(View.GONE);
				}

				View houseAd = view.findViewById(houseAdId);
				if (houseAd != null) {
					houseAd.setVisibility(View.VISIBLE);
					// Clicks on the house ad come back to onClick below.
					houseAd.setOnClickListener(this);
				}
			}
		}
	}

	@Override
	public final void c() {
	}

	@Override
	public final void d() {
	}

	@Override
	public final void e() {
	}

	@Override
	public final void onClick(View v) {
		Context context = v.getContext();
		if (context != null) {
			try {
				BrowserLauncher.openUrl(context, "http://www.appbuilder.example");
			} catch (ActivityNotFoundException e) {
				Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
