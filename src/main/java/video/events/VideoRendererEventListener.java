package video.events;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoSize;

import util.Checks;
import com.google.android.exoplayer2.util.Util;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * Listener of video renderer events.
 */
public interface VideoRendererEventListener {

  /**
   * Called when the renderer is enabled.
   *
   * @param counters {@link DecoderCounters} of the renderer.
   */
  void onVideoEnabled(DecoderCounters counters);

  /**
   * Called when a decoder is created.
   *
   * @param decoderName The decoder that was created.
   * @param initializedTimestampMs Timestamp when initialization finished.
   * @param initializationDurationMs The time taken to initialize the decoder in milliseconds.
   */
  void onVideoDecoderInitialized(
      String decoderName, long initializedTimestampMs, long initializationDurationMs);

  /**
   * @deprecated Use {@link #onVideoInputFormatChangedWithEvaluation(Format, DecoderReuseEvaluation)}
   * instead.
   */
  @Deprecated
  void onVideoInputFormatChanged(Format format);

  /**
   * Called when the format of the media being consumed by the renderer changes.
   *
   * @param format The new format.
   * @param decoderReuseEvaluation The result of the decoder reuse evaluation, or {@code null}.
   */
  void onVideoInputFormatChangedWithEvaluation(
      Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

  /**
   * Called when a first frame has been rendered.
   *
   * @param output The object identifying the output to which the frame was rendered.
   * @param renderTimeMs {@link SystemClock#elapsedRealtime()} when the event was reported.
   */
  void onRenderedFirstFrame(Object output, long renderTimeMs);

  /**
   * Called when a decoder is released.
   *
   * @param decoderName The decoder that was released.
   */
  void onVideoDecoderReleased(String decoderName);
  /**
   * Called when the renderer is disabled.
   *
   * @param counters {@link DecoderCounters} that were updated by the renderer.
   */
  void onVideoDisabled(DecoderCounters counters);

  /**
   * Called after video frames have been dropped.
   *
   * @param count The number of dropped frames.
   * @param elapsedMs The duration in milliseconds over which the frames were dropped.
   */
  void onDroppedFrames(int count, long elapsedMs);

  /**
   * Called when the video size changes.
   *
   * @param videoSize The new video size.
   */
  void onVideoSizeChanged(VideoSize videoSize);

  /**
   * Called with the accumulated processing offset of video frames.
   *
   * @param totalProcessingOffsetUs The total processing offset in microseconds.
   * @param frameCount The number of frames included in {@code totalProcessingOffsetUs}.
   */
  void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);

  /**
   * Called when a video codec error occurs.
   *
   * @param videoCodecError The error.
   */
  void onVideoCodecError(Exception videoCodecError);

  /** Dispatches events to a {@link VideoRendererEventListener}. */
  final class EventDispatcher {

    /**
     * Null exactly when listener is null, as the constructor enforces. Every dispatch method
     * checks only this field, so a dummy instance silently drops all events.
     */
    @Nullable public final Handler handler;
    @Nullable public final VideoRendererEventListener listener;

    /**
     * @param handler A handler for dispatching events, or null if creating a dummy instance.
     * @param listener The listener to which events should be dispatched, or null if creating a
     *     dummy instance.
     */
    public EventDispatcher(@Nullable Handler handler, @Nullable VideoRendererEventListener listener) {
      // A handler is required only when a listener is given. Without a listener, any handler
      // passed in is discarded, which keeps handler and listener null together.
      this.handler = listener != null ? Checks.checkNotNull(handler) : null;
      this.listener = listener;
    }

    /** Invokes {@link VideoRendererEventListener#onVideoEnabled(DecoderCounters)}. */
    public void onVideoEnabled(DecoderCounters counters) {
      // Events are posted rather than called directly, so the listener always runs on the
      // handler's thread.
      if (handler != null) {
        handler.post(() -> forwardVideoEnabled(counters));
      }
    }

    /** Invokes {@link VideoRendererEventListener#onVideoDecoderInitialized}. */
    public void onVideoDecoderInitialized(
        String decoderName, long initializedTimestampMs, long initializationDurationMs) {
      if (handler != null) {
        handler.post(
            () ->
                forwardVideoDecoderInitialized(
                    decoderName, initializedTimestampMs, initializationDurationMs));
      }
    }

    /** Invokes {@link VideoRendererEventListener#onVideoInputFormatChangedWithEvaluation}. */
    public void onVideoInputFormatChanged(
        Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
      if (handler != null) {
        // A null decoderReuseEvaluation is passed through unchanged.
        handler.post(() -> forwardVideoInputFormatChanged(format, decoderReuseEvaluation));
      }
    }

    /** Invokes {@link VideoRendererEventListener#onDroppedFrames(int, long)}. */
    public void onDroppedFrames(int count, long elapsedMs) {
      if (handler != null) {
        handler.post(() -> forwardDroppedFrames(count, elapsedMs));
      }
    }

    /** Invokes {@link VideoRendererEventListener#onVideoSizeChanged(VideoSize)}. */
    public void onVideoSizeChanged(VideoSize videoSize) {
      if (handler != null) {
        handler.post(() -> forwardVideoSizeChanged(videoSize));
      }
    }

    /** Invokes {@link VideoRendererEventListener#onVideoFrameProcessingOffset(long, int)}. */
    public void onVideoFrameProcessingOffset(
        long totalProcessingOffsetUs, int frameCount) {
      if (handler != null) {
        handler.post(
            () -> forwardVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount));
      }
    }

    /** Invokes {@link VideoRendererEventListener#onVideoDecoderReleased(String)}. */
    public void onVideoDecoderReleased(String decoderName) {
      if (handler != null) {
        handler.post(() -> forwardVideoDecoderReleased(decoderName));
      }
    }

    /** Invokes {@link VideoRendererEventListener#onRenderedFirstFrame(Object, long)}. */
    public void onRenderedFirstFrame(Object output) {
      if (handler != null) {
        // The time is read on the calling thread before posting, so delay in the handler's queue
        // does not shift the reported renderTimeMs.
        long renderTimeMs = SystemClock.elapsedRealtime();
        handler.post(() -> forwardRenderedFirstFrame(output, renderTimeMs));
      }
    }

    /** Invokes {@link VideoRendererEventListener#onVideoDisabled(DecoderCounters)}. */
    public void onVideoDisabled(DecoderCounters counters) {
      // This runs on the caller's thread even for a dummy instance. forwardVideoDisabled calls it
      // again on the handler's thread before the listener sees the counters.
      counters.ensureUpdated();
      if (handler != null) {
        handler.post(() -> forwardVideoDisabled(counters));
      }
    }

    /** Invokes {@link VideoRendererEventListener#onVideoCodecError(Exception)}. */
    public void onVideoCodecError(Exception error) {
      if (handler != null) {
        handler.post(() -> forwardCodecError(error));
      }
    }

    // Internal methods

    private void forwardVideoEnabled(DecoderCounters counters) {
      // The cast holds because forward methods run only from posts guarded by handler != null, and
      // handler is non-null only when listener is.
      Util.castNonNull(listener).onVideoEnabled(counters);
    }

    private void forwardVideoDecoderInitialized(
        String decoderName, long initializedTimestampMs, long initializationDurationMs) {
      Util.castNonNull(listener)
          .onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    private void forwardVideoInputFormatChanged(
        Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
      // Both the deprecated and the newer callback are invoked, deprecated first, so a listener
      // implementing either one receives the format change.
      Util.castNonNull(listener).onVideoInputFormatChanged(format);
      Util.castNonNull(listener)
          .onVideoInputFormatChangedWithEvaluation(format, decoderReuseEvaluation);
    }

    private void forwardDroppedFrames(int count, long elapsedMs) {
      Util.castNonNull(listener).onDroppedFrames(count, elapsedMs);
    }

    private void forwardVideoSizeChanged(VideoSize videoSize) {
      Util.castNonNull(listener).onVideoSizeChanged(videoSize);
    }

    private void forwardVideoFrameProcessingOffset(
        long totalProcessingOffsetUs, int frameCount) {
      Util.castNonNull(listener)
          .onVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount);
    }

    private void forwardVideoDecoderReleased(String decoderName) {
      Util.castNonNull(listener).onVideoDecoderReleased(decoderName);
    }

    private void forwardRenderedFirstFrame(Object output, long renderTimeMs) {
      Util.castNonNull(listener).onRenderedFirstFrame(output, renderTimeMs);
    }

    private void forwardVideoDisabled(DecoderCounters counters) {
      // Repeated on the handler's thread immediately before the listener reads the counters.
      counters.ensureUpdated();
      Util.castNonNull(listener).onVideoDisabled(counters);
    }

    private void forwardCodecError(Exception error) {
      Util.castNonNull(listener).onVideoCodecError(error);
    }
  }
}
