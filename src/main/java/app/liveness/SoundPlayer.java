/*
 * Plays short sounds through one reusable MediaPlayer. play resets the player, picks the sound
 * source, prepares asynchronously and starts once prepared. playLooped only arms a completion
 * listener that plays the given sound once more. After release the player is null, so every other
 * method returns or does nothing.
 */
package app.liveness;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.File;

public class SoundPlayer {
    public Context context;
    public MediaPlayer player;

    public SoundPlayer(Context context) {
        this.context = context;
        this.player = new MediaPlayer();
    }

    public void release() {
        try {
            context = null;
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play(int resId, String soundPath) {
        // && binds before ||, so the call is skipped only with no player, or when there is neither
        // a positive resource id nor a non-empty path, such as resId 0 with path "".
        if (player == null || resId <= 0 && TextUtils.isEmpty(soundPath)) {
            return;
        }
        try {
            player.reset();
            File soundFile = null;
            if (!TextUtils.isEmpty(soundPath)) {
                soundFile = new File(soundPath);
            }

            // an existing file path takes priority over the raw resource
            if (soundFile != null && soundFile.exists()) {
                player.setDataSource(soundPath);
            } else if (resId > 0) {
                final AssetFileDescriptor fileDescriptor = context.getResources().openRawResourceFd(resId);
                player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                fileDescriptor.close();
            }

            // start runs only when asynchronous preparation finishes, so play returns before the
            // sound begins.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    player.start();
                }
            });
            player.prepareAsync();
        } catch (Throwable t) {}
    }

    public void reset() {
        try {
            if (player != null) {
                player.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playLooped(int resId, String soundPath) {
        if (player == null) {
            return;
        }
        // When the current sound completes, the listener calls play once and then removes itself,
        // so the sound repeats once instead of looping.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                try {
                    play(resId, soundPath);
                    if (player == null) {
                        return;
                    }
                    player.setOnCompletionListener(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
