// Stand-in for the JcPlayer audio player library, which no registry here serves:
// what the player is doing (audio, duration and position in milliseconds), handed to the listener.
package com.example.jean.jcplayer.general;

import com.example.jean.jcplayer.model.JcAudio;

public class JcStatus {

    private final JcAudio jcAudio;
    private final long duration;
    private final long currentPosition;

    public JcStatus(JcAudio jcAudio, long duration, long currentPosition) {
        this.jcAudio = jcAudio;
        this.duration = duration;
        this.currentPosition = currentPosition;
    }

    public JcAudio getJcAudio() {
        return jcAudio;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }
}
