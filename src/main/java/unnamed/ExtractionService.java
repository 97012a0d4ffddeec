package unnamed;

/** Told when an extraction session fails. */
public interface ExtractionService {
    void onSessionFailed(int sessionId);
}
