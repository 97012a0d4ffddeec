package unnamed;

/** A policy for when a shared flow's upstream collector runs (SharingStarted); it names itself in toString. */
public interface CollectorSource {
}
