/*
 * Waits intervalFactor × 750 ms, then sets the device monitor to BY_PRICE.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayThenSetMode(scan: ScanController, intervalFactor: Int, priority: Int?) {
    delay(intervalFactor * 750L)
    scan.deviceMonitor.setMode(HapticMode.BY_PRICE, priority)
}
