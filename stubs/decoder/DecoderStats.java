// Stand-in for ExoPlayer 2's DecoderCounters (com.google.android.exoplayer2.decoder.DecoderCounters), under the
// app's name: the real counters.
package decoder;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class DecoderStats {
  public final DecoderCounters counters = new DecoderCounters();

  public void ensureUpdated() {
    counters.ensureUpdated();
  }
}
