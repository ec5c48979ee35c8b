/*
 * The constructor inflates pop_play and wires the toggle, seek bar and dismiss listeners; play
 * starts a clip through the given IMusicPlay and kicks off the progress updates by sending message
 * 0 to progressHandler. releaseResources clears running and drops queued message 0. The listeners
 * and the handler are separate classes that share the views, the running flag and the player
 * through the static getters.
 */
package com.drarinor.language.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.drarinor.language.manager.biz.IMusicPlay;
import com.xing.jcywjuzi.R;

import unnamed.PlayPopWindowDismissListener;
import unnamed.PlayToggleListener;
import unnamed.ProgressHandler;
import unnamed.SeekBarListener;

/**
 * The player shown at the bottom of a page: a play/pause toggle, a seek bar and the elapsed/total
 * time, renewed every half second while it shows.
 */
public class PlayPopWindow extends PopupWindow {

	private IMusicPlay								musicPlay;
	private ToggleButton							playToggle;
	private SeekBar									seekBar;
	private TextView								timeText;
	/**
	 * True from play until releaseResources; the progress handler reads it through isRunning.
	 */
	private boolean									running;
	/**
	 * Built with the window, so every progress message goes to the one handler that
	 * releaseResources clears.
	 */
	private Handler									progressHandler		= new ProgressHandler(this);
	private CompoundButton.OnCheckedChangeListener	playToggleListener	= new PlayToggleListener(this);
	private SeekBar.OnSeekBarChangeListener			seekBarListener		= new SeekBarListener(this);

	public PlayPopWindow( Activity activity, IMusicPlay musicPlay ) {

		// Full width, wrapped height; the last true makes the popup focusable, so it gets key
		// events such as Back.
		super(View.inflate(activity, R.layout.pop_play, null), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		this.musicPlay = musicPlay;
		playToggle = getContentView().findViewById(R.id.play_play_button);
		seekBar = getContentView().findViewById(R.id.play_seekBar);
		timeText = getContentView().findViewById(R.id.play_time_textView);
		playToggle.setOnCheckedChangeListener(playToggleListener);
		seekBar.setOnSeekBarChangeListener(seekBarListener);
		// A background lets a touch outside or Back dismiss the window.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setOnDismissListener(new PlayPopWindowDismissListener(this));
	}

	public void play( int id ) {

		musicPlay.play(id);
		running = true;
		// Drops any queued update before sending one, so calling play again doesn't leave extra
		// message 0 in the queue.
		progressHandler.removeMessages(0);
		progressHandler.sendEmptyMessage(0);
	}

	public static void releaseResources( PlayPopWindow window ) {
		// Clears the flag and the queued message together, so the updates end when the window
		// goes.
		window.running = false;
		window.progressHandler.removeMessages(0);
	}

	public static IMusicPlay getMusicPlay( PlayPopWindow window ) {
		return window.musicPlay;
	}

	public static ToggleButton getPlayToggle( PlayPopWindow window ) {
		return window.playToggle;
	}

	public static SeekBar getSeekBar( PlayPopWindow window ) {
		return window.seekBar;
	}

	public static TextView getTimeText( PlayPopWindow window ) {
		return window.timeText;
	}

	public static boolean isRunning( PlayPopWindow window ) {
		return window.running;
	}

	public static Handler getProgressHandler( PlayPopWindow window ) {
		return window.progressHandler;
	}

	public static CompoundButton.OnCheckedChangeListener getPlayToggleListener( PlayPopWindow window ) {
		return window.playToggleListener;
	}

	public static SeekBar.OnSeekBarChangeListener getSeekBarListener( PlayPopWindow window ) {
		return window.seekBarListener;
	}

}
