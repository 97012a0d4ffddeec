package unnamed;

/** What a back callback was registered for: the owner that receives it and what it describes (null: nothing more). */
public final class yf2 {
    public final um owner;
    public final Object info;

    public yf2(um owner, Object info) {
        this.owner = owner;
        this.info = info;
    }
}
