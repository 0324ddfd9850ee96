/*
 * Dialog button handler that cancels its dialog; owner is kept but not read.
 */
package com.mivorio.dev67372.app113080;

import android.content.DialogInterface;

final class ReaderCancelListener implements DialogInterface.OnClickListener {
	final Pdf143 owner;
	
	ReaderCancelListener(Pdf143 owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
