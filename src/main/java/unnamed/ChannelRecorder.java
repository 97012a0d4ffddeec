/*
 * Routes media callbacks into one shared buffer and into per-layer maps of buffers keyed by index,
 * trimming and dispatching them as frames arrive. The constructor builds the per-layer map and
 * collects the plan node for each of its layer keys into keys, which onRange passes to every Span
 * it builds. Metadata, events and ranges append to the shared buffer. Complete metadata, regions
 * and ranges discard per-layer data up to a timestamp. onRange also routes each sample to its
 * layer and index buffer, then dispatches a cursor over the span, and close releases the sink and
 * all buffers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Records events into buffers and dispatches groups once complete. */
public final class ChannelRecorder implements AutoCloseable, MediaEventListener {
  public final GraphPlan plan;
  public final Sink sink;
  /**
   * Shared buffer for metadata placeholders, events and range samples, created with the default
   * policy.
   */
  public final Buffer2 buffer;
  /**
   * Maps a layer Key to that layer's buffers, themselves keyed by IntKey index; being a
   * LinkedHashMap, iteration follows insertion order.
   */
  public final LinkedHashMap buffersByLayer;
  /**
   * Plan nodes for the layer keys in buffersByLayer, handed to each Span built in onRange.
   */
  public final Set<Node> keys;

  public ChannelRecorder(GraphPlan plan, Sink sink) {
    this.plan = plan;
    this.sink = sink;
    this.buffer = new Buffer2(BufferPolicy.DEFAULT);
    y42 inputs = plan.inputs;
    LinkedHashMap map = new LinkedHashMap<>(ScanScreenPartsKt.mapCapacity(inputs.b0));
    Iterator it = inputs.entrySet().iterator();
    if (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      entry.getKey();
      int layerId = ((Key) entry.getKey()).id;
      CloseableResource view = (CloseableResource) entry.getValue();
      if (plan.nodeFor(layerId) == null) {
        ErrorLogger.log("Required value was null.");
        throw null;
      }
      plan.resolve(layerId);
      throw null;
    }
    this.buffersByLayer = map;
    // Each layer key must have a node in the plan; a missing one is logged and construction
    // aborts.
    Iterable layerKeys = (Iterable) this.buffersByLayer.keySet();
    ArrayList<Node> list = new ArrayList<Node>(b90.d(layerKeys, 10));
    Iterator keyIt = layerKeys.iterator();
    while (keyIt.hasNext()) {
      Node node2 = this.plan.nodeFor(((Key) keyIt.next()).id);
      if (node2 == null) {
        ErrorLogger.log("Required value was null.");
        throw null;
      }
      list.add(node2);
    }
    this.keys = CollectionUtils.toSet(list);
  }

  @Override
  public void onRegion(FrameInfo fx, long timestamp, int layerId, int index) {
    // Unknown layers are ignored silently; a layer the plan cannot resolve, or an index with no
    // buffer, is only logged.
    Key layerKey = new Key(layerId);
    Map layerBuffers = (Map) buffersByLayer.get(layerKey);
    if (layerBuffers == null) {
      return;
    }
    if (plan.resolve(layerId) == null) {
      ErrorLogger.log("Required value was null.");
    } else {
      IntKey intKey = new IntKey(index);
      if (layerBuffers.containsKey(intKey) == false) {
        ErrorLogger.log("Check failed.");
      } else {
        // Every buffer of the layer is trimmed, not just the one at index, so the index serves
        // only as a check.
        for (Buffer2 buf : (Collection<Buffer2>) layerBuffers.values()) {
          buf.discardUpTo(timestamp);
        }
      }
    }
  }

  @Override
  public void onError(Report report) {
    sink.emit(report);
  }

  @Override
  public void close() {
    // The sink is closed first, then the shared buffer, then each per-layer buffer.
    sink.close();
    buffer.close();
    for (Object layerBuffers : buffersByLayer.values()) {
      for (Buffer2 b : (Collection<Buffer2>) ((Map) layerBuffers).values())
        b.close();
    }
  }

  @Override
  public void onMetadata(FrameInfo frameInfo, long tsNanos, Flags flags) {
    // The placeholder is stored even for partial frames; only complete frames trim per-layer data.
    buffer.add(tsNanos, new Placeholder(10));
    if (flags.isPartial()) {
      return;
    }
    for (Key layerKey : (Set<Key>) frameInfo.layers().keySet()) {
      int id = layerKey.id;
      Map layerBuffers = (Map) buffersByLayer.get(layerKey);
      // Layers present in the frame but not tracked here are skipped.
      if (layerBuffers == null)
        continue;
      for (Buffer2 buf : (Collection<Buffer2>) layerBuffers.values())
        buf.discardUpTo(tsNanos);
    }
  }

  @Override
  public void onEvent(FrameInfo fx, long fid, Event evt) {
    // Events are only appended; trimming happens in the metadata, region and range callbacks.
    buffer.add(fid, evt);
  }

  @Override
  public void onRange(FrameInfo ctx, long from, long to) {
    long fid = to;
    Span span = new Span(ctx, from, fid, keys);
    // The shared buffer gets span.last with from as the third argument, whereas the per-layer
    // buffers below get to there.
    buffer.addSample(from, fid, from, span.last);
    SampleList samples = span.samples;
    int sampleCount = samples.count();
    for (int i = 0; i < sampleCount; i++) {
      Sample sample = (Sample) samples.get(i);
      Key key = new Key(sample.layer);
      Map layerBuffers = (Map) buffersByLayer.get(key);
      // A sample whose layer or index has no buffer logs and returns, so later samples are not
      // stored and nothing is emitted or dispatched.
      if (layerBuffers == null) {
        ErrorLogger.log("Required value was null.");
        return;
      }
      Buffer2 buf = (Buffer2) layerBuffers.get(new IntKey(sample.index));
      if (buf == null) {
        ErrorLogger.log("Required value was null.");
        return;
      }
      buf.addSample(from, fid, fid, sample);
      if (!ctx.layers().keySet().contains(new Key(sample.layer))) {
        // Layers absent from this frame drop their buffered data.
        buf.discardUpTo(span.start);
      }
    }

    Cursor2 gc = new Cursor2(span);
    // For a frame that is not final, its report reaches the sink before the cursor dispatches the
    // span.
    if (!ctx.isFinal()) {
      sink.emit(ctx.report());
    }
    gc.dispatch();
  }
}
