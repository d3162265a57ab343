/*
 * Passes audio focus changes from the platform to the callback held by its controller, turning a
 * gain into true and a transient loss into false. The callback is read from the controller on each
 * change, so replacing it there takes effect on the next change.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {

    public final AudioFocusController host;

    public AudioFocusChangeHandler(AudioFocusController host) {
        this.host = host;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        FocusCallback callback = host.focusCallback;
        // Every focus change other than a gain or a transient loss is ignored.
        if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
            if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                return;
            }
            callback.invoke(Boolean.FALSE);
            return;
        }
        callback.invoke(Boolean.TRUE);
    }
}
