package unnamed;

/** What a draw lambda is asked to draw, handed on unchanged to the draw body that reads it. */
public class DrawRequest {
    public final Object content;

    public DrawRequest(Object content) {
        this.content = content;
    }
}
