// Stand-in for ExoPlayer 2's MediaSourceFactory.UNSUPPORTED under the name MediaSource.MediaSourceFactory.DEFAULT
// takes: a factory that supports no media type and makes no source.
package app.media.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

final class DefaultFactories {
  static final MediaSource.MediaSourceFactory DEFAULT = new MediaSource.MediaSourceFactory() {
    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
      throw new UnsupportedOperationException();
    }

    @Override
    public MediaSource.MediaSourceFactory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
      return this;
    }

    @Override
    public MediaSource.MediaSourceFactory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
      return this;
    }

    @Override
    public int[] getSupportedTypes() {
      return new int[0];
    }
  };

  private DefaultFactories() {}
}
