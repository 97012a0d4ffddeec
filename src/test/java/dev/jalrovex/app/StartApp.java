package dev.jalrovex.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import dev.jalrovex.stubserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import unnamed.ComposeHostView;
import unnamed.UiNode;

/**
 * The start command (see README): MainActivity run in Robolectric as Android starts it, with the
 * intent extras given in -Djalrovex.extras (key=value,...; true/false become booleans). The main
 * looper runs for -Djalrovex.seconds (default 5), then the texts and controls on screen are
 * printed and the screen is written to target/screen-0.png; each label in -Djalrovex.taps
 * (comma-separated) is then tapped in order, and the screen printed and written again after each.
 * A permission a tap asks for is granted, or denied with -Djalrovex.camera=deny; an activity a tap
 * starts (its action and data) is printed. The local stand-in server runs meanwhile, the app
 * pointed at it; a clip the extras name (jalrovex.clip, a YUV4MPEG2 file) is served by ClipReplay.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi", shadows = ClipReplay.Extractor.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        for (String pair : split(System.getProperty("jalrovex.extras", ""))) {
            String key = pair.substring(0, pair.indexOf('='));
            String value = pair.substring(pair.indexOf('=') + 1);
            if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        // A clip played instead of the camera is read by the stand-in extractor and decoder.
        String clip = intent.getStringExtra("jalrovex.clip");
        if (clip != null) {
            ClipReplay.register(clip);
        }
        // The servers the app talks to are the local stand-in, on a free loopback port, serving the
        // tests' server files (the card search's cards, the descriptor download).
        LocalServer server = LocalServer.startForApp(new java.io.File("src/test/resources/server"));
        boolean deny = "deny".equals(System.getProperty("jalrovex.camera"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        long settleMs = (long) (Double.parseDouble(System.getProperty("jalrovex.seconds", "5")) * 1000);
        settle(settleMs);
        int step = 0;
        ShadowActivity.PermissionsRequest answered = null;
        show(activity, step, "started");
        for (String label : split(System.getProperty("jalrovex.taps", ""))) {
            ComposeHostView host = host(activity);
            float[] at = control(host, label);
            if (at == null) {
                System.out.println("no control labelled \"" + label + "\" on screen");
                break;
            }
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
            MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
            host.dispatchTouchEvent(down);
            host.dispatchTouchEvent(up);
            settle(settleMs);
            // A permission the tap asked for is granted, as a user allowing it in the system
            // dialog, which pauses and resumes the activity.
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                if (deny) {
                    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked.requestedPermissions);
                } else {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                }
                controller.pause().resume();
                System.out.println("(" + (deny ? "denied " : "granted ") + String.join(", ", asked.requestedPermissions) + ")");
                settle(settleMs);
            }
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                System.out.println("(started " + started.getAction() + " " + started.getData() + ")");
            }
            show(activity, ++step, "after tapping \"" + label + "\"");
        }
        server.close();
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        for (String part : list.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    /** Lets background work run in real time while the main looper follows. */
    private static void settle(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static ComposeHostView host(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ComposeHostView) content.getChildAt(0);
    }

    /** The centre of the control whose own or inner text is the label. */
    private static float[] control(ComposeHostView host, String label) {
        List<UiNode> nodes = new ArrayList<>();
        host.getRoot().collect(nodes);
        for (UiNode node : nodes) {
            if (node.semantics().containsKey("onClick") && label.equals(label(node))) {
                float[] b = node.boundsInRoot();
                return new float[] {b[0] + b[2] / 2, b[1] + b[3] / 2};
            }
        }
        return null;
    }

    private static String label(UiNode node) {
        List<UiNode> inner = new ArrayList<>();
        node.collect(inner);
        StringBuilder text = new StringBuilder();
        for (UiNode n : inner) {
            Object t = n.semantics().get("text");
            if (t != null) {
                text.append(text.length() > 0 ? " " : "").append(t);
            }
        }
        Object own = node.semantics().get("onClickLabel");
        return text.length() > 0 ? text.toString() : own == null ? "" : own.toString();
    }

    private static void show(MainActivity activity, int step, String title) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== screen " + step + ", " + title);
        List<UiNode> nodes = new ArrayList<>();
        host(activity).getRoot().collect(nodes);
        for (UiNode node : nodes) {
            Map<String, Object> s = node.semantics();
            float[] b = node.boundsInRoot();
            String where = String.format(" @%.0f,%.0f %.0fx%.0f", b[0], b[1], b[2], b[3]);
            if (s.containsKey("onClick")) {
                System.out.println("[" + label(node) + "]" + where);
            } else if (s.get("text") != null) {
                System.out.println(s.get("text") + where);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + step + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(" + png + ")");
    }
}
