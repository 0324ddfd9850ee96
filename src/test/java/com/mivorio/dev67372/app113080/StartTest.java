/*
 * Checks that the launcher starts MivorioDashboardActivity under MivorioAcraApplication. It also
 * checks that, by the time the app is up, ACRA's ErrorReporter holds the app version under "v" and
 * the package name under "p".
 */
package com.mivorio.dev67372.app113080;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.acra.ErrorReporter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startsDashboardUnderAcraApplication() throws Exception {
		Activity launched = StartApp.start();
		assertTrue(launched instanceof MivorioDashboardActivity);
		assertTrue(RuntimeEnvironment.getApplication() instanceof MivorioAcraApplication);
		assertEquals("2.2.1", ErrorReporter.getInstance().getCustomData("v"));
		assertEquals("com.mivorio.dev67372.app113080", ErrorReporter.getInstance().getCustomData("p"));
	}
}
