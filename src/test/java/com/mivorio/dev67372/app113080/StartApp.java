/*
 * Starts the app the way a launcher does. It asks the package manager for this package's launch
 * intent, loads the class that intent names as an Activity subclass, and builds it with
 * Robolectric from the same intent. The other tests start from here, so changing the manifest's
 * launcher activity changes what they all exercise.
 */
package com.mivorio.dev67372.app113080;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: starts the app as a launcher would, from the manifest's launcher activity
 * under the manifest's Application. Run alone, it prints the dashboard's button titles.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	static Activity start() throws ClassNotFoundException {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// asSubclass throws ClassCastException if the manifest's launcher is not an Activity. With
		// no launcher at all, getLaunchIntentForPackage returns null and getComponent fails with a
		// NullPointerException.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	@Test
	public void printDashboard() throws Exception {
		ViewGroup dashboard = (ViewGroup) start().findViewById(R.id.dashboard_layout);
		for (int i = 0; i < dashboard.getChildCount(); i++) {
			System.out.println("Dashboard button: " + ((Button) dashboard.getChildAt(i)).getText());
		}
	}
}
