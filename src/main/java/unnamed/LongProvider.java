package unnamed;

/** A clock: the current time in milliseconds (wall clock or uptime, by what it stands for). */
public interface LongProvider {
    long getTime();
}
