package unnamed;

/**
 * A registration of change notices (snapshotFlow's apply observer handle): l stops the notices to
 * one channel, f disposes the whole registration.
 */
public interface nc0 {
    void l(b60 channel);

    void f();
}
