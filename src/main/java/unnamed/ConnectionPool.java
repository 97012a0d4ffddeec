/*
 * Holds four loosely typed fields whose meaning depends on the constructor: one sets a keep-alive
 * duration, a closer thread and a queue, the other a bit mask of set positions sized from a
 * descriptor. cleanup walks a connection's call references, dropping those whose referent has been
 * collected and counting the rest. buildImageConfig reads the same fields back as camera spec,
 * format and bitmap holder to assemble recognizer options. Each method casts the fields to the
 * types it needs, so its result depends on how the instance was built.
 */
package unnamed;

import android.util.CloseGuard;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionPool implements ResourcePool {

	public static final long[] EMPTY_LONGS = new long[0];
	public final Object source;
	public long bits;
	public final Object lifecycle;
	public final Object extra;

	public ConnectionPool(ScopeSource scopeSource) {
		// five minutes in nanoseconds
		this.bits = 300000000000L;
		this.source = scopeSource.create();
		String threadName = CoreUtils.finish(new StringBuilder(), UnitTime.name, " ConnectionPool connection closer");
		this.lifecycle = new CloserThread(this, threadName);
		this.extra = new ConcurrentLinkedQueue<>();
	}

	public ConnectionPool(Descriptor descriptor, Lifecycle defaults) {
		descriptor.getClass();
		this.source = descriptor;
		this.lifecycle = defaults;
		int size = descriptor.size();
		if (size <= 64) {
			// bits at or above size are marked as set
			long mask;
			// Size 64 is special-cased because Java masks long shift counts to six bits, so -1L <<
			// 64 would equal -1L and mark every bit set.
			if (size == 64) {
				mask = 0L;
			} else {
				mask = -1L << size;
			}

			this.bits = mask;
			this.extra = EMPTY_LONGS;
			return;
		}
		this.bits = 0L;
		// Larger sets keep bits at 0 and use (size - 1) / 64 extra words, e.g. size 130 gives two
		// words, and the last word's positions past size are preset with -1L << size, which Java
		// reduces to -1L << 2.
		int words = size - 1 >>> 6;
		long[] extraWords = new long[words];
		if ((size & 63) != 0) {
			words--;
			extraWords[words] = -1L << size;
		}
		this.extra = extraWords;
	}

	/**
	 * Returns the number of live references left, or 0 once the last one is dropped.
	 */
	public int cleanup(PooledConnection connection, long now) {
		TimeZone zone = UnitTime.zone;
		ArrayList calls = connection.refs;
		int i = 0;
		while (i < calls.size()) {
			Reference callRef = (Reference) calls.get(i);
			// Live references are skipped; i advances only here because remove shifts the next
			// element into slot i.
			if (callRef.get() != null) {
				i++;
				continue;
			}

			CallReference reference = (CallReference) callRef;
			RouteHandler handler = connection.connection.route.handler;

			LogSink platformGlobal = Logs.DEFAULT;

			LogSink sink = Logs.DEFAULT;

			Object guard = reference.guard;
			sink.getClass();
			guard.getClass();
			// the call was leaked without being closed
			((CloseGuard) guard).warnIfOpen();
			calls.remove(i);
			if (calls.isEmpty()) {
				// idleAt is backdated by the duration held in bits.
				connection.idleAt = now - this.bits;
				return 0;
			}
		}

		return calls.size();
	}

	@Override
	public RecognizerOptions buildImageConfig() {
			CameraSpec specs = (CameraSpec) this.source;
			long duration = this.bits;
			
			Format format = (Format) this.lifecycle;
			BitmapHolder decodeType = (BitmapHolder) this.extra;
            
            ImageConfigBuilder scale = new ImageConfigBuilder((byte) 21, false);
            
            ParamsBuilder builder = new ParamsBuilder();
            // Clearing the sign bit keeps the duration non-negative.
            builder.duration = duration & ~(Long.MIN_VALUE);
            builder.resultType = format;
            builder.sensor = CameraSpec.sensor;
            builder.useFlash = builder.useHdr = Boolean.TRUE;
            scale.source = new ConfigSnapshot(builder);
            
            
            int size = decodeType.bitmap.getAllocationByteCount();
            SpecBuilder builderSpec = new SpecBuilder((byte) 15);
            builderSpec.kind = ImageKind.BITMAP;
            // Masks off the sign bit of the byte count.
            builderSpec.size = size & 0x7fffffff;
            scale.lifecycle = new ImageSpec(builderSpec);
            
            Host paddingBox = new Host((byte) 15);
            Orientation orientation = specs.orientation;
            paddingBox.value = Script.LATIN;
            scale.extra = new Language(paddingBox);
			ConfigBundle snapshot = new ConfigBundle(scale);
			
            CameraPipeBuilder desc = new CameraPipeBuilder();
            desc.type = orientation.isPortrait() ? TextType.TYPE_THICK : TextType.TYPE_THIN;
            desc.descriptor = snapshot;
			RecognizerOptions model = new RecognizerOptions(desc, 0);
			return model;
    }

}
