package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

public interface ListProducer extends MeasureEnv {
    List collectList(Function2 builderAction, Object slotId);
}
