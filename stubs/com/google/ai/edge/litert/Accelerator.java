// Stand-in for LiteRT's com.google.ai.edge.litert.Accelerator (hardware a compiled model may use).
package com.google.ai.edge.litert;

public enum Accelerator {
    NONE,
    CPU,
    GPU,
    NPU
}
