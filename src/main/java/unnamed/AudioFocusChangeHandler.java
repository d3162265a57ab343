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
        // 1 is AUDIOFOCUS_GAIN and -2 is AUDIOFOCUS_LOSS_TRANSIENT. Every other focus change is
        // ignored.
        if ((focusChange - 1) != 0) {
            if (focusChange != -2) {
                return;
            }
            callback.invoke(Boolean.FALSE);
            return;
        }
        callback.invoke(Boolean.TRUE);
    }
}
