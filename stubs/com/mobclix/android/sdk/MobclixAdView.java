// Stand-in for the Mobclix ad SDK's banner view. No ad network is to be had here; the app keeps
// this path switched off, so the view only keeps its listener.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MobclixAdView extends View {
	MobclixAdViewListener listener;

	public MobclixAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(MobclixAdViewListener listener) {
		this.listener = listener;
	}
}
