package unnamed;

/** A box alignment (Alignment) under the name the review screens declare it by; BoxAlignment is the implementation. */
public abstract class Alignment3 extends uo {
}
