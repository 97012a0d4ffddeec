package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;
import kotlin.jvm.functions.Function0;

/**
 * The scan screen's two pictures of a card, each in a card-shaped box (width by width / 0.714):
 * the catalogue image, fetched from its address (sent to the local server when the
 * "jalrovex.server" setting names one, see ServerUrls), and the user's own photograph, read from
 * the session's captures (SessionFinds.loadCapture). Each is read off the main thread once per
 * address or capture; the box shows the placeholder colour until the picture is there, or when
 * it cannot be had.
 */
public final class CardImages {
    /** Width over height of a card. */
    public static final float CARD_ASPECT = 0.71428573f;
    /** Pictures already read, by address or capture id. */
    static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private CardImages() {
    }

    /** The catalogue image at url (none when url is null). modifier and placeholder may be left out (null, 0). */
    public static void catalogueImage(String url, float width, ImageFit fit, UiModifier modifier, long placeholder, Composer composer, int changed) {
        composer.startReplaceGroup(-1296504420);
        Bitmap bitmap = url == null ? null : load(composer, "url:" + url, () -> fetch(url));
        picture(bitmap, width, fit, modifier, placeholder, "Catalogue image", composer);
        composer.endReplaceGroup();
    }

    /** The user's photograph of item (its stored capture). */
    public static void scanPhoto(ScanController controller, ItemViewModel item, float width, UiModifier modifier, Composer composer, int changed,
                                 int defaults) {
        composer.startReplaceGroup(-1296504421);
        Long captureId = item.photoPath;
        Bitmap bitmap = captureId == null ? null : load(composer, "capture:" + captureId, () -> {
            byte[] jpeg = new SessionFinds(controller.storage).loadCapture(captureId, false);
            return jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        });
        picture(bitmap, width, ImageFit.CROP, modifier, 0L, null, composer);
        composer.endReplaceGroup();
    }

    private static void picture(Bitmap bitmap, float width, ImageFit fit, UiModifier modifier, long placeholder, String description, Composer composer) {
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        ModifierChain sized = ModifierFactory.size(base, width, width / CARD_ASPECT);
        long color = placeholder == 0L ? ParticleKind.SURFACE : placeholder;
        Layouts.startLayout(composer, new PictureNode(bitmap, fit == null ? ImageFit.DEFAULT : fit, color, description), sized);
        composer.endNode();
    }

    /**
     * The picture under key: from the cache, else read by reader on a background thread while this
     * place stays in the composition; the remembered state then recomposes the place.
     */
    private static Bitmap load(Composer composer, String key, java.util.concurrent.Callable<Bitmap> reader) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY || !key.equals(((Object[]) held)[0])) {
            held = new Object[]{key, new LiveValue(CACHE.get(key))};
            composer.updateRememberedValue(held);
        }
        LiveValue state = (LiveValue) ((Object[]) held)[1];
        ComposeEffects.disposable(composer, () -> {
            if (state.value() != null) {
                return (Function0<Object>) () -> kotlin.Unit.INSTANCE;
            }
            Future<?> task = Invoker.background().submit(() -> {
                try {
                    Bitmap read = reader.call();
                    if (read != null) {
                        CACHE.put(key, read);
                        state.setValue(read);
                    }
                } catch (Exception e) {
                    Logger2.SHARED.log("images", "cannot read " + key + ": " + e, false);
                }
            });
            return (Function0<Object>) () -> {
                task.cancel(true);
                return kotlin.Unit.INSTANCE;
            };
        }, key);
        return (Bitmap) state.getValue();
    }

    /** The image at url, from the local server when one is set. */
    static Bitmap fetch(String url) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrls.resolve(url)).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(15_000);
        try {
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                byte[] bytes = out.toByteArray();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The catalogue image at url filling its box: a card-shaped thumbnail's inside (TextHelpersKt.textLabelRow, ScanBlock kind 1). */
    public static void catalogueFill(String url, Composer composer) {
        composer.startReplaceGroup(-1296504422);
        Bitmap bitmap = url == null ? null : load(composer, "url:" + url, () -> fetch(url));
        Layouts.startLayout(composer, new PictureNode(bitmap, ImageFit.CROP, ParticleKind.SURFACE, "Catalogue image"), tg3.c);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
