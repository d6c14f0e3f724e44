// Stand-in for the JcPlayer audio player library, which no registry here serves:
// told when an audio has an empty path.
package com.example.jean.jcplayer.general.errors;

import com.example.jean.jcplayer.model.JcAudio;

public interface OnInvalidPathListener {

    void onPathError(JcAudio jcAudio);
}
