/*
 * Dialog button handler that cancels its dialog.
 */
package com.mivorio.dev67372.app113080;

import android.content.DialogInterface;

final class PdfCancelListener implements DialogInterface.OnClickListener {
	final Pdf142 owner;
	
	PdfCancelListener(Pdf142 owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
