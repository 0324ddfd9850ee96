/*
 * Runnable posted by hideAfterDelay that starts the slide animation on a weakly held view.
 */
package com.mivorio.dev67372.app113080;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationRunnable implements Runnable {

	private final WeakReference viewRef;
	private final Animation animation;

	public StartAnimationRunnable(View view, Animation animation) {
		this.viewRef = new WeakReference(view);
		this.animation = animation;
	}

	public final void run() {
		View view = (View)viewRef.get();
		// Skips when the view was collected or is already GONE, so nothing is animated out twice.
		if (view != null && animation != null && view.getVisibility() != View.GONE) {
			view.startAnimation(animation);
		}
	}
}
