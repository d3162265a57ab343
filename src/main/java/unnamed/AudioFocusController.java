/*
 * Requests lasting music-stream audio focus and reports focus changes to a callback.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusController {
    public final FocusCallback focusCallback;

    public AudioFocusController(FocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    /**
     * Returns the AudioManager result code; later changes reach focusCallback through
     * AudioFocusChangeHandler.
     */
    public int request(AudioManager audioManager) {
        return audioManager.requestAudioFocus(new AudioFocusChangeHandler(this), AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }
}
