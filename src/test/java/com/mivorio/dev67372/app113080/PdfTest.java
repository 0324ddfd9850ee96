/*
 * Robolectric tests of the PDF path. The content provider under PREFIX must serve an asset's bytes
 * unchanged. A query must return one row holding the name and the byte size, and an unknown name
 * must make it throw FileNotFoundException. When no viewer is installed, the prompt's positive
 * button must open the viewer's market page.
 */
package com.mivorio.dev67372.app113080;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PdfTest {
	/**
	 * Provider base URI; the asset file name is appended as the path.
	 */
	private static final String PREFIX = "content://com.mivorio.dev67372.app113080.provider.PDFAssetProvider/";

	private static byte[] read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Copies in 4 KB chunks until the stream reports its end. The stream is closed afterwards,
		// so each call consumes the stream it is given.
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

	@Test
	public void providerServesAssetsAndRefusesUnknown() throws Exception {
		Activity dashboard = StartApp.start();
		ContentResolver resolver = dashboard.getContentResolver();
		String name = dashboard.getString(R.string.Pdf143_pdf);
		byte[] expected = read(dashboard.getAssets().open(name));
		assertArrayEquals(expected, read(resolver.openInputStream(Uri.parse(PREFIX + name))));

		Cursor row = resolver.query(Uri.parse(PREFIX + name), null, null, null, null);
		assertEquals(1, row.getCount());
		row.moveToFirst();
		// Column 0 is expected to hold the display name.
		assertEquals(name, row.getString(0));
		// The reported SIZE must equal the byte count of the asset read above.
		assertEquals(expected.length, row.getLong(row.getColumnIndex(OpenableColumns.SIZE)));

		try {
			resolver.openInputStream(Uri.parse(PREFIX + "missing.pdf"));
			fail();
		} catch (FileNotFoundException expectedException) {
		}
	}

	@Test
	public void missingViewerOffersInstall() throws Exception {
		Activity dashboard = StartApp.start();
		shadowOf(dashboard.getApplication()).checkActivities(true);
		((ViewGroup) dashboard.findViewById(R.id.dashboard_layout)).getChildAt(1).performClick();
		// Checking is on only during the click, so the viewer start fails and the prompt appears.
		// It is off again before the market link is tapped, so that intent is recorded even though
		// no market app is installed.
		shadowOf(dashboard.getApplication()).checkActivities(false);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The positive button's handling runs through the main looper, which must be drained
		// before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.adobe.reader", shadowOf(dashboard).getNextStartedActivity().getDataString());
	}
}
