/*
 * Dialog button handler that opens the reader's store page: first a market link, then an https
 * store page, then a toast.
 */
package com.mivorio.dev67372.app113080;

import android.content.Context;
import android.content.DialogInterface;

final class PdfInstallListener implements DialogInterface.OnClickListener {
	final Pdf142 owner;
	final Context context;

	PdfInstallListener(Pdf142 owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The context must be able to start activities.
		BrowserLauncher.openUrlWithFallback(context, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
	}
}
