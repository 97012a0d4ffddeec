package unnamed;

/** The node of a drawWithContent modifier (SwitchNodeElement): source draws, calling drawContent where the content goes. */
public final class SwitchNode extends BaseSource implements DrawNode {
    public SwitchFunction source;

    @Override
    public void draw(DrawEnv scope) {
        source.invoke(scope);
    }
}
