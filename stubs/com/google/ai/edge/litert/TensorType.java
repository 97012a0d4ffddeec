// Stand-in for LiteRT's com.google.ai.edge.litert.TensorType: a tensor's element type and layout.
package com.google.ai.edge.litert;

import java.util.List;

public final class TensorType {
    public enum ElementType {
        FLOAT,
        INT8,
        UINT8,
        INT32,
        INT64,
        BOOL
    }

    /** The dimensions of a tensor; negative entries are unknown extents. */
    public static final class Layout {
        private final List<Integer> dimensions;

        public Layout(List<Integer> dimensions) {
            this.dimensions = dimensions;
        }

        public List<Integer> getDimensions() {
            return dimensions;
        }
    }

    private final ElementType elementType;
    private final Layout layout;

    public TensorType(ElementType elementType, Layout layout) {
        this.elementType = elementType;
        this.layout = layout;
    }

    public ElementType getElementType() {
        return elementType;
    }

    public Layout getLayout() {
        return layout;
    }
}
