/*
 * Robolectric tests of the About dialog, run from both the dashboard and the About8615 screen.
 * chooseAbout lets the activity fill a fresh menu, selects its about item and returns the dialog
 * Robolectric recorded last. The tests check the title, the version text and the hidden separator,
 * that the positive button closes the dialog, and that the logo starts an intent for the site URL.
 */
package com.mivorio.dev67372.app113080;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {
	private static AlertDialog chooseAbout(Activity activity) {
		// The PopupMenu only supplies an empty Menu for the activity to fill; no popup is shown.
		Menu menu = new PopupMenu(activity, null).getMenu();
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(R.id.about));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void menuShowsDialogOnBothScreens() throws Exception {
		for (Activity activity : new Activity[] { StartApp.start(), AboutTest.openAbout() }) {
			AlertDialog dialog = chooseAbout(activity);
			assertEquals("About " + activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
			assertEquals("Version 2.2.1", ((TextView) dialog.findViewById(R.id.app_version)).getText().toString());
			assertEquals(View.GONE, dialog.findViewById(R.id.about_separator).getVisibility());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// The button's dismissal is posted to the main looper, so the looper must be drained
			// before isShowing is checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void logoOpensMivorioSite() throws Exception {
		Activity dashboard = StartApp.start();
		chooseAbout(dashboard).findViewById(R.id.mivorio_logo).performClick();
		// checkActivities is not turned on here, so the start succeeds even with no browser and
		// its intent is recorded.
		assertEquals("http://www.appbuilder.example", shadowOf(dashboard).getNextStartedActivity().getDataString());
	}
}
