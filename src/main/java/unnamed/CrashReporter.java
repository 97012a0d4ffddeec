/*
 * Uncaught-exception handler that writes a crash report to the File held in the runtime's queue
 * field, then hands the exception on to the previous handler. The report has a header line with
 * the time and thread name, then the head of the stack trace, then the tail of the logger's recent
 * entries. Any failure while building or writing the report is swallowed, so the chained handler
 * still runs.
 */
package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * May be null. In that case nothing more happens after the report is written.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public final TransportRuntime context;

    public CrashReporter(
        TransportRuntime context, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
      this.context = context;
      this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
      TransportRuntime context = this.context;
      Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
      try {
        StringWriter stringWriter = new StringWriter();
        // printStackTrace renders the whole trace, including causes, into memory instead of a
        // stream.
        throwable.printStackTrace(new PrintWriter(stringWriter));
        String trace = stringWriter.toString();
        trace.getClass();
        File file = (File) context.queue;
        Instant now = Instant.now();
        String name = thread.getName();
        String newline = "\n";
        // The report keeps the first 60 lines of the trace and the last 120 log lines.
        String traceHead = Streams.joinToString(Streams.take(new IteratorSource(trace, (byte)2), 60), newline);
        Logger2 logger2 = Logger2.INSTANCE;
        List snapshot;
        String logText;
        // Entries are copied while the logger's lock is held, so the join below works on a fixed
        // snapshot.
        synchronized (logger2) {
            snapshot = CollectionUtils.snapshot(logger2.entries);
        }
        logText = CollectionUtils.joinToString(
            snapshot, newline, null, null, new Bounds((byte) 10), 30);
        StringIterator iterator = new StringIterator(logText);
        // Copies the iterator's items into a list: none gives the shared empty list, one gives a
        // singleton list, and more give an ArrayList.
        List logLines;
        if (!iterator.hasNext()) {
          logLines = EmptyList.INSTANCE;
        } else {
          Object next = iterator.next();
          if (!iterator.hasNext()) {
            logLines = Lists.singletonListOf(next);
          } else {
            ArrayList lines = new ArrayList();
            lines.add(next);
            while (iterator.hasNext()) {
              lines.add(iterator.next());
            }
            logLines = lines;
          }
        }
        List lastLines = CollectionUtils.takeLast(120, logLines);
        String tailText = CollectionUtils.joinToString(lastLines, newline, null, null, null, 62);
        ModelBytes.writeText(
            file,
            "crash at "
                + now
                + " in 0.2.1-beta1 (3), thread "
                + name
                + newline
                + traceHead
                + newline
                + "-- the log before it --"
                + newline
                + tailText
                + newline,
            Encodings.UTF_8);
      } catch (Throwable ignored) {
      }
      // Sits after the try block, so the previous handler is called whether or not writing the
      // report succeeded.
      if (uncaughtExceptionHandler != null) {
        uncaughtExceptionHandler.uncaughtException(thread, throwable);
      }
    }
  }
