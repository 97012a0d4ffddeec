// Stand-in for the CameraX usage event (under the name its caller uses) a usage listener is told
// of; the listener reads no member of it.
package unnamed;

public interface UsageEvent {
}
