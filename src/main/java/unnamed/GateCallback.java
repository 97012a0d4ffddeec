package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives the card gate the scanner's current frame time (ms). */
public final class GateCallback implements Function0<Double> {
    public final CardScanner scanner;
    public final byte kind;

    public GateCallback(CardScanner scanner, byte kind) {
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public Double invoke() {
        return scanner.frameTime;
    }
}
