package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import dev.jalrovex.app.ClipReplay;
import dev.jalrovex.app.JalroVexApplication;
import dev.jalrovex.app.MakeClip;
import dev.jalrovex.app.MainActivity;

/**
 * After a read: the scanner's logged read (listener kind 4) becomes a find (ScanJob), newest first
 * in the session's finds and saved in the session store; an ambiguous read between printings of
 * one artwork is settled by price.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanFindTest {
    private static Printing printing(String set, String number, int cents) {
        return new Printing("Llanowar Elves", set, set.toUpperCase() + " set", number, "common", "artist", "2019-07-12",
                "id-" + set + number, 0, false, "2015", false, "ill-elves", cents, null);
    }

    private static Candidate candidate(Printing printing, int index, double score) {
        Candidate candidate = new Candidate(index, printing, 2f, 0.94);
        candidate.score = score;
        return candidate;
    }

    /** The card picture a read carries (488x680 RGBA, as the scanner reads it). */
    private static ImageInput cardPicture() {
        return new ImageInput(488, 680, new byte[488 * 680 * 4]);
    }

    private static void await(String what, BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; log:\n" + Logger2.SHARED.text());
            }
            Thread.sleep(20);
        }
    }

    private static ItemViewModel logRead(ScanController controller, Recognition read) throws Exception {
        new ScanEvents(controller.pipeline, (byte) 5).invoke(new ReadEvent(500.0, read.verdict, "", 37.0));
        new ScanEvents(controller.pipeline, (byte) 4).invoke(new ScanCallback(read, read.best.cacheKey(), read.score, 1_700_000_000_000L, 500.0));
        await("the find", () -> !((List) controller.finds.getValue()).isEmpty());
        return (ItemViewModel) ((List) controller.finds.getValue()).get(0);
    }

    /**
     * The scan screen with the camera seeing picture: waits until done holds for the controller,
     * then runs check on the screen's texts; the activity is destroyed after, releasing the camera.
     */
    static void scanOnScreen(String picture, java.util.function.Predicate<ScanController> done,
                                     java.util.function.BiConsumer<ScanController, List<String>> check) throws Exception {
        File frames = Files.createTempDirectory("frames").toFile();
        try (InputStream in = ScanFindTest.class.getResourceAsStream("/camera/" + picture)) {
            Files.copy(in, new File(frames, picture).toPath());
        }
        System.setProperty(StandInCamera.FRAMES_PROPERTY, frames.getPath());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        org.robolectric.android.controller.ActivityController<MainActivity> screen = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        try {
            ScanController controller = screen.get().getModel();
            await(picture, () -> {
                CameraPreviewTest.layout(screen.get().getWindow().getDecorView());
                return done.test(controller);
            });
            check.accept(controller, ScanScreenTest.texts(CameraPreviewTest.find(screen.get().getWindow().getDecorView(), ComposeHostView.class)));
        } finally {
            screen.pause().stop().destroy();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.clearProperty(StandInCamera.FRAMES_PROPERTY);
        }
    }

    /** The whole scan: a card held before the camera on the scan screen becomes a find. */
    @Test
    public void aCardBeforeTheCameraOnTheScanScreenBecomesAFind() throws Exception {
        scanOnScreen("tidal_archive.png", controller -> !((List) controller.finds.getValue()).isEmpty(), (controller, texts) -> {
            assertEquals("Tidal Archive", ((ItemViewModel) ((List) controller.finds.getValue()).get(0)).printing.name);
            // The screen shows the find, and the scanner's status line where the hint stood.
            assertTrue(texts.toString(), texts.contains("Found Tidal Archive") && !texts.contains(ScanScreenHost.HINT));
            // Its result line prices the find (Tidal Archive has no foil price).
            assertTrue(texts.toString(), texts.contains("JV1 · #2 · €4.50"));
        });
    }

    /** The replay: a clip of a card played instead of the camera (jalrovex.clip) becomes a find. */
    @Test
    @Config(shadows = ClipReplay.Extractor.class)
    public void aClipPlayedInsteadOfTheCameraBecomesAFind() throws Exception {
        File clip = File.createTempFile("card", ".y4m");
        clip.deleteOnExit();
        MakeClip.main(new String[] {clip.getPath(), "10", "2", "src/test/resources/camera/tidal_archive.png"});
        ClipReplay.register(clip.getPath());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jalrovex.clip", clip.getPath());
        org.robolectric.android.controller.ActivityController<MainActivity> screen = org.robolectric.Robolectric.buildActivity(MainActivity.class, intent).setup();
        try {
            ScanController controller = screen.get().getModel();
            await("the find", () -> !((List) controller.finds.getValue()).isEmpty());
            assertEquals("Tidal Archive", ((ItemViewModel) ((List) controller.finds.getValue()).get(0)).printing.name);
            assertTrue(Logger2.SHARED.text().contains("camera replaced by " + clip.getPath() + " (480x640"));
        } finally {
            screen.pause().stop().destroy();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A card back before the camera is rejected as a back: the status asks to turn it over, no find. */
    @Test
    public void aCardBackBeforeTheCameraOnTheScanScreenRecordsNoFind() throws Exception {
        scanOnScreen("card_back.png", controller -> ((ScanStatus) controller.detectionStatus.getValue()).state == ScanState.CARD_BACK, (controller, texts) -> {
            assertTrue(texts.toString(), texts.contains("Card back — turn the card over"));
            assertTrue(((List) controller.finds.getValue()).isEmpty());
        });
    }

    @Test
    public void aLoggedReadBecomesASavedFind() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        Printing elves = printing("m19", "314", 25);
        Recognition read = new Recognition(elves, Verdict.ACCEPTED, Arrays.asList(candidate(elves, 0, 0.93)), Flags.NONE, "", true, true, false, 0.93, cardPicture());

        ItemViewModel find = logRead(controller, read);

        assertSame(elves, find.printing);
        assertEquals(SerialCard.ACCEPTED, find.card);
        assertEquals(1_700_000_000_000L, find.atEpochMs);
        assertEquals(find.id, controller.latestScanId.getValue());
        // Its read time was reported, so it is no longer kept.
        assertTrue(controller.readTimes.isEmpty());
        await("the saved find", () -> new SessionFinds(controller.storage).load().finds.stream()
                .anyMatch(saved -> ((ItemViewModel) saved).id.equals(find.id)));
    }

    /** A find is announced by its price: with the default By price vibration, 6.00 is felt as Ripple. */
    @Test
    public void aFindIsFeltByItsPrice() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        Printing elves = printing("m19", "314", 600);
        Recognition read = new Recognition(elves, Verdict.ACCEPTED, Arrays.asList(candidate(elves, 0, 0.93)), Flags.NONE, "", true, true, false, 0.93, cardPicture());

        logRead(controller, read);

        assertEquals(HapticMode.RIPPLE, controller.announcer.device.lastPlayed);
    }

    @Test
    public void printingsOfOneArtworkWithinThePriceTieAreSettledByTheDearest() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        // 4.00 and 4.20: 20 cents apart, inside the default tie of 200 cents.
        Printing cheaper = printing("m19", "314", 400);
        Printing dearer = printing("dom", "168", 420);
        Recognition read = new Recognition(cheaper, Verdict.AMBIGUOUS,
                Arrays.asList(candidate(cheaper, 0, 0.81), candidate(dearer, 1, 0.80)), Flags.SHARED_ARTWORK, "", true, false, false, 0.81, cardPicture());

        ItemViewModel find = logRead(controller, read);

        assertSame(dearer, find.printing);
        assertEquals(SerialCard.RESOLVED, find.card);
        assertEquals(SerialScan.PRICE, find.resolvedBy);
        // What the scanner read is kept beside the price's choice.
        assertSame(cheaper, find.scannedAs.printing);
        assertEquals(SerialCard.AMBIGUOUS, find.scannedAs.verdict);
        assertTrue(Logger2.SHARED.text().contains("tie settled by price: Llanowar Elves dom (2 printings within 20 cents)"));
    }

    @Test
    public void aPrintingOfOneArtworkThatAClearerPictureRulesOutLeavesTheReadAccepted() {
        // Same artwork, no identifiers read: the runner-up trails by more than the 0.1 margin.
        List<Candidate> candidates = Arrays.asList(new Candidate(0, printing("m19", "314", 400), 2f, 0.94),
                new Candidate(1, printing("dom", "168", 420), 9f, 0.70));

        RefineResult result = Refiner.decide(candidates, null, false, false, new Weights(0.1, false), 0.5);

        assertEquals(Verdict.ACCEPTED, result.verdict);
        assertEquals("the picture named the printing: 1 by a clearer picture ruled out", result.reason);
    }
}
