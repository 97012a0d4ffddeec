package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Effects by kind: 6 fills the catalogue search's results with the local printings whose name holds every word of the query. */
public final class l9 implements Function2<Object, Object, Object> {
    private final ab2 query;
    private final ScanController controller;
    private final ab2 results;
    private final byte kind;

    public l9(ab2 query, ScanController controller, ab2 results, mg0 completion, byte kind) {
        this.query = query;
        this.controller = controller;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 6) {
            throw new IllegalStateException("effect of kind " + kind);
        }
        results.setValue(LocalPrintings.matching(controller, (String) query.getValue()));
        return Unit.INSTANCE;
    }
}
