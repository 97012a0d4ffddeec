// Stand-in for the CameraX config ControlListener.configure takes (under the name its caller uses);
// no caller reads a member of it.
package unnamed;

/** What ControlListener.configure takes; NoOpListener ignores it and no caller reads a member of it. */
public interface Config {
}
