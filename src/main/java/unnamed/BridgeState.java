package unnamed;

/** The state a StateBridge is bound to and hands back; nothing calls a member of it. */
public interface BridgeState {
}
