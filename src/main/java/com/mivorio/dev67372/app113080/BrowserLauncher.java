/*
 * Opens URLs with intents and falls back step by step. openUrl tries two explicit browser
 * activities, then any browsable handler. openUrlWithFallback tries an implicit view intent, then
 * openUrl on a second URL, then shows a toast.
 */
package com.mivorio.dev67372.app113080;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class BrowserLauncher {

	/**
	 * For example, if nothing handles the first link, the fallback goes through openUrl and its
	 * own three tries.
	 */
	public static void openUrlWithFallback(Context context, String url, String fallbackUrl) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			try {
				BrowserLauncher.openUrl(context, fallbackUrl);
			} catch (ActivityNotFoundException e2) {
				Toast.makeText(context, "No application found to open Google Play link.", Toast.LENGTH_SHORT).show();
			}
		}		
	}

	/**
	 * A null or empty url makes launchBrowser return without throwing, so the later tries never
	 * run and nothing opens. Only the final implicit intent can throw to the caller.
	 */
	public static void openUrl(Context context, String url) {
		try {
			launchBrowser(context, url, Intent.CATEGORY_BROWSABLE, "com.android.browser", "com.android.browser.BrowserActivity");
		} catch (ActivityNotFoundException e) {
			try {
				launchBrowser(context, url, Intent.CATEGORY_BROWSABLE, "com.google.android.browser", "com.google.android.browser.BrowserActivity");
			} catch (ActivityNotFoundException e2) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				if (url != null && !url.equals("")) {
					intent.setData(Uri.parse(url));
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					context.startActivity(intent);
				}
			}
		}
	}

	/**
	 * Explicit class name, so this throws ActivityNotFoundException when that package or activity
	 * is not installed.
	 */
	private static void launchBrowser(Context context, String url, String category, String packageName, String className) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (url != null && !url.equals("")) {
			intent.setData(Uri.parse(url));
			intent.addCategory(category);
			intent.setClassName(packageName, className);
			context.startActivity(intent);
		}
	}
	
}
