/*
 * Error listener for a MediaPlayer that reports every error as unhandled.
 */
package unnamed;

import android.media.MediaPlayer;

import com.drarinor.language.manager.biz.imp.MusicPlay;

public final class MusicPlayErrorListener implements MediaPlayer.OnErrorListener {
    final MusicPlay musicPlay;

    public MusicPlayErrorListener(MusicPlay musicPlay) {
        super();
        this.musicPlay = musicPlay;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // completion listener.
        return false;
    }
}
