/*
 * Application subclass that starts ACRA crash reporting when the application is created, limiting
 * reports to five fields and attaching two custom entries.
 */
package com.mivorio.dev67372.app113080;

import android.app.Application;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.acra.ReportField;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formKey = "YOUR_ACRA_FORM_KEY",
	customReportContent = {
		ReportField.APP_VERSION_NAME,
		ReportField.ANDROID_VERSION,
		ReportField.PHONE_MODEL,
		ReportField.CUSTOM_DATA,
		ReportField.STACK_TRACE
	}
)


public class MivorioAcraApplication extends Application {
	@Override
	public void onCreate() {
		ACRA.init(this);
		// Custom entries are added after ACRA.init; the CUSTOM_DATA report field carries them.
		ErrorReporter.getInstance().putCustomData("v", "2.2.1");
		ErrorReporter.getInstance().putCustomData("p", "com.mivorio.dev67372.app113080");
		super.onCreate();
	}
}
