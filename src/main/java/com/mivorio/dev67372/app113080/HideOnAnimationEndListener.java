package com.mivorio.dev67372.app113080;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Animation listener that sets a view GONE when the animation ends. It holds the view weakly and
 * does nothing if it was collected.
 */
final class HideOnAnimationEndListener implements Animation.AnimationListener {

	final WeakReference viewRef;
	final int goneVisibility;

	public HideOnAnimationEndListener(View view) {
		this.viewRef = new WeakReference(view);
		// Keeps the view from reappearing at its start position once the slide animation ends.
		this.goneVisibility = View.GONE;
	}

	public final void onAnimationEnd(Animation animation) {
		View view = (View)viewRef.get();
		if (view != null) {
			view.setVisibility(goneVisibility);
		}
	}

	public final void onAnimationRepeat(Animation animation) { }

	public final void onAnimationStart(Animation animation) { }
}
