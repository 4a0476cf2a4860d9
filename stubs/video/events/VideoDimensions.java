// Stand-in for ExoPlayer 2's VideoSize (a final class) as the app's video listener hands it on, under the app's
// name; nothing here reads its fields.
package video.events;

public final class VideoDimensions {
}
