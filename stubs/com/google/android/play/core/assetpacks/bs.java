// Stand-in for Play Core's asset pack state update: the pack name, its status and the bytes
// downloaded so far.
package com.google.android.play.core.assetpacks;

public class bs {
    public final String name;
    public final int status;
    public final long bytesDownloaded;
    public final long totalBytes;

    public bs(String name, int status, long bytesDownloaded, long totalBytes) {
        this.name = name;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }
}
