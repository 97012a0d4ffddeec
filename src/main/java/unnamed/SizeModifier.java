package unnamed;

/** A size modifier element (fillMaxSize and the other fill elements) under the name the scan-flash ring types it by; see FillModifier. */
public interface SizeModifier extends x72 {
}
