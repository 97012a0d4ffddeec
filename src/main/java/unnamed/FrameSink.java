/*
 * Abstract drawing hook: subclasses receive an alpha, a duration and a z9 argument.
 */
package unnamed;

public abstract class FrameSink {
    public abstract void draw(float alpha, long duration, z9 outgoingEventSink);
}
