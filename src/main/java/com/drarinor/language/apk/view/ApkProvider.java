/*
 * Serves files from the app's private files directory to whoever opens its URIs: openFile maps the
 * URI's last path segment to a file of that name and opens it read-only, and getType always
 * reports a package archive. The table methods answer null or 0, so nothing can be listed, added,
 * changed or removed through it.
 */
package com.drarinor.language.apk.view;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lends the system installer read access to an update saved in the app's files, as
 * content://com.xing.jcywjuzi.apk/<file name>, since this target allows no file:// URI.
 */
public class ApkProvider extends ContentProvider {

	/**
	 * Needs no setup; returning true tells the system the provider started.
	 */
	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile( Uri uri, String mode ) throws FileNotFoundException {
		// ApkDownloadTask encodes the name with Uri.encode and getLastPathSegment decodes it back,
		// so a URI ending in /update.apk opens filesDir/update.apk; a missing file throws
		// FileNotFoundException to the reader.
		return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType( Uri uri ) {
		return "application/vnd.android.package-archive";
	}

	@Override
	public Cursor query( Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder ) {
		return null;
	}

	@Override
	public Uri insert( Uri uri, ContentValues values ) {
		return null;
	}

	@Override
	public int delete( Uri uri, String selection, String[] selectionArgs ) {
		return 0;
	}

	@Override
	public int update( Uri uri, ContentValues values, String selection, String[] selectionArgs ) {
		return 0;
	}

}
