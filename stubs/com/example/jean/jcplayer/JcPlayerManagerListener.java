// Stand-in for the JcPlayer audio player library, which no registry here serves:
// the callbacks JcPlayerView makes while it plays.
package com.example.jean.jcplayer;

import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;

import java.util.ArrayList;

public interface JcPlayerManagerListener {

    void onPreparedAudio(JcStatus status);

    void onCompletedAudio();

    void onPaused(JcStatus status);

    void onContinueAudio(JcStatus status);

    void onPlaying(JcStatus status);

    void onTimeChanged(JcStatus status);

    void onStopped(JcStatus status);

    void onJcpError(Throwable throwable);

    void initPlaylist(ArrayList<JcAudio> playlist);
}
