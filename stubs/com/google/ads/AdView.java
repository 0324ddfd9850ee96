// Stand-in for the ad SDK's banner view. No ad network is to be had here, so every request is
// answered "no ad" through the listener's b().
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private b listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(b listener) {
		this.listener = listener;
	}

	public void a(c request) {
		if (listener != null) {
			listener.b();
		}
	}
}
