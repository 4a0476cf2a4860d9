/*
 * Attaches a playback-capture configuration to an AudioRecord builder and returns that same
 * builder, so calls can be chained.
 */
package audio.capture;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord.Builder;

public final class AudioRecordHelper {

    public static Builder applyPlaybackCapture(
            Builder builder, AudioPlaybackCaptureConfiguration configuration) {
        return builder.setAudioPlaybackCaptureConfig(configuration);
    }
}
