// Stand-in for the renderer capabilities ExoPlayer's track selector is told of, under the app's name: only the
// default that TrackSelectorBase answers.
package trackselection;

public final class RendererCapabilityFlags {
  public static final RendererCapabilityFlags DEFAULT = new RendererCapabilityFlags();

  private RendererCapabilityFlags() {}
}
