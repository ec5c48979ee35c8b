package com.drarinor.language.manager.biz;

/**
 * Plays one page's voice clips by their index in the page.
 */
public interface IMusicPlay {

	/**
	 * Told of each change of state with the phrase's index.
	 */
	public interface OnImusicStateChangeLitenner {

		public void onPlay( int id );

		public void onPause( int id );

		public void onResume( int id );

		public void onStop( int id );

		public void onSetCurrent( int current, int total );
	}

	public void play( int id );

	public void pause();

	public void resume();

	public void stop();

	public boolean isPlaying();

	/**
	 * The current clip's length in ms.
	 */
	public int getTotalTime();

	/**
	 * The position in the current clip in ms.
	 */
	public int getCurrentTime();

	/**
	 * Seeks to the given percent of the current clip.
	 */
	public void setCurrent( int percent );

	/**
	 * 0 plays the chosen phrase once; 1 goes on to the next phrases, up to the last.
	 */
	public void setPlayType( int playType );

	public void setOnImusicStateChangeLitenner( OnImusicStateChangeLitenner litenner );

	public void destroy();

}
