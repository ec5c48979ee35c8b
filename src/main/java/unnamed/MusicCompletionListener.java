package unnamed;

import android.media.MediaPlayer;

import com.drarinor.language.manager.biz.imp.MusicPlay;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    final MusicPlay musicPlay;

    public MusicCompletionListener(MusicPlay musicPlay) {
        super();
        this.musicPlay = musicPlay;
    }

    /**
     * Play type 1 goes on to the page's next phrase, whose play reports this one stopped; otherwise,
     * and after the last phrase, playback stops here and the clip stays loaded, so the player's
     * toggle plays it again.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        int id = MusicPlay.getCurrent(musicPlay);
        if (MusicPlay.getPlayType(musicPlay) == 1 && id + 1 < MusicPlay.getUris(musicPlay).length) {
            musicPlay.play(id + 1);
        } else {
            MusicPlay.getLitenner(musicPlay).onStop(id);
        }
    }
}
