/*
 * Robolectric tests of the About8615 screen, reached as a user would. openAbout starts the app
 * through StartApp, clicks the dashboard's first button and builds About8615 from the intent that
 * click recorded; AboutDialogTest and AdTest reuse it. The tests cover the texts, the link
 * buttons, and the action bar's home button and navigation list.
 */
package com.mivorio.dev67372.app113080;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	/** Opens About8615 from the dashboard's first button, as a user does. */
	static Activity openAbout() throws Exception {
		Activity dashboard = StartApp.start();
		((ViewGroup) dashboard.findViewById(R.id.dashboard_layout)).getChildAt(0).performClick();
		Intent intent = shadowOf(dashboard).getNextStartedActivity();
		// setup() runs the lifecycle through resume, so views and listeners exist before a test
		// touches them.
		return Robolectric.buildActivity(About8615.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTexts() throws Exception {
		Activity about = openAbout();
		assertEquals(about.getString(R.string.About8615_name), text(about, R.id.name));
		assertEquals(about.getString(R.string.About8615_title), text(about, R.id.title));
		// The description string holds HTML, so the expected text is its rendered form, not the
		// raw string.
		assertEquals(Html.fromHtml(about.getString(R.string.About8615_description)).toString(),
				text(about, R.id.description));
	}

	@Test
	public void linkButtonsFollowTheirUrls() throws Exception {
		Activity about = openAbout();
		assertEquals(View.GONE, about.findViewById(R.id.aboutUsLinkedIn).getVisibility());
		View facebook = about.findViewById(R.id.aboutUsFacebook);
		assertEquals(View.VISIBLE, facebook.getVisibility());
		facebook.performClick();
		assertEquals(about.getString(R.string.About8615_facebook),
				shadowOf(about).getNextStartedActivity().getDataString());

		// From here on, starting an intent that no activity resolves throws
		// ActivityNotFoundException. The website click therefore ends in the toast instead of a
		// recorded start.
		shadowOf(about.getApplication()).checkActivities(true);
		about.findViewById(R.id.aboutUsWebsite).performClick();
		assertEquals("No application could be found to open the url.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeTapOpensDashboard() throws Exception {
		Activity about = openAbout();
		((ViewGroup) about.findViewById(R.id.actionbar)).getChildAt(0).performClick();
		Intent home = shadowOf(about).getNextStartedActivity();
		assertEquals(MivorioDashboardActivity.class.getName(), home.getComponent().getClassName());
		// Masking with CLEAR_TOP checks only that flag, so other flags on the intent do not affect
		// the assertion.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void navigationOpensPickedEntry() throws Exception {
		Activity about = openAbout();
		shadowOf(about.getApplication()).checkActivities(true);
		// The action bar's child 2 is its navigation Spinner.
		Spinner list = (Spinner) ((ViewGroup) about.findViewById(R.id.actionbar)).getChildAt(2);
		assertEquals(0, list.getSelectedItemPosition());
		assertEquals("About Us", list.getSelectedItem().toString());

		// This screen's own entry opens nothing.
		list.setSelection(0);
		// Drains the main looper so that any posted selection callback has run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(about).getNextStartedActivity());
		// No dialog means no PDF entry was run by this selection.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// The brochure entry runs Pdf142, which asks for a viewer, and the list returns to About.
		list.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		// Back at 0 shows that ActionBarNavigationListener reset the list after launching the
		// brochure entry.
		assertEquals(0, list.getSelectedItemPosition());
	}
}
