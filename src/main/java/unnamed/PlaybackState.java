/*
 * Holds mutable playback fields: duration, position, clip, renderer, filter chain and controller.
 */
package unnamed;

public final class PlaybackState extends BaseRecord {
    public la3 duration;
    public long position;
    public ClipSource clip;
    public Renderer3 renderer;
    public FilterChain filters;
    public Controller controller;
}
