package unnamed;

/** Points at the owner of a service (TaskRunnable kind 11 reads its registry by key). */
public final class ServiceHolder {
    public final ServiceOwner owner;

    public ServiceHolder(ServiceOwner owner) {
        this.owner = owner;
    }
}
