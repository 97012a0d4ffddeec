/*
 * Produces one value per kind code: create switches on the byte fixed at construction and builds
 * or fetches the matching object on each call. The kinds cover random numbers and UUIDs, constants
 * and empty defaults, guards that fail for missing locals, an OpenCV feature matcher, a
 * main-thread frame dispatcher, enum serializers, reference data decoded from bundled resources,
 * and a generated point cloud. Only the OpenCV kind keeps state across calls, through
 * OpenCvState.available, which is guarded by the OpenCvState lock.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;

public final class LazyValueFactory implements ValueFactory
{
	/**
	 * Chosen once at construction. Byte values outside 0 to 28, negatives included, fall to the
	 * default branch.
	 */
	public final byte kind;
	
	public LazyValueFactory(byte kind)
	{
		this.kind = kind;
	}

	@Override
	public final Object create()
	{
		switch (this.kind)
		{
			case 0:
			{
				RandomSource source = SharedRandom.source;
				// nextInt(2147418112) yields 0 to 2147418111, so the result spans 65536 to
				// 2147483647 and never passes Integer.MAX_VALUE.
				return SharedRandom.source.random().nextInt(2147418112) + 65536;
			}

			case 1:
				return UUID.randomUUID().toString();
			case 2:
			{
				Renderer renderer = RenderDefaults.renderer;
				return EmptyDefault.INSTANCE;
			}
			case 3:
				// throw null runs only if missingLocal returns, and then raises a
				// NullPointerException, so these kinds never yield a value.
				FeatureKeys.missingLocal("LocalConfiguration");
				throw null;
			case 4:
				FeatureKeys.missingLocal("LocalContext");
				throw null;
			case 5:
				FeatureKeys.missingLocal("LocalImageVectorCache");
				throw null;
			case 6:
				FeatureKeys.missingLocal("LocalResourceIdCache");
				throw null;
			case 7:
				FeatureKeys.missingLocal("LocalView");
				throw null;
			case 8:
				// Kinds 8 and 10 return a UUID object, unlike kind 1, which returns its string
				// form.
				return UUID.randomUUID();
			case 9:
				return "DEFAULT_TEST_TAG";
			case 10:
				return UUID.randomUUID();
				
			case 11:
			{
				/* OpenCV is loaded once per process. If it cannot be loaded, ORB
				verification is turned off and no matcher is returned. */
				OpenCvState state = OpenCvState.INSTANCE;
				// Starts true, so a load that throws nothing counts as success; only the catch
				// clears it.
				boolean available = true;
				Boolean cached = OpenCvState.available;
				
				// This is the fast path, taken without the lock. The second read inside
				// synchronized stops two threads from both loading the library.
				if (cached != null)
				{
					available = cached;
				}
				else {
					synchronized (state) {
						Boolean cachedInLock = OpenCvState.available;
						if (cachedInLock != null)
						{
							available = cachedInLock;
						}
						else
						{
							try
							{
								// initLocal is tried first, and System.loadLibrary only when
								// initLocal returns false. A Throwable from either call lands in
								// the catch.
								if (!OpenCVLoader.initLocal())
								{
									System.loadLibrary("opencv_java4");
								}
							}
							catch (Throwable t)
							{
								Logger2 logger = Logger2.shared;
								
								StringBuilder message = new StringBuilder();
								message.append("OpenCV native library did not load: ");
								message.append(t);
								message.append(" — ORB verification is off");
								
								logger.log("boot", message.toString(), true);
								available = false;
							}
		
							if (available)
							{
								Logger2 logger = Logger2.shared;
								
								StringBuilder message = new StringBuilder();
								message.append("OpenCV ");
								message.append(Core.VERSION);
								message.append(" loaded (");
								message.append(Core.NATIVE_LIBRARY_NAME);
								message.append(", ");
								message.append(Core.getNumThreads());
								message.append(" worker threads)");
		
								logger.log("boot", message.toString(), false);
							}
		
							// Stored after success or failure alike, so a failed load is not
							// retried in this process and later calls keep returning null.
							OpenCvState.available = available;
						}
					}
				}
				// Callers get null whenever OpenCV is unavailable.
				return available ? new OrbFeatureMatcher() : null;
			}
			
			case 12:
			{
				Object mainDispatcher = FrameDispatcher.main;

                Choreographer choreographer;

                // On the main thread, the thread-local Choreographer can be taken directly.
                if (Looper.myLooper() == Looper.getMainLooper())
                {
                    choreographer = Choreographer.getInstance();
                }
                else
                {
                    /* Off the main thread, the Choreographer is fetched on the main dispatcher and waited for. */
					CoroutineDispatcher coroutineContext = Dispatchers.getMain();
					choreographer = (Choreographer) BlockingCalls.run(MainDispatcherSource.dispatcher, new ChoreographerFetch(2, null, (byte) 0));
                }

                // An async Handler on the main looper lets its messages skip synchronization
                // barriers. The returned context combines the dispatcher with its frame clock.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                FrameDispatcher pump = new FrameDispatcher(choreographer, handler);
                return CoroutineContexts.combine(pump, pump.frameClock);
			}
			
			case 13:
				return UnitValue.INSTANCE;
			
			case 14:
				return UnitValue.INSTANCE;
			
			case 15:
				return UnitValue.INSTANCE;
			
			case 16:
			{
				long color = Colors.fromArgb(1308617531);
				return new HighlightColor(color);
			}
			case 17:
			{
				LazyValue lazyValue = BackportedFixQuirk.a;
				return new StateHolder3();
			}
			case 18:
				return null;
			case 19:
				return ObservableState.of(Boolean.FALSE);
			case 20:
				return new InitialState();
			case 21:
				// Serial names and annotations are positional, one entry per enum constant in
				// values() order. Adding or reordering a constant means editing these arrays to
				// match.
				return EnumSerializerFactory.create("dev.jalrovex.core.CameraLens", CameraLens.values(), new String[]{"auto", "all", "wide", "ultraWide", "telephoto"}, new Annotation[][]{null, null, null, null, null});
			case 22:
				return EnumSerializerFactory.create("dev.jalrovex.core.CaptureRaster", Raster.values(), new String[]{"720", "1080", "2160"}, new Annotation[][]{null, null, null});
			case 23:
				return EnumSerializerFactory.create("dev.jalrovex.core.CardAuraStyle", AuraStyle.values(), new String[]{"off", "aurora", "sheen", "comet", "sonar", "prism", "rim", "float", "mist", "ember", "corners"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
			case 24:
			{
				/* 40-column grayscale reference; the body area is split into four quadrants,
				each normalized by its mean and the root of its summed squared deviations. */
				byte[] reference = CoreResources.readResourceBytes("magic-back-gray.u8.bin");
				Object result = null;

				// 2240 bytes is 40 columns by 56 rows. Any other length goes to Failures.fail, and
				// result stays null.
				if (reference.length == 2240)
				{
					List gridX = new ArrayList(4);
					for (int quadIndex = 0; quadIndex < 4; quadIndex++) gridX.add(new ArrayList());
					List gridY = new ArrayList(4);
					for (int quadIndex = 0; quadIndex < 4; quadIndex++) gridY.add(new ArrayList());
					List gridZ = new ArrayList(4);
					for (int quadIndex = 0; quadIndex < 4; quadIndex++) gridZ.add(new ArrayList());

					// Rows 5 to 50 and columns 4 to 35 give 46 by 32 = 1472 samples, 368 per
					// quadrant.
					for (int rowIndex = 5; rowIndex < 51; rowIndex++)
                    {
						for (int colIndex = 4; colIndex < 36; colIndex++)
                        {
							// The quadrant is 2 for the lower half plus 1 for the right half. For
							// example, row 30, column 10 gives quadrant 2 and reads byte 30*40+10
							// = 1210; masking with 0xff keeps values 0 to 255.
							int quadrant = (rowIndex >= 28 ? 2 : 0) + (colIndex >= 20 ? 1 : 0);
							((List) gridX.get(quadrant)).add(Double.valueOf(colIndex));
							((List) gridY.get(quadrant)).add(Double.valueOf(rowIndex));
							((List) gridZ.get(quadrant)).add(Double.valueOf(reference[rowIndex * 40 + colIndex] & 0xff));
						}
					}
					
					List stats = new ArrayList(4);
					for (int quadIndex = 0; quadIndex < 4; quadIndex++) {
						List quad = (List) gridZ.get(quadIndex);
						Iterator it = quad.iterator();
						double sum = 0.0;
						while (it.hasNext()) {
							Number element = (Number) it.next();
							sum += element.doubleValue();
						}
						double mean = sum / quad.size();
						Iterator it2 = quad.iterator();
						double sumSq = 0.0;
						while (it2.hasNext()) {
							Number element = (Number) it2.next();
							double delta = element.doubleValue() - mean;
							sumSq += delta * delta;
						}
						// If every sample in a quadrant is equal, std is 0 and each centered value
						// becomes 0/0, which is NaN.
						double std = Math.sqrt(sumSq);
						double[] xs = ListConversions.toDoubleArray((Collection) gridX.get(quadIndex));
						double[] ys = ListConversions.toDoubleArray((Collection) gridY.get(quadIndex));
						int qsize = quad.size();
						double[] centeredZ = new double[qsize];
						for (int k = 0; k < qsize; k++) {
							Number val = (Number) quad.get(k);
							centeredZ[k] = (val.doubleValue() - mean) / std;
						}
						// Each entry keeps the x and y coordinates beside the normalized values,
						// in the order the samples were added.
						stats.add(new QuadrantSamples(xs, ys, centeredZ));
					}
					result = stats;
				}
				else {
					Failures.fail("Invalid Magic back reference");
				}
                return result;
			}
			case 25:
			{
				/* Each feature takes 40 bytes: all keypoints first (two little-endian
				floats, 8 bytes each), then all descriptors (32 bytes each). */
				Object result = null;

                byte[] raw = CoreResources.readResourceBytes("magic-back.orb.bin");
				// An empty file or a partial record is rejected. For example, 400 bytes gives 10
				// features: 80 keypoint bytes decoded to 20 floats, and the remaining 320 bytes as
				// ten 32-byte descriptors.
				if (raw.length != 0 && raw.length % 40 == 0)
                {
					int featureCount = raw.length / 40;
					int keypointLength = featureCount * 8;
					final byte[] keypointBytes = ByteRanges.copyRange(0, keypointLength, raw);
					float[] keypointXY = new float[keypointBytes.length / 4];
					// The byte order is set explicitly, so decoding does not depend on the
					// device's native byte order.
					ByteBuffer.wrap(keypointBytes).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(keypointXY);

					byte[] descriptors = ByteRanges.copyRange(keypointLength, raw.length, raw);
					result = new FrameInput(featureCount, keypointXY, descriptors);
				}
				else
				{
					Failures.fail("Invalid Magic back features");
				}
                return result;
			}
			case 26:
			{
				/* Procedurally generated point cloud from a fixed seed. */
				SeededRandom random = new SeededRandom();
				// The fixed seed makes each call produce the same cloud. Each helper is handed
				// this same generator, so changing the order or count of any call shifts every
				// point after it.
				random.state = -7046029254386353131L;
				final List xs = new ArrayList(4096);
				final List ys = new ArrayList(4096);
				final List size = new ArrayList(4096);
				final List opacity = new ArrayList(4096);
				final List colorIndex = new ArrayList(4096);
				MagicArtEmitterKt.fillRect(random, xs, ys, size, opacity, colorIndex, -0.3571428571428571D, -0.5D, 0.3571428571428571D, 0.5D, 0.03571428571428571D, 0.0075D, 0.85D);
				MagicArtEmitterKt.fillRect(random, xs, ys, size, opacity, colorIndex, -0.32714285714285707D, -0.47D, 0.32714285714285707D, 0.46499999999999997D, 0.012D, 0.011D, 0.4D);
				for (int i = 0; i < 520; i++) {
					MagicArtEmitterKt.emit(xs, ys, size, opacity, colorIndex, random, MagicArtEmitterKt.jitter(random, 0.32214285714285706D), MagicArtEmitterKt.jitter(random, 0.46D), 0.0D, 0.16D, false, 1280);
				}
				MagicArtEmitterKt.fillRect(random, xs, ys, size, opacity, colorIndex, -0.3121428571428571D, -0.452D, 0.3121428571428571D, -0.392D, 0.008D, 0.011D, 0.55D);
				MagicArtEmitterKt.stroke(xs, ys, size, opacity, colorIndex, random, -0.422D, -0.2921428571428571D, 0.02D, 0.009D, 0.75D, false);
				MagicArtEmitterKt.fillRect(random, xs, ys, size, opacity, colorIndex, -0.3021428571428571D, -0.372D, 0.3021428571428571D, 0.058D, 0.0D, 0.009D, 0.6D);
				for (int i = 0; i < 1250; i++) {
					double u = MagicArtEmitterKt.nextUnit(random);
					double v = MagicArtEmitterKt.nextUnit(random);
					double wave = Math.sin(5.1D * u + 0.6D) * 0.5D;
					double base = Math.cos(4.3D * v - 0.4D) * wave + 0.5D;
					// art is clamped to 0..1, so sigma spans 0.012 to 0.082 and lightness spans
					// 0.22 to 1.0.
					double art = Math.min(1.0D, Math.max(0.0D, (Math.sin((u + v) * 9.0D) * 0.35D + base) * 0.72D));
					double sigma = 0.07D * art + 0.012D;
					double lightness = art * 0.78D + 0.22D;
					// u and v map onto x from -0.3021 to 0.3021 and y from -0.372 to 0.058, the
					// same rectangle filled just before the loop.
					MagicArtEmitterKt.emit(xs, ys, size, opacity, colorIndex, random, u * 0.6042857142857142D + -0.3021428571428571D, v * 0.43D + -0.372D, sigma, lightness, false, 1024);
				}
				MagicArtEmitterKt.fillRect(random, xs, ys, size, opacity, colorIndex, -0.3121428571428571D, 0.076D, 0.3121428571428571D, 0.128D, 0.008D, 0.011D, 0.55D);
				MagicArtEmitterKt.stroke(xs, ys, size, opacity, colorIndex, random, 0.102D, -0.2921428571428571D, -0.05D, 0.009D, 0.7D, false);
				for (int i = 0; i < 26; i++) {
					double angle = MagicArtEmitterKt.nextUnit(random) * 2.0 * 3.141592653589793;
					// The radius takes the square root of the draw, as in area-uniform disk
					// sampling, and stays within 0.017 of (0.2751, 0.102).
					double radius = Math.sqrt(MagicArtEmitterKt.nextUnit(random)) * 0.017;
					MagicArtEmitterKt.emit(xs, ys, size, opacity, colorIndex, random, Math.cos(angle) * radius + 0.2751428571428571, Math.sin(angle) * radius + 0.102, 0.006, 0.0D, true, 512);
				}
				MagicArtEmitterKt.fillRect(random, xs, ys, size, opacity, colorIndex, -0.3021428571428571D, 0.146D, 0.3021428571428571D, 0.402D, 0.0D, 0.012D, 0.38D);
				double[] w = new double[]{0.92, 0.84, 0.9, 0.55, 0.88, 0.7};
				for (int i = 0; i < 6; ++i) {
					// The first coordinate steps 0.037 from 0.18, and the third is -0.2821 plus
					// 0.5643 times w[i]. For example, i = 3 gives 0.291 and about 0.0282.
					MagicArtEmitterKt.stroke(xs, ys, size, opacity, colorIndex, random, i * 0.037 + 0.18, -0.2821428571428571, 0.5642857142857142 * w[i] + -0.2821428571428571, 0.0085, 0.5, false);
				}
				MagicArtEmitterKt.stroke(xs, ys, size, opacity, colorIndex, random, 0.437, -0.3021428571428571, -0.1171428571428571, 0.0068, 1.0, true);
				MagicArtEmitterKt.stroke(xs, ys, size, opacity, colorIndex, random, 0.437, 0.03, 0.3021428571428571, 0.012, 0.32, false);
				return new PointCloud(
						ListConversions.toDoubleArray(xs),
						ListConversions.toDoubleArray(ys),
						ListConversions.toDoubleArray(size),
						ListConversions.toDoubleArray(opacity),
						ListConversions.toBooleanArray(colorIndex));
			}
			
			case 27:
				// Kinds 19 and 27 both yield a new observable holding false.
				return ObservableState.of(Boolean.FALSE);
			case 28:
				return ObservableState.of(null);
			default:
				return ObservableState.of("panel");
		}
	}
}
