/*
 * Opens the fixed site URL through BrowserLauncher. When no installed app can take the URL,
 * openUrl throws ActivityNotFoundException, and a short "Error loading URL" toast is shown instead
 * of letting the exception escape the click.
 */
package com.mivorio.dev67372.app113080;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the Mivorio site, the same page as the house ad, from the about dialog's logo and banner.
 */
final class MivorioSiteClickListener implements View.OnClickListener {
	final Context context;

	MivorioSiteClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		try {
			BrowserLauncher.openUrl(context, "http://www.appbuilder.example");
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
		}
	}
}
