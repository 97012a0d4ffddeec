package unnamed;

/** A label as a composable text lambda reads it (LambdaDispatcher kind 12 returns b). */
public final class LabelHolder {
    public final String b;

    public LabelHolder(String label) {
        this.b = label;
    }
}
