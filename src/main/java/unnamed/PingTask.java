/*
 * Scheduled task whose timeout callback closes its owner with CANCEL. It then schedules a ping on
 * the owner's connection, unless an earlier ping is still unanswered.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends ScheduledTask {
    public final StreamWriter owner;

    public PingTask(StreamWriter okHttpConnection) {
      super();
      this.owner = okHttpConnection;
    }

    @Override
    public final void onPingTimeout() {
      this.owner.closeWith(ErrorCode.CANCEL);
      PeerConnection connection = this.owner.connection;
      synchronized (connection) {
        long pongsReceived = connection.pongsReceived;
        long pingsSent = connection.pingsSent;
        // An earlier ping is still waiting for its pong.
        if (pongsReceived < pingsSent) {
          return;
        }
        // Counts the ping and sets its pong deadline one second (1,000,000,000 ns) from now, with
        // both updates made under the connection lock.
        connection.pingsSent = pingsSent + 1L;
        connection.pongDeadlineNanos = System.nanoTime() + 1000000000L;
      }
      // Queued after the lock is released, on the connection's writer queue, under the connection
      // name plus " ping".
      TaskQueues.execute(connection.writerQueue,
          CoreUtils.concat(new StringBuilder(), connection.connectionName, " ping"),
          new PingRunnable(connection, (byte) 1));
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
      if (isTimedOut()) {
        throw new SocketTimeoutException("timeout");
      }
    }
  }
