/*
 * Robolectric tests of the dashboard screen. They check that there is one button per
 * activity_titles entry, in the same order, and that the first button opens About8615 with
 * CLEAR_TOP. With no PDF viewer, the next two buttons must end at the "Adobe Reader" prompt. A
 * home tap in the action bar must show the home message as a toast just below the bar.
 */
package com.mivorio.dev67372.app113080;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	@Test
	public void eachButtonOpensItsEntry() throws Exception {
		Activity dashboard = StartApp.start();
		// Unresolvable starts throw from here on, as on a device with no PDF viewer, which sends
		// the PDF entries to their prompt.
		shadowOf(dashboard.getApplication()).checkActivities(true);
		ViewGroup buttons = (ViewGroup) dashboard.findViewById(R.id.dashboard_layout);
		String[] titles = dashboard.getResources().getStringArray(R.array.activity_titles);
		// Equal counts mean the layout holds only buttons, one per title.
		assertEquals(titles.length, buttons.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], ((Button) buttons.getChildAt(i)).getText().toString());
		}

		buttons.getChildAt(0).performClick();
		Intent about = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(About8615.class.getName(), about.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, about.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// With no PDF viewer installed, each PDF entry ends at its install prompt.
		for (int i = 1; i <= 2; i++) {
			buttons.getChildAt(i).performClick();
			AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
			assertNotNull(prompt);
			assertEquals("Adobe Reader", shadowOf(prompt).getTitle().toString());
			prompt.dismiss();
			// Clears the recorded dialog, so that the next pass cannot succeed on the previous
			// prompt.
			ShadowAlertDialog.reset();
		}
	}

	@Test
	public void homeTapShowsMessageBelowBar() throws Exception {
		Activity dashboard = StartApp.start();
		ViewGroup bar = (ViewGroup) dashboard.findViewById(R.id.actionbar);
		// Child 0 is the action bar's home button; on the dashboard the expected result is a
		// toast, not a started activity.
		bar.getChildAt(0).performClick();
		assertEquals(dashboard.getString(R.string.dashboard_home_msg), ShadowToast.getTextOfLatestToast());
		Toast toast = ShadowToast.getLatestToast();
		assertEquals(Gravity.TOP | Gravity.LEFT, toast.getGravity());
		int barHeight = (int) dashboard.getResources().getDimension(R.dimen.actionbar_height);
		// The toast sits 5 pixels below the bar. With a bar height of 48 pixels, for example, the
		// expected y offset is 53. getDimension gives pixels as a float, and the cast drops any
		// fraction.
		assertEquals(barHeight + 5, toast.getYOffset());
	}
}
