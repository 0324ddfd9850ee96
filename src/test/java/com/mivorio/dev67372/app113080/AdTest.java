/*
 * Robolectric tests of the ad area on the About8615 screen. The ad view answers every request with
 * "no ad", so the house ad must show in its place and open the site. The ad area, the content
 * layout's last child, must still be visible 19 seconds after setup and gone after 21.
 */
package com.mivorio.dev67372.app113080;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
	@Test
	public void houseAdReplacesMissingAdAndOpensSite() throws Exception {
		Activity about = AboutTest.openAbout();
		assertEquals(View.GONE, about.findViewById(R.id.adView).getVisibility());
		View houseAd = about.findViewById(R.id.mivorio_ad);
		assertEquals(View.VISIBLE, houseAd.getVisibility());
		houseAd.performClick();
		assertEquals("http://www.appbuilder.example", shadowOf(about).getNextStartedActivity().getDataString());
	}

	@Test
	public void adAreaSlidesOutOnSmallScreen() throws Exception {
		Activity about = AboutTest.openAbout();
		ViewGroup content = (ViewGroup) about.findViewById(R.id.contentLayout);
		View adArea = content.getChildAt(content.getChildCount() - 1);
		// idleFor moves the looper's clock forward and runs everything that falls due, so the hide
		// must be scheduled between 19 and 21 seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertEquals(View.VISIBLE, adArea.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, adArea.getVisibility());
	}
}
