package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The local half of a printings search: the installed catalogue's printings of the name, shown while the name is still the one asked. */
public final class yz2 implements Function2<Object, Object, Object> {
    private final String name;
    private final ScanController controller;
    private final ab2 query;
    private final ab2 results;

    public yz2(String name, ScanController controller, ab2 query, ab2 results, mg0 completion) {
        this.name = name;
        this.controller = controller;
        this.query = query;
        this.results = results;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        java.util.List printings = LocalPrintings.named(controller, name);
        if (name.equals(query.getValue())) {
            results.setValue(printings);
        }
        return Unit.INSTANCE;
    }
}
