/*
 * Maps camera stream use cases to the capture types that may carry them, in two tables: one for
 * ordinary surfaces and one for stream sharing. Both tables stay empty below API 33, so every
 * support check fails there. Helpers set the use-case option on a config and decide whether a
 * capture needs stabilized preview.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StreamUseCases {
   public static final ConfigOption STREAM_USE_CASE_KEY;
   public static final ArrayMap SUPPORTED_STREAM_USE_CASES;
   public static final ArrayMap PREVIEW_STREAM_USE_CASES;

   static {
      // The locals 3L and 4L are use-case keys used in both tables, next to the literal keys 1L
      // and 2L.
      Long videoCall = 3L;
      Long previewVideoStill = 4L;
      Class<Long> type = long.class;
      STREAM_USE_CASE_KEY = new ConfigOption("camera2.streamSpec.streamUseCase", type);
      ArrayMap supportedStreamUseCases = new ArrayMap();
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 33) {
         CaptureType[] previewSurfaces = new CaptureType[]{CaptureType.PREVIEW, CaptureType.METERING_REPEATING, CaptureType.IMAGE_ANALYSIS};
         CaptureType[] previewSurfaces2 = new CaptureType[]{CaptureType.PREVIEW, CaptureType.METERING_REPEATING, CaptureType.IMAGE_ANALYSIS};
         // Keys 4L and 1L get equal sets, PREVIEW, METERING_REPEATING and IMAGE_ANALYSIS, built
         // from separate arrays.
         supportedStreamUseCases.put(previewVideoStill, ArrayUtils.toSet(previewSurfaces2));
         supportedStreamUseCases.put(1L, ArrayUtils.toSet(previewSurfaces));
         supportedStreamUseCases.put(2L, Bits.singleton(CaptureType.IMAGE_CAPTURE));
         supportedStreamUseCases.put(videoCall, Bits.singleton(CaptureType.VIDEO_CAPTURE));
      }
      // The table is frozen once built, so it cannot change after class initialization.
      SUPPORTED_STREAM_USE_CASES = supportedStreamUseCases.freeze();
      ArrayMap previewStreamUseCases=new ArrayMap();
      if (sdk >= 33) {
         previewStreamUseCases.put(previewVideoStill, ArrayUtils.toSet(
                 new CaptureType[]{CaptureType.PREVIEW, CaptureType.IMAGE_CAPTURE, CaptureType.VIDEO_CAPTURE})
         );
         previewStreamUseCases.put(videoCall, ArrayUtils.toSet(new CaptureType[]{CaptureType.PREVIEW, CaptureType.VIDEO_CAPTURE}));
      }
      PREVIEW_STREAM_USE_CASES = previewStreamUseCases.freeze();
   }

   /**
    * Returns null when the config already holds an equal use case; otherwise it copies the
    * options, sets the key and returns a snapshot.
    */
   public static OptionsSnapshot withStreamUseCase(Token config, Long streamUseCase) {
      ConfigOption key = STREAM_USE_CASE_KEY;
      if (config.contains(key) && Floats.areEqual(config.get(key), streamUseCase)) {
         return null;
      }
      MutableOptions options = MutableOptions.from(config);
      options.insert(key, streamUseCase);
      return OptionsSnapshot.of(options);
   }

   public static boolean isStreamUseCaseSupported(CaptureType specAttachedSurfaceType, long specStreamUseCase, List mainCaptureConfigSurfaces) {
      if (Build.VERSION.SDK_INT >= 33) {
         // For a shared stream, the main surfaces must match the preview table's set in count and
         // each entry must be in that set. Use case 3L, for example, needs exactly two surfaces,
         // each PREVIEW or VIDEO_CAPTURE.
         if (specAttachedSurfaceType == CaptureType.STREAM_SHARING) {
            Long key = specStreamUseCase;
            if (!PREVIEW_STREAM_USE_CASES.containsKey(key)) {
               return false;
            }
            Set previewStreamUseCase = (Set) PREVIEW_STREAM_USE_CASES.get(specStreamUseCase);
            if (mainCaptureConfigSurfaces.size() != previewStreamUseCase.size()) {
               return false;
            }
            Iterator mainCaptureConfigSurfacesIterator = mainCaptureConfigSurfaces.iterator();
            while (mainCaptureConfigSurfacesIterator.hasNext()) {
               CaptureType surface = (CaptureType) mainCaptureConfigSurfacesIterator.next();
               if (!previewStreamUseCase.contains(surface)) {
                  return false;
               }
            }
            return true;
         }
         Long key = specStreamUseCase;
         if (!SUPPORTED_STREAM_USE_CASES.containsKey(key)) {
            return false;
         }
         // Other surface types pass only when listed for the use case; use case 2L, for example,
         // accepts only IMAGE_CAPTURE.
         Set streamUseCases = (Set) SUPPORTED_STREAM_USE_CASES.get(specStreamUseCase);
         return streamUseCases.contains(specAttachedSurfaceType);
      }
      return false;
   }

   public static boolean needsStabilizedPreview(Token config, CaptureType type) {
      // A true DISABLE_FLAG or an absent CAPTURE_MODE gives false. The mode is read through
      // Number, so any numeric box works.
      Object disabled = config.getOrDefault(UseCaseConfigOptions.DISABLE_FLAG, Boolean.FALSE);
      if (!(Boolean) disabled) {
         ConfigOption key = UseCaseConfigOptions.CAPTURE_MODE;
         if (config.contains(key)) {
            Object value = config.get(key);
            int mode = ((Number) value).intValue();
            // Only the first capture type (IMAGE_CAPTURE) with mode 2 (zero shutter lag) needs it
            if (type.ordinal() == 0 && mode == 2) {
               return true;
            }
         }
      }
      return false;
   }
}
