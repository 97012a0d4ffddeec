// Stands in for WorkManager's SystemForegroundService; its only caller reads TAG, the log tag
// WorkManager gives it ("WM-" prefixed by the Logger stand-in).
package androidx.work.impl.foreground;

import unnamed.Logs;

public class SystemForegroundService {
    public static final String TAG = Logs.tagFor("SystemFgService");
}
