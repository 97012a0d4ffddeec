package unnamed;

/** A node that reports a source rectangle (where something to bring into view lies). */
public abstract class SourceNode {
    public abstract FloatRect getSource();
}
