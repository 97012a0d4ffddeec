// Stand-in for LiteRT's com.google.ai.edge.litert.LiteRtException. LiteRT's native runtime is not
// available on this host, so every model load ends in one of these.
package com.google.ai.edge.litert;

public class LiteRtException extends Exception {
    public LiteRtException(String message) {
        super(message);
    }
}
