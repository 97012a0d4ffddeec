/*
 * Tests the settings persistence stack on temporary files. openStore builds a file-backed
 * preferences store with one initialization task and wraps it twice, and SettingsStore sits on top
 * of that with its own scope. The first test writes two options, then rebuilds the whole stack
 * over the same file as a restart, and checks that reset reaches both memory and disk. The second
 * test checks the option catalogue's section order and how option values are converted, without
 * any storage. The other two tests check that a migration's result is written to the file, and
 * that one value of each preference type survives a reread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.Test;

public class SettingsStoreTest {
    /** The settings DataStore as SettingsStoreKt builds it, over the given file. */
    private static StoreWrapper openStore(File file, TaskScope scope) {
        // Each call makes a new storage over the same file, so a later openStore sees only what
        // reached disk.
        FileStorage storage = new FileStorage(new StorageLambda((kotlin.jvm.functions.Function0<File>) () -> file, (byte) 21));
        // The one InitTask gets an empty migration list, unlike the migration test, which passes
        // one function.
        List initTasks = ListFactory.listOfOne(new InitTask(Collections.emptyList(), null, (byte) 16));
        SingleProcessStore store = new SingleProcessStore(storage, initTasks, new StaticLambda((byte) 18), scope);
        return new StoreWrapper(new StoreWrapper(store, (byte) 1), (byte) 1);
    }

    private static TaskScope newScope() {
        return ScopeFactory.scopeOf(ContextOps.plus(BackgroundDispatcher.INSTANCE, Jobs.supervisor()));
    }

    /**
     * set and reset return a Job and write asynchronously, so assertions that read afterwards must
     * first block on join.
     */
    private static void await(Job job) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.join(continuation));
    }

    @Test
    public void changedSettingsSurviveARestartAndResetBringsDefaults() throws Exception {
        // The datastore subdirectory is never created here, so the isFile check after the first
        // write shows that storage created the missing parent.
        File file = new File(Files.createTempDirectory("settings").toFile(), "datastore/settings.preferences_pb");
        SettingsStore store = new SettingsStore(openStore(file, newScope()), newScope());
        // Nothing has been written yet, so the first load must give the defaults.
        assertEquals(ScanSettings.DEFAULT, store.loadBlocking());

        // This write is not awaited. The checks below rely on it having landed by the time the
        // awaited second write completes.
        store.set(SettingEdits.option("acceptThreshold"), 0.52);
        await(store.set(SettingEdits.option("haptics"), "ripple"));
        // A delta of 0.0 demands the exact value: 0.52 lies inside the slider range and is stored
        // unchanged, unlike 0.9 below.
        assertEquals(0.52, store.getCurrent().acceptThreshold, 0.0);
        assertTrue(file.isFile());

        // A new store over the same file, as after a restart.
        SettingsStore restarted = new SettingsStore(openStore(file, newScope()), newScope());
        // This read comes only from the file written by the first stack.
        ScanSettings loaded = restarted.loadBlocking();
        assertEquals(0.52, loaded.acceptThreshold, 0.0);
        // The text "ripple" stored above reads back as the enum constant.
        assertEquals(HapticMode.RIPPLE, loaded.haptics);

        await(restarted.reset());
        assertEquals(ScanSettings.DEFAULT, restarted.getCurrent());
        // A third stack built after reset proves that the defaults were written to the file, not
        // only held in memory.
        assertEquals(ScanSettings.DEFAULT, new SettingsStore(openStore(file, newScope()), newScope()).loadBlocking());
    }

    @Test
    public void catalogueListsEveryFieldAndItsControlsWriteThem() {
        List options = (List) SettingDefinitions.all.getValue();
        // The catalogue must hold exactly 29 options.
        assertEquals(29, options.size());
        // Collapsing runs of equal sections means an order such as A, A, B, A gives [A, B, A].
        // Equality with Section.entries then requires every section to appear, once, as one block,
        // in declaration order.
        List<Section> order = new ArrayList<>();
        for (Object item : options) {
            Section section = ((Option) item).category;
            if (order.isEmpty() || order.get(order.size() - 1) != section) {
                order.add(section);
            }
        }
        assertEquals(Section.entries, order);

        // apply returns the changed settings, so s is reassigned after each step.
        ScanSettings s = ScanSettings.DEFAULT;
        s = SettingEdits.apply(SettingEdits.option("orb").value, s, true);
        s = SettingEdits.apply(SettingEdits.option("detector").value, s, "640");
        s = SettingEdits.apply(SettingEdits.option("cameraLens").value, s, "telephoto");
        // The text "15" is parsed to the int 15.
        s = SettingEdits.apply(SettingEdits.option("pictureGap").value, s, "15");
        // The control value 4.0 lands in repeatMs as 4000, which the assertion below checks.
        s = SettingEdits.apply(SettingEdits.option("repeatMs").value, s, 4.0);
        // The slider keeps a value inside its range.
        s = SettingEdits.apply(SettingEdits.option("acceptThreshold").value, s, 0.9);
        assertTrue(s.orb);
        assertEquals(InputSize.S640, s.detector);
        assertEquals(CameraLens.TELEPHOTO, s.cameraLens);
        assertEquals(15, s.pictureGap);
        assertEquals(4000, s.repeatMs);
        // 0.9 comes back as 0.55, so the accept threshold is capped there. The 1e-9 tolerance
        // allows for floating-point error.
        assertEquals(0.55, s.acceptThreshold, 1e-9);
        // A choice text naming nothing leaves the field as it was.
        assertEquals(InputSize.S640, SettingEdits.apply(SettingEdits.option("detector").value, s, "999").detector);

        // The controls read back what they wrote, as the sheet and the analytics text show it.
        assertEquals("640", ExpressionUtils.formatExpression(SettingEdits.option("detector"), s));
        assertEquals("true", ExpressionUtils.formatExpression(SettingEdits.option("orb"), s));
        assertEquals("0.55", ExpressionUtils.formatExpression(SettingEdits.option("acceptThreshold"), s));
        // The two options must carry different advanced values.
        assertFalse(SettingEdits.option("detector").advanced == SettingEdits.option("orb").advanced);
    }

    @Test
    public void migrationsRunThroughTheInitializerAndAreKept() throws Exception {
        File file = new File(Files.createTempDirectory("migrate").toFile(), "settings.preferences_pb");
        // The migration copies the preferences it gets, sets version to 2 and returns the copy
        // without changing its input.
        kotlin.jvm.functions.Function1<Object, Object> addVersion = data -> {
            MutablePreferences copy = ((MutablePreferences) data).toMutablePreferences();
            copy.put(new PreferenceKey("version"), 2);
            return copy;
        };
        FileStorage storage = new FileStorage(new StorageLambda((kotlin.jvm.functions.Function0<File>) () -> file, (byte) 21));
        SingleProcessStore store = new SingleProcessStore(storage,
                ListFactory.listOfOne(new InitTask(ListFactory.listOfOne(addVersion), null, (byte) 16)), new StaticLambda((byte) 18), newScope());
        // The first read runs the initializer and so applies the migration.
        Object data = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.read(c));
        assertEquals(2, ((MutablePreferences) data).get(new PreferenceKey("version")));
        // The migrated value was written, so a store without migrations reads it too.
        assertEquals(2, storage.readData().get(new PreferenceKey("version")));

        // Once initialization is complete the initializer refuses further updates.
        kotlin.jvm.internal.Ref.BooleanRef done = new kotlin.jvm.internal.Ref.BooleanRef();
        done.element = true;
        // The updater gets an unlocked mutex and a done flag already set, so it behaves as if
        // initialization had finished.
        DataStoreUpdater api = new DataStoreUpdater(kotlinx.coroutines.sync.MutexKt.Mutex(false), done, new kotlin.jvm.internal.Ref.ObjectRef<>(), storage);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.updateData((d, k) -> d, c));
            // This is an AssertionError, not an IllegalStateException, so the catch below does not
            // swallow it if updateData succeeds.
            throw new AssertionError("updateData after initialization must fail");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("after initialization is complete"));
        }
    }

    @Test
    public void preferencesFileKeepsEveryValueType() throws Exception {
        File file = new File(Files.createTempDirectory("prefs").toFile(), "p.preferences_pb");
        StoreWrapper store = openStore(file, newScope());
        // Each key gets a different value type, so the file format must keep every type apart.
        MutablePreferences written = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.edit(p -> {
            p.put(new PreferenceKey("b"), true);
            p.put(new PreferenceKey("f"), 1.5f);
            p.put(new PreferenceKey("i"), -7);
            // 1L << 40 is outside the int range and so forces a long value.
            p.put(new PreferenceKey("l"), 1L << 40);
            // The non-ASCII character checks that text round-trips through the file's encoding.
            p.put(new PreferenceKey("s"), "ä text");
            p.put(new PreferenceKey("set"), new java.util.HashSet<>(java.util.Arrays.asList("x", "y")));
            p.put(new PreferenceKey("d"), 0.25);
            p.put(new PreferenceKey("bytes"), new byte[]{1, 2, 3});
            return kotlin.Unit.INSTANCE;
        }, c));
        // A new stack reads from the file alone.
        MutablePreferences read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> openStore(file, newScope()).read(c));
        assertEquals(written, read);
        assertNotNull(read.get(new PreferenceKey("bytes")));
    }
}
