package unnamed;

/** What ScopeHolder2 is (not the build's ScopeOwner, the lifecycle owner local); no caller uses a member of it. */
public interface ScopeOwner2 {
}
