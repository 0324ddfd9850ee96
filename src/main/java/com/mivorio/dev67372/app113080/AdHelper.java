/*
 * Builds an ad banner view and helps hide it later. createAdView inflates one of three layouts
 * depending on two static flags and hands the ad view inside it a listener from this package that
 * can swap it for a house ad. hideAfterDelay posts a StartAnimationRunnable that slides the view
 * down, and a HideOnAnimationEndListener that then sets it GONE.
 */
package com.mivorio.dev67372.app113080;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixAdView;

import java.util.Random;

public final class AdHelper {
	/**
	 * Chooses between the two AdMob layouts; only read when useMobclix is false.
	 */
	private static boolean useCustomLayout = true;
	/**
	 * When true, only the Mobclix layout branch runs and no request is built here.
	 */
	private static boolean useMobclix = false;
	
	/**
	 * Inflates with a null parent, so the returned view is detached and the caller must add it to
	 * a hierarchy; the result is null if inflation yields null.
	 */
	public static View createAdView(LayoutInflater layoutInflater) {
		View view = null;

		if (useMobclix) {
			view = layoutInflater.inflate(R.layout.mobclix_user, null);
			if (view != null) {
				MobclixAdView adView = (MobclixAdView)view.findViewById(R.id.adView);
				if (adView != null) {
					adView.a(new MobclixAdListener(view));
				}
			}
		} else {
			int layoutId = 0;
			// nextInt(100) yields 0 to 99, so whenever useCustomLayout is set the user layout is
			// picked, and the Mivorio layout only when it is cleared.
			if (useCustomLayout && (new Random()).nextInt(100) < 100) 
				layoutId = R.layout.ad_mob_user;
			else
				layoutId = R.layout.ad_mob_mivorio;
			
			view = layoutInflater.inflate(layoutId, null);
			if (view != null) {
				// Each layout must hold R.id.adView as an AdView; the listener later looks up
				// R.id.adView and R.id.mivorio_ad in this same root.
				AdView adView = (AdView)view.findViewById(R.id.adView);
				if (adView != null) {
					adView.a(new AdMobClickListener(view));
					adView.setVisibility(View.VISIBLE);
					com.google.ads.c adRequest = new com.google.ads.c();
					adRequest.b(com.google.ads.c.a);
					adRequest.b("C39203941AC786B976B85F06ACEB89BE");
					adRequest.b("5444FE11789FF7333B9F56DB9EC0C446");
					adRequest.b("390628E1FDFD79E35567637E2603A8EB");
					// The request is fully built before it is handed to adView.a.
					adView.a(adRequest);
				}
			}
		}
		
		return view;
	}
	
	/**
	 * Uses current display height in pixels, for example 480 gives true and 800 gives false.
	 */
	static final boolean isSmallScreen(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.heightPixels <= 500;
	}
	
	static final int getAdDelay() {
		// Twenty seconds in milliseconds, 20000.
		return 20 * 1000;
	}
	
	static final void hideAfterDelay(View view, int delayMs) {
		// The no-argument Handler binds to the calling thread's Looper, so this must run on a
		// thread that has one, such as the main thread.
		Handler handler = new Handler();
		// Moves only on Y, from 0 to 1.0 of the view's own height, so it slides down out of its
		// slot.
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		animation.setDuration(500);
		animation.setInterpolator(new AccelerateInterpolator(1.0f));
		// Without this the view would snap back after the animation, since no fill-after is set.
		animation.setAnimationListener(new HideOnAnimationEndListener(view));
		handler.postDelayed(new StartAnimationRunnable(view, animation), delayMs);			
	}
	

}
