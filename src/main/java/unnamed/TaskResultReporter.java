/*
 * Reports the outcome of a completed task as a telemetry message. onComplete checks the client and
 * the shared config, then looks up the entry for the key. It works out status and error codes and
 * optional timing, and queues a TelemetryMessage on the client's handler. findRetryInfo decides
 * whether per-connection TelemetryOptions apply to this request id while the entry is still under
 * its limit. When it returns null, no message is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class TaskResultReporter implements CompletionListener {
    public final ApiManager client;
    public final short requestId;
    public final ApiKey key;
    public final long timeout;
    public final long startTime;

    public TaskResultReporter(ApiManager client, int requestId, ApiKey key, long timeout, long startTime) {
        this.client = client;
        // The request id is narrowed to a short, so values outside its range wrap: 40000 becomes
        // -25536.
        this.requestId = (short) requestId;
        this.key = key;
        this.timeout = timeout;
        this.startTime = startTime;
    }

    /**
     * Returns pivot only when it exists and is enabled, the request id passes its method lists,
     * and entry.callCount is below pivot.limit; otherwise it returns null.
     */
    public static TelemetryOptions findRetryInfo(ClientEntry entry, com.google.android.gms.common.internal.a lifecycle, int requestId) {
        ConnectionDetails response = lifecycle.u;
        TelemetryOptions pivot = response == null ? null : response.pivot;
        if (pivot == null || !pivot.enabled) {
            return null;
        }

        int[] numbers = pivot.includedMethods;
        // An included list takes precedence, and excludedMethods is then never checked. Example:
        // included {3, 7} with id 7, callCount 2 and limit 5 returns pivot, while id 4 returns
        // null.
        if (numbers != null) {
            for (int element : numbers) {
                if (element == requestId) {
                    if (entry.callCount < pivot.limit) {
                        return pivot;
                    }
                    return null;
                }
            }
            return null;
        }

        // With no included list, any id that is not excluded is accepted, subject to the limit.
        int[] numbers2 = pivot.excludedMethods;
        if (numbers2 != null) {
            for (int element2 : numbers2) {
                if (element2 == requestId) {
                    return null;
                }
            }
        }

        if (entry.callCount < pivot.limit) {
            return pivot;
        }
        return null;
    }

    @Override
    public final void onComplete(TaskResult task) {
        if (this.client.shouldReport()) {
            ConfigValues config = (ConfigValues) TypedHolder.getInstance().payload;
            // A missing config does not block reporting; only a config present with enabled set to
            // false does.
            if (config == null || config.enabled) {
                ClientEntry state = (ClientEntry) this.client.clients.get(this.key);
                if (state != null) {
                    ApiClient apiClient = state.client;
                    // Only clients of type a are reported; an entry holding any other client is
                    // ignored without a message.
                    if (apiClient instanceof com.google.android.gms.common.internal.a) {
                        com.google.android.gms.common.internal.a api = (com.google.android.gms.common.internal.a) apiClient;
                        int source = 0;
                        // Timing needs a positive timeout, and with a config it also needs
                        // timingEnabled.
                        boolean retryable2 = this.timeout > 0L;
                        short s = api.p;
                        int statusCode = 100;
                        int chunkSize;
                        int delay;
                        int jitter;
                        if (config != null) {
                            retryable2 &= config.timingEnabled;
                            delay = config.delay;
                            jitter = config.limit;
                            chunkSize = config.batchSize;
                            // When u is non-null and f() is false, the per-connection options
                            // override the timing flag and the jitter. If no options apply, the
                            // method returns without reporting.
                            if (api.u != null && !api.f()) {
                                TelemetryOptions pivot = findRetryInfo(state, api, this.requestId);
                                if (pivot == null) {
                                    return;
                                }
                                retryable2 = pivot.timingEnabled && this.timeout > 0L;
                                jitter = pivot.limit;
                            }
                        } else {
                            // Without a config, fixed values are used: chunkSize 0, jitter 100 and
                            // delay 5000.
                            chunkSize = 0;
                            jitter = 100;
                            delay = 5000;
                        }
                        ApiManager client2 = this.client;
                        int elapsedRealtime = -1;
                        // The status code stays 100 for a canceled task. It becomes 0 on success,
                        // the Status code for a StatusException, and 101 for any other exception.
                        // The source is -1 whenever no error code is available.
                        if (task.isSuccessful()) {
                            statusCode = 0;
                        } else if (!task.canceled) {
                            Exception exception = task.getException();
                            if (exception instanceof StatusException) {
                                Status status = ((StatusException) exception).status;
                                statusCode = status.T;
                                SignInOptionsParcel api2 = status.W;
                                if (api2 != null) {
                                    source = api2.errorCode;
                                } else {
                                    source = -1;
                                }
                            } else {
                                statusCode = 101;
                                source = -1;
                            }
                        } else {
                            source = -1;
                        }
                        long totalMsBeforeStart;
                        long startTimeMillis;
                        // With timing, the message carries the timeout, the current wall-clock
                        // time, and the elapsedRealtime minus startTime cast to int (a start of
                        // 1000 and a reading of 4500 give 3500). Without timing, these are 0, 0
                        // and -1.
                        if (retryable2) {
                            totalMsBeforeStart = this.timeout;
                            long j8 = this.startTime;
                            startTimeMillis = System.currentTimeMillis();
                            elapsedRealtime = (int) (SystemClock.elapsedRealtime() - j8);
                        } else {
                            totalMsBeforeStart = 0L;
                            startTimeMillis = 0L;
                        }
                        MethodCallRecord apiMethodImpl = new MethodCallRecord(this.requestId, statusCode, source, totalMsBeforeStart, startTimeMillis, null, null, s, elapsedRealtime);
                        TelemetryMessage message = new TelemetryMessage(apiMethodImpl, chunkSize, delay, jitter);
                        Handler handler = client2.handler;
                        // The message is only queued on the client's handler here; it is handled
                        // later on that handler's thread.
                        handler.sendMessage(handler.obtainMessage(18, message));
                    }
                }
            }
        }
    }
}
