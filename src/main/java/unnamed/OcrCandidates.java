package unnamed;

import java.util.Set;

/** What the collector line gave: the collector numbers read (without leading zeros). */
public final class OcrCandidates {
    public final Set numbers;

    public OcrCandidates(Set numbers) {
        this.numbers = numbers;
    }
}
