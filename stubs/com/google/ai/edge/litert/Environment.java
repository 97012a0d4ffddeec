// Stand-in for LiteRT's com.google.ai.edge.litert.Environment. There is no LiteRT runtime on this
// host: the environment opens, but it offers no accelerators, and models cannot be compiled in it.
package com.google.ai.edge.litert;

import java.util.Collections;
import java.util.Set;

public final class Environment implements AutoCloseable {
    private boolean closed;

    private Environment() {
    }

    public static Environment create() {
        return new Environment();
    }

    // No native runtime, so no accelerator can be offered.
    public Set<Accelerator> getAvailableAccelerators() {
        if (closed) {
            throw new IllegalStateException("environment is closed");
        }
        return Collections.emptySet();
    }

    @Override
    public void close() {
        closed = true;
    }
}
