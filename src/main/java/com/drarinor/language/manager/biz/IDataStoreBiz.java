package com.drarinor.language.manager.biz;

import android.content.SharedPreferences;

import com.drarinor.language.manager.entry.Language;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Keeps the phrase list and the app's one preferences file.
 */
public interface IDataStoreBiz {

	public SharedPreferences getSharedPreferences();

	/**
	 * Stores every line of the file, one tab-separated phrase a line, and closes the stream.
	 */
	public void saveLanguageFile( InputStream is ) throws IOException;

	public long getLanguageCount();

	/**
	 * At most maxResult phrases from the offset-th on, in file order.
	 */
	public List<Language> getScrollData( int offset, int maxResult );

}
