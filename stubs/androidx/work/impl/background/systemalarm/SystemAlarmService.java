// Stands in for WorkManager's SystemAlarmService (the service that reschedules work when a
// constraint broadcast arrives). The app has no WorkManager; its only caller names the class as an
// intent's target and uses no member of it.
package androidx.work.impl.background.systemalarm;

public class SystemAlarmService {
}
