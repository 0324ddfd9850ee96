/*
 * Builds the app's about dialog from the package's versionName and from string resources,
 * inflating and building everything in a context themed with the AboutDialog style.
 */
package com.mivorio.dev67372.app113080;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogFactory {
	
	/**
	 * Throws NameNotFoundException when getPackageInfo can't find this package; both callers catch
	 * it and return no dialog.
	 */
	static AlertDialog createAboutDialog(final Context context) throws PackageManager.NameNotFoundException {
    	PackageManager pm = context.getPackageManager();
    	PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    	
    	// Build the title text
    	String titleText = String.format("About %s", context.getString(R.string.app_name));
    	View dialogView;
    	// The themed wrapper is used both for inflating the view and for the builder, so view and
    	// dialog share the AboutDialog style.
    	Context contextToUse = new ContextThemeWrapper(context, R.style.AboutDialog);
		dialogView = View.inflate(contextToUse, R.layout.about_dialog, null);

		// Set the version text
		TextView tv = (TextView) dialogView.findViewById(R.id.app_version);
		if ( tv != null ) {
			// versionName fills the placeholder in about_dialog_app_version before the result is
			// parsed as HTML.
			String versionString = context.getString(R.string.about_dialog_app_version, packageInfo.versionName);
			tv.setText(Html.fromHtml(versionString));
		}
		
		tv = (TextView) dialogView.findViewById(R.id.app_developer);
		if ( tv != null ) {
			// LinkMovementMethod makes links in the HTML text respond to taps; without it they are
			// only styled.
			tv.setMovementMethod(LinkMovementMethod.getInstance());
			tv.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by_as_link)));
    		tv.setVisibility(View.VISIBLE);
		}

		// One listener instance serves both the logo and the banner.
		View.OnClickListener mivorioSiteClickListener = new MivorioSiteClickListener(context);
		
		View v = dialogView.findViewById(R.id.about_separator);
		if ( v != null )
			v.setVisibility(View.GONE);

		tv = (TextView) dialogView.findViewById(R.id.about_mivorio);
		if ( tv != null ) {
			tv.setMovementMethod(LinkMovementMethod.getInstance());
			tv.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb)));
		}

		v = dialogView.findViewById(R.id.mivorio_logo);
		if ( v != null ) {
			v.setOnClickListener(mivorioSiteClickListener);
		}
		
		v = dialogView.findViewById(R.id.mivorio_banner);
		if ( v != null ) {
			v.setOnClickListener(mivorioSiteClickListener);
		}
		
		// Build the dialog
    	return new AlertDialog.Builder(contextToUse)
              .setTitle(titleText)
              .setView(dialogView)
              .setPositiveButton(android.R.string.ok, null)
              .setIcon(R.drawable.ic_launcher_icon)
              .create();
    }
}
