/*
 * Read-only content provider that serves app assets as PDFs. openAssetFile and openTypedAssetFile
 * map the URI path to an asset name and open it, while query opens the same asset only to report
 * its size. Insert, update and delete change nothing.
 */
package com.mivorio.dev67372.app113080;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.io.FileNotFoundException;
import java.io.IOException;

public class PDFAssetProvider extends ContentProvider {
    /**
     * Set in onCreate, which the system runs before any other provider call.
     */
    private AssetManager mAssetManager;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports application/pdf, whatever the asset holds.
        return "application/pdf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    protected boolean isTemporary() {
        return false;
    }

    @Override
    public boolean onCreate() {
        mAssetManager = getContext().getAssets();
        return true;
    }

    /**
     * Returns a single row whose display name and _data are the last path segment of the URI, with
     * the asset's size, or null when it can't be opened.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {

        // Projection, selection and sort order are ignored; the cursor always has these four
        // columns and one row.
        String[] cols = new String[] {
             OpenableColumns.DISPLAY_NAME, "mime_type", "_data", OpenableColumns.SIZE
        };

        MatrixCursor c = new MatrixCursor(cols);

        Object[] data = new Object[4];
        data[0] = uri.getLastPathSegment();
        data[1] = getType(uri);
        data[2] = uri.getLastPathSegment();
        try {
            // A missing asset throws FileNotFoundException, which is an IOException, so the row
            // gets a null size instead of an error.
            AssetFileDescriptor fd = openAssetFile(uri, "r");
            data[3] = fd.getLength();
            fd.close();
        } catch (IOException e) {
            data[3] = null;
        }

        c.addRow(data);
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        return 0;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        // The leading slash is dropped: a path of /guide.pdf opens the asset guide.pdf from the
        // assets root.
        String pdf = uri.getPath().substring(1);
        if (pdf == null) {
            throw new FileNotFoundException("Unable to open file: " + uri);
        }
        try {
            // openFd only works for assets stored uncompressed in the package; otherwise its
            // IOException becomes FileNotFoundException.
            return mAssetManager.openFd(pdf);
        } catch (IOException e) {
            throw new FileNotFoundException("Unable to open file: " + uri);
        }
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts)
    		throws FileNotFoundException{
        // mimeTypeFilter and opts are not consulted; this opens the same asset as openAssetFile.
        String pdf = uri.getPath().substring(1);
        if (pdf == null) {
            throw new FileNotFoundException("Unable to open file: " + uri);
        }
        try {
            return mAssetManager.openFd(pdf);
        } catch (IOException e) {
            throw new FileNotFoundException("Unable to open file: " + uri);
        }
    }
}
