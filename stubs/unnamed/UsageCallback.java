// Stand-in for a CameraX use-case usage listener (under the name its caller uses): told of each
// usage event and of a reset.
package unnamed;

public interface UsageCallback {
    void onEvent(UsageEvent info);

    void reset();
}
