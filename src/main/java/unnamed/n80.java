package unnamed;

import java.time.Instant;

/**
 * The session timing (SessionTiming) under its minified name, as the analysis screen reads it: the same values in
 * declaration order as a first, b last, c sittings, d activeSeconds, e medianGapSeconds, f cardsPerMinute.
 */
public abstract class n80 {
    public final Instant a;
    public final Instant b;
    public final int c;
    public final double d;
    public final Double e;
    public final Double f;

    protected n80(Instant first, Instant last, int sittings, double activeSeconds, Double medianGapSeconds, Double cardsPerMinute) {
        this.a = first;
        this.b = last;
        this.c = sittings;
        this.d = activeSeconds;
        this.e = medianGapSeconds;
        this.f = cardsPerMinute;
    }
}
