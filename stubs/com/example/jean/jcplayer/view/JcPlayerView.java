// Stand-in for the JcPlayer audio player library, which no registry here serves:
// a plain view that keeps a playlist and plays its audios through android.media.MediaPlayer.
package com.example.jean.jcplayer.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Unlike the library's JcPlayerView, which inflates its own play, pause and skip controls and a
 * seek bar, this stub adds no child views, so a layout using it shows nothing.
 */
public class JcPlayerView extends LinearLayout {

    private static final String CHANNEL_ID = "jcplayer";
    private static final int NOTIFICATION_ID = 100;

    private ArrayList<JcAudio> playlist = new ArrayList<JcAudio>();
    private JcPlayerManagerListener listener;
    private MediaPlayer mediaPlayer;
    private JcAudio currentAudio;

    public JcPlayerView(Context context) {
        super(context);
    }

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JcPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initPlaylist(ArrayList<JcAudio> playlist, JcPlayerManagerListener listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    public ArrayList<JcAudio> getMyPlaylist() {
        return playlist;
    }

    public JcAudio getCurrentAudio() {
        return currentAudio;
    }

    public void playAudio(JcAudio jcAudio) {
        if (TextUtils.isEmpty(jcAudio.getPath())) {
            if (listener instanceof OnInvalidPathListener) {
                ((OnInvalidPathListener) listener).onPathError(jcAudio);
            }
            return;
        }
        releasePlayer();
        currentAudio = jcAudio;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                if (listener != null) {
                    listener.onPreparedAudio(status(mp));
                    listener.onPlaying(status(mp));
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onCompletedAudio();
                }
                int index = playlist.indexOf(currentAudio);
                if (index >= 0 && index + 1 < playlist.size()) {
                    playAudio(playlist.get(index + 1));
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (listener != null) {
                    listener.onJcpError(new RuntimeException("MediaPlayer error " + what + ", " + extra));
                }
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(jcAudio.getPath());
        } catch (IOException e) {
            if (listener != null) {
                listener.onJcpError(e);
            }
            return;
        }
        mediaPlayer.prepareAsync();
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (listener != null) {
                listener.onPaused(status(mediaPlayer));
            }
        }
    }

    public void removeAudio(JcAudio jcAudio) {
        playlist.remove(jcAudio);
    }

    /**
     * The library's notification carries playback controls; this stub posts only the icon and the
     * current title.
     */
    public void createNotification(int iconRes) {
        NotificationManager manager =
                (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Audio player", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(getContext(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(getContext());
        }
        builder.setSmallIcon(iconRes)
                .setContentTitle(currentAudio == null ? "" : currentAudio.getTitle());
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void kill() {
        releasePlayer();
        currentAudio = null;
        NotificationManager manager =
                (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private JcStatus status(MediaPlayer mp) {
        return new JcStatus(currentAudio, mp.getDuration(), mp.getCurrentPosition());
    }
}
