/*
 * Wraps one static MediaPlayer that every MusicPlayer2 object shares, with getInstance lazily
 * creating a single MusicPlayer2 on first call. The constructor creates the player the first time,
 * or stops it if it is already playing. loadMusic resets the player, sets the data source and
 * prepares it synchronously, and play(path, loop) then applies the loop flag and starts playback.
 */
package app.device;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class MusicPlayer2
{
    public static MediaPlayer player;

    public MusicPlayer2(){
        if(player == null)
        player = new MediaPlayer();
        else if(player.isPlaying())
        stop();
    }


    public void loadMusic(String musicPath,Boolean looping)
    {
        try
        {
            if(player.isPlaying())  //判断是否正在播放
            {
                stop();
            }
            // reset returns the player to its idle state, so setDataSource can be called again
            // after an earlier load.
            player.reset();
            // play(path, loop) sets the looping flag again after this call, so its argument is the
            // value that takes effect.
            player.setLooping(true);
            Log.e("mediaPlay", "initMediaPlay: ----------musicPath---->"+musicPath);
            Log.e("mediaPlay", "initMediaPlay: ----------mediaPlay---->"+player);
            player.setDataSource(musicPath);
            // prepare blocks until the source is ready; any of the caught exceptions is printed
            // and swallowed, so callers receive no error.
            player.prepare();   //准备音乐文件
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }
    private static MusicPlayer2 instance;

    /** The shared player of the playlist views (AutoPlayView, H35AutoPlayView). */
    public static synchronized MusicPlayer2 getInstance() {
        // The method is synchronized so that two threads cannot each create an instance.
        if (instance == null) {
            instance = new MusicPlayer2();
        }
        return instance;
    }

    /** Loads the file and starts it; loop repeats it. */
    public void play(String path, boolean loop) {
        loadMusic(path, loop);
        player.setLooping(loop);
        play();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void setonCompleteListener(MediaPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public boolean isPlaying(){
        return player != null && player.isPlaying();
    }
    public void play()
    {
        // start runs only from a non-playing state, so a second play call does not restart the
        // track.
        if(player != null && !player.isPlaying())
        {
            player.start();
        }
    }
    public void stop()
    {
        // Only a playing player is stopped; a paused one is left as it is.
        if(player != null && player.isPlaying())
        {
            player.stop();
        }
    }
}
