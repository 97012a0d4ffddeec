package unnamed;

/**
 * Reads a settled card on the read thread: takes the scanner lock (handleRead releases it while
 * the identifier runs), and counts the read as no longer pending when done.
 */
public final class ReadTask implements Runnable {
    public final CardScanner scanner;
    public final SharpCandidate candidate;
    public final double readTime;

    public ReadTask(CardScanner scanner, SharpCandidate candidate, double readTime) {
        this.scanner = scanner;
        this.candidate = candidate;
        this.readTime = readTime;
    }

    @Override
    public void run() {
        scanner.lock.lock();
        try {
            scanner.handleRead(candidate.image, candidate.secondary, readTime);
        } finally {
            scanner.pendingReads = Math.max(0, scanner.pendingReads - 1);
            scanner.lock.unlock();
        }
    }
}
