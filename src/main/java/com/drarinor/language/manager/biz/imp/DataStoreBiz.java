/*
 * Each call opens the database through openDatabase, does its work and closes it again, so no
 * connection is held between calls. saveLanguageFile appends a file's lines in one transaction;
 * getLanguageCount and getScrollData read back the row count and a page of rows in id order.
 */
package com.drarinor.language.manager.biz.imp;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.drarinor.language.manager.biz.IDataStoreBiz;
import com.drarinor.language.manager.entry.Language;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Phrases in one SQLite table whose columns follow Language's fields; ids keep the file order.
 */
public class DataStoreBiz implements IDataStoreBiz {

	/**
	 * Reaches both the database and the preferences file; held for this object's life.
	 */
	private Context	context;

	public DataStoreBiz( Context context ) {

		this.context = context;
	}

	private SQLiteDatabase openDatabase() {

		SQLiteDatabase db = context.openOrCreateDatabase("language.db", Context.MODE_PRIVATE, null);
		// Runs on every open, so the first call on a fresh install finds the table; AUTOINCREMENT
		// ids rise in insert order, which gives getScrollData the file order.
		db.execSQL("CREATE TABLE IF NOT EXISTS language (id INTEGER PRIMARY KEY AUTOINCREMENT, language1 TEXT, language2 TEXT, spell1 TEXT, spell2 TEXT, isCollected INTEGER, typeName TEXT, voicePath TEXT)");
		return db;
	}

	@Override
	public SharedPreferences getSharedPreferences() {

		return context.getSharedPreferences("language", Context.MODE_PRIVATE);
	}

	@Override
	public void saveLanguageFile( InputStream is ) throws IOException {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		SQLiteDatabase db = openDatabase();
		// If any line throws, endTransaction runs without setTransactionSuccessful and every row
		// of this call is rolled back.
		db.beginTransaction();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().length() == 0) {
					continue;
				}
				// language1, language2, spell1, spell2, typeName, voicePath
				String[] fields = line.split("\t", -1);
				// The -1 limit keeps trailing empty fields, so blank spellings are stored as empty
				// strings; a line with fewer than six fields throws ArrayIndexOutOfBoundsException
				// and undoes the import. isCollected starts at 0.
				db.execSQL("INSERT INTO language (language1, language2, spell1, spell2, isCollected, typeName, voicePath) VALUES (?, ?, ?, ?, 0, ?, ?)", new Object[] { fields[0], fields[1], fields[2], fields[3], fields[4], fields[5] });
			}
			db.setTransactionSuccessful();
		} finally {
			// Closes the database and the stream whether the loop ended or threw.
			db.endTransaction();
			db.close();
			reader.close();
		}
	}

	@Override
	public long getLanguageCount() {

		SQLiteDatabase db = openDatabase();
		long count = DatabaseUtils.queryNumEntries(db, "language");
		db.close();
		return count;
	}

	@Override
	public List<Language> getScrollData( int offset, int maxResult ) {

		List<Language> list = new ArrayList<Language>();
		SQLiteDatabase db = openDatabase();
		// Columns are read by position in Language's constructor order; offset 20 and maxResult 20
		// return the 21st to 40th rows, and an offset past the end returns an empty list.
		Cursor cursor = db.rawQuery("SELECT id, language1, language2, spell1, spell2, isCollected, typeName, voicePath FROM language ORDER BY id LIMIT ? OFFSET ?", new String[] { String.valueOf(maxResult), String.valueOf(offset) });
		while (cursor.moveToNext()) {
			list.add(new Language(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getString(6), cursor.getString(7)));
		}
		cursor.close();
		db.close();
		return list;
	}

}
