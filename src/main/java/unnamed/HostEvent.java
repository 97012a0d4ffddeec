package unnamed;

/** Something that happened to a {@link Host}, handed to an {@link IndexedHostListener}. */
public class HostEvent {
}
