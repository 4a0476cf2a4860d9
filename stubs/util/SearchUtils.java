// Stand-in for ExoPlayer 2's binary searches (com.google.android.exoplayer2.util.Util), under the app's name.
package util;

import com.google.android.exoplayer2.util.Util;

public final class SearchUtils {
  private SearchUtils() {}

  public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
    return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
  }

  public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
    return Util.binarySearchCeil(array, value, inclusive, stayInBounds);
  }
}
