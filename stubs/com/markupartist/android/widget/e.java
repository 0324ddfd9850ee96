// Stand-in for the action bar library's action (obfuscated name): an icon and the intent that a
// tap starts.
package com.markupartist.android.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public class e {
	private final Context context;
	Drawable icon;
	Intent intent;

	e(Context context) {
		this.context = context;
	}

	public e a(int iconId) {
		icon = context.getResources().getDrawable(iconId);
		return this;
	}

	public e a(Intent intent) {
		this.intent = intent;
		return this;
	}
}
