// Stand-in for ExoPlayer 2's Format (com.google.android.exoplayer2.Format, a final class) as the app's video
// listener hands it on, under the app's name; nothing here reads its fields.
package media;

public final class TrackFormat {
}
