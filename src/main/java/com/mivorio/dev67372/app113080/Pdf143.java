/*
 * Opens the PDF named by the Pdf143_pdf string from this app's PDFAssetProvider in a single fixed
 * reader package. If starting that package fails, it shows an install prompt whose buttons use
 * ReaderInstallListener and ReaderCancelListener. It is called by reflection from
 * MivorioDashboardActivity.launch, which passes its activity.
 */
package com.mivorio.dev67372.app113080;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

/**
 * <p>This class displays a PDF when the user presses a button to use an action which is
 * associated with viewing or sharing a PDF.</p>
 */
public class Pdf143 {

	public void runIntent(Context context) {
		Context appCon =  context.getApplicationContext();
		Resources res = appCon.getResources();
		String pdfFileName = res.getString(R.string.Pdf143_pdf);
		// Nothing happens when the file name string is empty.
		if ( !pdfFileName.equals("") ) {
			Intent intent;
			
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            String pkgName = "com.adobe.reader";
            // Restricting the intent to one package makes startActivity throw
            // ActivityNotFoundException when that package is not installed.
            intent.setPackage(pkgName);
            
			String uriPrefix = "content://com.mivorio.dev67372.app113080.provider.PDFAssetProvider/";
			// With Pdf143_pdf set to manual.pdf, the URI path is /manual.pdf, which the provider
			// opens as the asset manual.pdf.
			String uriString =  uriPrefix + pdfFileName;
			Uri uri = Uri.parse(uriString);
			intent.setData(uri);
		
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				try {
					// The passed context is used here rather than appCon, since a dialog needs an
					// activity window.
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle("Adobe Reader")
						.setMessage("This feature requires Adobe Reader.\n\nDo you want to install it now?")
						.setCancelable(true)
					   .setPositiveButton("Yes", new ReaderInstallListener(this, context) )
					   .setNegativeButton("No", new ReaderCancelListener(this) );					
		
					AlertDialog dlg = builder.create();
					if ( dlg != null )
						dlg.show();
				} catch (ActivityNotFoundException e1) {
					String msg = "Market not installed.";
					Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}

}
