/*
 * Runs the bundled detector and embedder through ModelLoader on the ONNX Runtime CPU backend.
 * Models and catalogue files are read from the source tree relative to the working directory, and
 * test images come from the classpath. The detector test letterboxes a camera frame into the
 * 320x320 RGBA input by hand and checks the first output row. The embedder test scores each card
 * image against the int8 catalogue with a scale per row, and the refusal test checks the errors
 * raised for missing and mis-sized models. rgba and putPixel turn AWT's packed ARGB into the RGBA
 * bytes both models take.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The bundled tiny models (src/main/assets/models) load through ModelLoader on ONNX Runtime: the
 * detector finds a card in a camera frame, and the embedder's vector of each card face is nearest
 * to that card's row of the bundled catalogue.
 */
public class ModelLoaderTest {
    /**
     * These are relative paths, so the tests must run with the module directory as the working
     * directory.
     */
    static final File MODELS = new File("src/main/assets/models");
    static final File BUNDLE = new File("src/main/assets/bundle");
    /**
     * Catalogue order: row g of the embeddings belongs to CARDS[g].
     */
    static final String[] CARDS = {"ember_lantern", "tidal_archive", "moss_sentinel", "night_orchard"};

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void detectorFindsTheCardInACameraFrame() throws Exception {
        // For this model folder at 320, ORT CPU must be listed first and LiteRT CPU must be
        // absent.
        List<Backend> backends = ModelLoader.listAvailableBackends(MODELS, InputSize.S320);
        assertEquals(Backend.ORT_CPU, backends.get(0));
        assertFalse(backends.contains(Backend.LITERT_CPU));
        try (PoseDetector detector = ModelLoader.prepareDetectorInput(MODELS, InputSize.S320, Backend.ORT_CPU)) {
            assertEquals(320, detector.inputWidth);
            assertTrue(detector.outputLayout instanceof PoseLayoutB);
            // The 480x640 frame halves into 240x320, centred between 40-pixel bars.
            byte[] input = new byte[320 * 320 * 4];
            // Every byte, alpha included, starts at 114, so the bars on either side of the frame
            // keep that value.
            java.util.Arrays.fill(input, (byte) 114);
            BufferedImage frame = image("/camera/moss_sentinel.png");
            for (int y = 0; y < 320; y++) {
                for (int x = 0; x < 240; x++) {
                    // Every second source pixel is taken and shifted 40 columns right: x=0 lands
                    // in column 40 and x=239 in column 279, leaving columns 0..39 and 280..319 as
                    // bars.
                    putPixel(input, ((y * 320) + x + 40) * 4, frame.getRGB(x * 2, y * 2));
                }
            }
            // The row stride 1280 is 320 pixels times 4 bytes.
            detector.detector.run(input, new ImageLayout(320, 320, 1280, 4), detector.outputBuffer);
            float[] row = detector.outputBuffer;
            // Index 4 of the first output row holds the score.
            assertTrue("score " + row[4], row[4] >= 0.5f);
            // Corners from offset 6 in (x, y, visibility) triples: the box is card-shaped.
            float width = row[9] - row[6];
            // This is the third corner's y minus the first corner's y.
            float height = row[13] - row[7];
            // 488/680 is about 0.718, and the measured ratio may differ by 0.03.
            assertEquals(488f / 680f, width / height, 0.03f);
        }
    }

    @Test
    public void embedderMatchesEachCardToItsCatalogueRow() throws Exception {
        byte[] embeddings = Files.readAllBytes(new File(BUNDLE, "embeddings.i8.bin").toPath());
        ByteBuffer scales = ByteBuffer.wrap(Files.readAllBytes(new File(BUNDLE, "embed_scales.f32.bin").toPath()))
                .order(ByteOrder.LITTLE_ENDIAN);
        try (Embedder embedder = ModelLoader.openEmbedder(MODELS, Backend.ORT_CPU)) {
            // The loop runs one past the catalogue and uses card_back as a negative that must not
            // match any row.
            for (int card = 0; card <= CARDS.length; card++) {
                String name = card < CARDS.length ? CARDS[card] : "card_back";
                float[] e = embedder.embed(rgba(image("/cards/" + name + ".png")));
                assertEquals(64, e.length);
                int best = -1;
                double bestScore = -2.0;
                for (int g = 0; g < CARDS.length; g++) {
                    double dot = 0.0;
                    for (int j = 0; j < 64; j++) {
                        // Java bytes are signed, so each catalogue value enters the product as
                        // -128..127.
                        dot += embeddings[g * 64 + j] * e[j];
                    }
                    // Each row's dot product is multiplied by that row's scale, read as a
                    // little-endian float at byte offset g*4.
                    dot *= scales.getFloat(g * 4);
                    if (dot > bestScore) {
                        bestScore = dot;
                        best = g;
                    }
                }
                if (card < CARDS.length) {
                    assertEquals(name, card, best);
                    // A card face must pick its own row, with a score above 0.98.
                    assertTrue(name + " " + bestScore, bestScore > 0.98);
                } else {
                    // bestScore is the highest over all rows, so the back must score below 0.5
                    // against every one.
                    assertTrue("card back " + bestScore, bestScore < 0.5);
                }
            }
        }
    }

    @Test
    public void missingOrMismatchedModelsAreRefused() throws Exception {
        File root = temp.newFolder();
        try {
            // An empty folder has no detector, and this call must raise MissingModelException
            // specifically.
            ModelLoader.openDetectorSession(root, InputSize.S320, Backend.ORT_CPU);
            fail();
        } catch (MissingModelException expected) {
        }
        try {
            // On the LiteRT backend the embedder is looked up by its .tflite name.
            ModelLoader.openEmbedder(root, Backend.LITERT_CPU);
            fail();
        } catch (ModelException expected) {
            assertEquals("card_embedder.tflite is missing", expected.getMessage());
        }
        // A 320 detector installed under the 416 name is rejected for its input size.
        Files.copy(new File(MODELS, "detector-320.onnx").toPath(), new File(root, "detector.onnx").toPath());
        try {
            // Asking for 416 is refused on the model's actual input size, even though the file
            // name fits.
            ModelLoader.prepareDetectorInput(root, InputSize.S416, Backend.ORT_CPU);
            fail();
        } catch (ModelException expected) {
            assertEquals("detector.onnx takes 320x320, not 416", expected.getMessage());
        }
    }

    static BufferedImage image(String resource) throws Exception {
        // getResourceAsStream returns null for a missing resource, and ImageIO.read then throws
        // IllegalArgumentException.
        try (InputStream in = ModelLoaderTest.class.getResourceAsStream(resource)) {
            return ImageIO.read(in);
        }
    }

    static ImageInput rgba(BufferedImage image) {
        byte[] pixels = new byte[image.getWidth() * image.getHeight() * 4];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                putPixel(pixels, (y * image.getWidth() + x) * 4, image.getRGB(x, y));
            }
        }
        return new ImageInput(image.getWidth(), image.getHeight(), pixels);
    }

    /**
     * getRGB gives packed ARGB; each byte cast keeps the low 8 bits of its shift, and alpha is
     * forced to opaque.
     */
    static void putPixel(byte[] pixels, int at, int argb) {
        pixels[at] = (byte) (argb >> 16);
        pixels[at + 1] = (byte) (argb >> 8);
        pixels[at + 2] = (byte) argb;
        pixels[at + 3] = (byte) 255;
    }
}
