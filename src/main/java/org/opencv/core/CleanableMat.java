/*
 * Holds the address of a native object and rejects zero. When the wrapper is finalized, it deletes
 * the native object through n_delete before the superclass finalizer runs.
 */
package org.opencv.core;

import unnamed.Fail;

public abstract class CleanableMat {
    public final long nativeObj;

    public CleanableMat(long addr) {
        if (addr == 0) {
            Fail.unsupported("Native object address is NULL");
            throw null;
        }
        this.nativeObj = addr;
    }

    @Override
    public void finalize() throws Throwable {
        n_delete(this.nativeObj);
        super.finalize();
    }

    private static native void n_delete(long address);
}
