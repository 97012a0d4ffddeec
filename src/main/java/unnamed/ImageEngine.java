package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * The image loader's engine (Coil's EngineInterceptor): executeRequest fetches and decodes a
 * request's data on the IO dispatcher (the body ExportCoroutine kind 1 runs fetchResult), and
 * ExportCoroutine kind 2 then stores the image in the memory cache and makes the success result.
 */
public final class ImageEngine {
    public final SystemCallbacks callbacks;
    public final LoaderHolder loaderHolder;
    public final ComponentRegistry components;

    public ImageEngine(ImageLoaderCore loader, ComponentRegistry components) {
        this.callbacks = new SystemCallbacks(loader);
        this.loaderHolder = new LoaderHolder(loader);
        this.components = components;
    }

    /** Fetches and decodes data; returns an ExecuteResult, or COROUTINE_SUSPENDED and resumes continuation with it. */
    public Object executeRequest(ImageLoadRequest request, Object data, LoadOptions options, LoadEventListener listener, mg0 continuation) {
        hw2 source = new hw2();
        source.T = sourceOf(data);
        hw2 componentsRef = new hw2();
        componentsRef.T = components;
        hw2 optionsRef = new hw2();
        optionsRef.T = options;
        return CoroutineBuilders.withContext(DispatcherPool.IO,
                new ExportCoroutine(this, source, componentsRef, request, data, optionsRef, listener, null), continuation);
    }

    /** Reads the data's bytes through the components and decodes them, sampled down to the options' size. Blocking. */
    public Object fetchResult(FetchSource source, ComponentRegistry registry, ImageLoadRequest request, Object data, LoadOptions options,
                              LoadEventListener listener, mg0 continuation) {
        listener.fetchStart(request, options);
        byte[] bytes;
        try {
            bytes = registry.fetch(data, options.context);
        } catch (IOException e) {
            throw new IllegalStateException("could not fetch " + data + ": " + e.getMessage(), e);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        int sample = 1;
        while (options.maxWidth > 0 && bounds.outWidth / (sample * 2) >= options.maxWidth
                && (options.maxHeight <= 0 || bounds.outHeight / (sample * 2) >= options.maxHeight)) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
        if (bitmap == null) {
            throw new IllegalStateException("could not decode " + data);
        }
        ExecuteResult result = new ExecuteResult(new LoadedImage(bitmap, !bitmap.isMutable()), sample > 1, source, null);
        listener.fetchEnd(request, options, result);
        return result;
    }

    /** Where data is read from: bytes in memory, a file or content on the device, or the network. */
    static FetchSource sourceOf(Object data) {
        if (data instanceof byte[]) {
            return FetchSource.MEMORY;
        }
        if (data instanceof Uri) {
            String scheme = ((Uri) data).getScheme();
            return "http".equals(scheme) || "https".equals(scheme) ? FetchSource.NETWORK : FetchSource.DISK;
        }
        if (data instanceof File || data instanceof String) {
            return FetchSource.DISK;
        }
        return FetchSource.MEMORY;
    }
}
