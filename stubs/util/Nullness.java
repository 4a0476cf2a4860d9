// Stand-in for ExoPlayer 2's Util.castNonNull (com.google.android.exoplayer2.util.Util), under the app's name.
package util;

import com.google.android.exoplayer2.util.Util;

public final class Nullness {
  private Nullness() {}

  public static <T> T castNonNull(T value) {
    return Util.castNonNull(value);
  }
}
