/*
 * Pointer-input node that delegates event dispatch and `finish` to the `Renderer3` it creates and
 * attaches. It keeps the latest enabled flag from its enabler, and reports packed pixel bounds
 * built from the node's density.
 */
package unnamed;

public final class PaddedLayoutNode extends BaseRecord implements EventSink, MeasureModifier, DrawModifier {
    public boolean isEnabled;
    public Composable state;
    public final Renderer3 delegate;

    public PaddedLayoutNode(Composable state) {
        this.state = state;

        ChangeListener listener = new ChangeListener(this, (byte) 4);
        PointerEvent disabled = PointerFactory.DEFAULT;

        // The change listener refers back to this node, and the renderer is attached before
        // `delegate` is assigned.
        Renderer3 node = new Renderer3(null, null, listener);

        this.attach(node);
        this.delegate = node;
    }

    @Override
    public final void dispatchEvent(PointerEvent event, PointerPass pass, long extra) {
        delegate.dispatchEvent(event, pass, extra);
    }

    @Override
    public final void onEnabledChanged(Enabler enabler) {
        this.isEnabled = enabler.isEnabled();
    }

    @Override
    public final void finish() {
        delegate.finish();
    }

    @Override
    public final long defaultTimeout() {
        // Rounds 10 and 40 through the density into pixels for each side, then packs them in top,
        // bottom, left, right order.
        Density3 density3 = NodeLookup.find(this).density;
        Timeouts.INSTANCE.getClass();
        int padding = Dimens.base;
        int padTop = density3.roundToPx(10.0f);
        int padBottom = density3.roundToPx(40.0f);
        int padLeft = density3.roundToPx(10.0f);
        int padRight = density3.roundToPx(40.0f);

        return PackedBounds.pack(padTop, padBottom, padLeft, padRight);
    }
}
