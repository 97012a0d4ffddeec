package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The system back press for composables (OnBackPressedDispatcher's part the screens use): the
 * most recently added enabled handler takes a back press. The activity asks handleBack() and
 * does its own back only when it answers false.
 */
public final class BackDispatcher {
    public static final BackDispatcher INSTANCE = new BackDispatcher();

    /** One registered handler; the composable keeps its enabled flag and action current. */
    public static final class Entry {
        public volatile boolean enabled;
        public volatile Function0 onBack;

        Entry(boolean enabled, Function0 onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
        }
    }

    private final ArrayList<Entry> entries = new ArrayList<>();

    private BackDispatcher() {
    }

    public synchronized Entry add(boolean enabled, Function0 onBack) {
        Entry entry = new Entry(enabled, onBack);
        entries.add(entry);
        return entry;
    }

    public synchronized void remove(Entry entry) {
        entries.remove(entry);
    }

    /** Runs the newest enabled handler; false when none took the press. */
    public boolean handleBack() {
        Entry taker = null;
        synchronized (this) {
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (entries.get(i).enabled) {
                    taker = entries.get(i);
                    break;
                }
            }
        }
        if (taker == null) {
            return false;
        }
        taker.onBack.invoke();
        return true;
    }
}
