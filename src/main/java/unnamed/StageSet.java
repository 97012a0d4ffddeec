package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The stages of one request: first is required, second and third may be absent; entries are its outputs. */
public final class StageSet {
    public PipelineStage first;
    public PipelineStage second;
    public PipelineStage third;
    public final List<Object> entries = new ArrayList<>();
}
