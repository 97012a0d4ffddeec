/*
 * A frame callback that, once doFrame runs, posts an InstallRunnable for the stored context to an
 * asynchronous main-looper handler after a randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallDelayer implements Choreographer.FrameCallback {
    public final Context context;

    public ProfileInstallDelayer(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        Random random = new Random();
        Context context = this.context;
        // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999. The delay is therefore between
        // 5000 and 5999 ms.
        handler.postDelayed(new InstallRunnable(context, (byte) 0), random.nextInt(Math.max(1000, 1)) + 5000);
    }
}
