/*
 * play stops whatever is loaded, resets the player and prepares the chosen URI synchronously;
 * pause, resume, stop and setCurrent act only on the loaded clip and report each change with its
 * index. The listener must be set before any of these report, since they call it without a check.
 * MusicCompletionListener reads current, playType and uris through the static getters to chain
 * clips.
 */
package com.drarinor.language.manager.biz.imp;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.drarinor.language.manager.biz.IMusicPlay;

import java.io.IOException;

import unnamed.MusicCompletionListener;
import unnamed.MusicPlayErrorListener;

/**
 * One MediaPlayer over a page's clips; current is the index of the clip it holds, or -1.
 */
public class MusicPlay implements IMusicPlay {

	private Context						context;
	private Uri[]						uris;
	private MediaPlayer					mediaPlayer;
	private int							current	= -1;
	/**
	 * Read only by MusicCompletionListener; 1 makes it go on to the next clip.
	 */
	private int							playType;
	private OnImusicStateChangeLitenner	litenner;

	public MusicPlay( Context context, Uri[] uris ) {

		this.context = context;
		this.uris = uris;
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnErrorListener(new MusicPlayErrorListener(this));
		mediaPlayer.setOnCompletionListener(new MusicCompletionListener(this));
	}

	@Override
	public void play( int id ) {

		// Reports onStop for the clip being replaced before the new one starts, and leaves current
		// at -1.
		stop();
		// reset returns the player to idle, the only state setDataSource accepts.
		mediaPlayer.reset();
		try {
			mediaPlayer.setDataSource(context, uris[id]);
			mediaPlayer.prepare();
		} catch (IOException e) {
			e.printStackTrace();
			current = -1;
			return;
		}
		current = id;
		mediaPlayer.start();
		litenner.onPlay(id);
	}

	@Override
	public void pause() {

		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			litenner.onPause(current);
		}
	}

	@Override
	public void resume() {

		// current >= 0 keeps resume from starting a player with nothing prepared.
		if (current >= 0 && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
			litenner.onResume(current);
		}
	}

	@Override
	public void stop() {

		if (current >= 0) {
			mediaPlayer.stop();
			litenner.onStop(current);
			current = -1;
		}
	}

	@Override
	public boolean isPlaying() {

		return mediaPlayer.isPlaying();
	}

	@Override
	public int getTotalTime() {

		return mediaPlayer.getDuration();
	}

	@Override
	public int getCurrentTime() {

		return mediaPlayer.getCurrentPosition();
	}

	@Override
	public void setCurrent( int percent ) {

		if (current >= 0) {
			int total = mediaPlayer.getDuration();
			// Integer math: for a 90000 ms clip and percent 25, position is 22500; the listener
			// gets 22500 and 90000.
			int position = total * percent / 100;
			mediaPlayer.seekTo(position);
			litenner.onSetCurrent(position, total);
		}
	}

	@Override
	public void setPlayType( int playType ) {

		this.playType = playType;
	}

	@Override
	public void setOnImusicStateChangeLitenner( OnImusicStateChangeLitenner litenner ) {

		this.litenner = litenner;
	}

	@Override
	public void destroy() {

		// After release the player can't be used again, so this object is done.
		mediaPlayer.release();
	}

	public static int getCurrent( MusicPlay musicPlay ) {
		return musicPlay.current;
	}

	public static int getPlayType( MusicPlay musicPlay ) {
		return musicPlay.playType;
	}

	public static Uri[] getUris( MusicPlay musicPlay ) {
		return musicPlay.uris;
	}

	public static OnImusicStateChangeLitenner getLitenner( MusicPlay musicPlay ) {
		return musicPlay.litenner;
	}

}
