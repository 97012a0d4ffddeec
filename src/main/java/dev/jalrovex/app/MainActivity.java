/*
 * Hosts the app's screen. It sets up edge-to-edge drawing, reads debug intent extras that
 * reconfigure the shared ScanController, then starts the controller and its coroutines and
 * installs the Compose content. All state lives in the ScanController that JalroVexApplication
 * creates, and getModel reaches it through the application object, so the application's onCreate
 * must have run first. Most extras take effect only in debuggable builds. The clip extra is also
 * accepted when AnalyticsTracker.debugOverride is set, and the bench extra has no such check.
 */
package dev.jalrovex.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;

import unnamed.ActivityLifecycleObserver;
import unnamed.ActivityTask;
import unnamed.AnalyticsTracker;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComposableContent;
import unnamed.ComposeDefaults;
import unnamed.ComposeHostView;
import unnamed.CoroutineBuilders;
import unnamed.EdgeToEdgeApplier;
import unnamed.EdgeToEdgeHandler;
import unnamed.EdgeToEdgeHandler35;
import unnamed.EdgeToEdgeMarker;
import unnamed.EdgeToEdgeSupport;
import unnamed.EdgeToEdgeView;
import unnamed.Floats;
import unnamed.LifecycleOwnerLookup;
import unnamed.Logger2;
import unnamed.MainActivityLambda;
import unnamed.MainContent;
import unnamed.ReleaseInfo;
import unnamed.SavedStateOwnerLookup;
import unnamed.ScanController;
import unnamed.ScopeUtils;
import unnamed.ScrimRule;
import unnamed.SharedState;
import unnamed.SharedStateCollector;
import unnamed.TaggedRunnable;
import unnamed.ViewModelStoreOwnerLookup;

public final class MainActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    public boolean started;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The cast assumes the application is JalroVexApplication; a model still null raises through
     * Floats.throwUninitialized.
     */
    public final ScanController getModel() {
        Application application = getApplication();
        application.getClass();
        ScanController scanController = ((JalroVexApplication) application).model;
        if (scanController != null) {
            return scanController;
        }
        // Reached only when the application has not yet created its model.
        Floats.throwUninitialized("model");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both bars get the same style, each built from a scrim rule with the same argument.
        BarStyle statusBarStyle = new BarStyle(new ScrimRule((byte) 3));
        BarStyle navigationBarStyle = new BarStyle(new ScrimRule((byte) 3));
        EdgeToEdgeHandler currentHandler = EdgeToEdgeSupport.impl;
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        EdgeToEdgeHandler handler = EdgeToEdgeSupport.impl;
        // The handler is chosen once per process and cached in the static EdgeToEdgeSupport.impl:
        // SDK 35 and later get EdgeToEdgeHandler35. Later activities reuse the cached handler.
        if (handler == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                handler = new EdgeToEdgeHandler35();
            } else {
                handler = new EdgeToEdgeHandler();
            }
            EdgeToEdgeSupport.impl = handler;
        }
        // The applier is run directly below and is also handed to the helper view when one is
        // added.
        EdgeToEdgeApplier applier = new EdgeToEdgeApplier(handler, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // Adds the hidden helper view only if the decor view has none yet.
        int index = 0;
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new EdgeToEdgeView(applier, context);
                view.setTag(handler);
                // 8 is View.GONE, so the helper view takes no layout space, and setWillNotDraw
                // marks it as not drawing.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int nextIndex = index + 1;
            View childAt = group.getChildAt(index);
            // getChildAt returns null only for an index outside the current children, which the
            // loop bound excludes while the child list is unchanged.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeMarker) {
                break;
            }
            index = nextIndex;
        }
        // Applies the bar styles right away, whether or not a helper view was added.
        applier.run();
        Window window = getWindow();
        window.getClass();
        // The window is adjusted after the styles are applied, using the same handler picked
        // above.
        handler.adjustWindow(window);
        // FLAG_DEBUGGABLE
        boolean debuggable = (getApplicationInfo().flags & 2) != 0;
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("jalrovex.clip");
            // The replay clip path is accepted in debuggable builds or when the tracker's
            // debugOverride flag is set.
            if (stringExtra != null && (debuggable || AnalyticsTracker.debugOverride)) {
                getModel().pipeline.replayFile = new File(stringExtra);
            }
        }
        Intent intent2 = getIntent();
        if (intent2 != null) {
            String stringExtra2 = intent2.getStringExtra("jalrovex.analytics");
            // Only debuggable builds may redirect analytics. canSend is forced on, the key is set
            // to debug, and the new endpoint is logged.
            if (stringExtra2 != null && debuggable) {
                AnalyticsTracker analyticsTracker = getModel().analytics;
                analyticsTracker.getClass();
                analyticsTracker.endpoint = stringExtra2;
                analyticsTracker.apiKey = "debug";
                analyticsTracker.canSend = true;
                Logger2 logger2 = analyticsTracker.logger;
                String message = "debug collector ".concat(stringExtra2);
                logger2.getClass();
                logger2.log("analytics", message, false);
            }
        }
        if (debuggable) {
            Intent intent3 = getIntent();
            if (intent3 != null && intent3.getBooleanExtra("jalrovex.notices", false)) {
                // Seeds the notice state with 800 and the available-update state with a fixed
                // ReleaseInfo whose first field is 999.
                getModel().noticeState.updateState(null, 800);
                getModel().cache.availableUpdate.updateState(null, new ReleaseInfo(999, "0.2.2-beta2", "https://updates.example/android", ""));
            }
            Intent intent4 = getIntent();
            // areEqual handles a missing intent or extra: a null value never equals java. On a
            // match, the TaggedRunnable is posted on the decor view to run 5000 ms later.
            if (Floats.areEqual(intent4 != null ? intent4.getStringExtra("jalrovex.crash") : null, "java")) {
                getWindow().getDecorView().postDelayed(new TaggedRunnable((byte) 5), 5000L);
            }
        }
        // start runs before the lifecycle observer is added and before any coroutine is launched.
        getModel().start();
        lifecycleRegistry.addObserver(new ActivityLifecycleObserver(this));
        // All launches use the scope obtained from lifecycleRegistry. Variants 0 and 1 of
        // MainActivityLambda run as separate coroutines.
        CoroutineBuilders.launch(ScopeUtils.getOrCreateScope(lifecycleRegistry), null, null, new MainActivityLambda(this, null, (byte) 0), 3);
        CoroutineBuilders.launch(ScopeUtils.getOrCreateScope(lifecycleRegistry), null, null, new MainActivityLambda(this, null, (byte) 1), 3);
        // One SharedState instance is given to both collector variants, 0 and 1, so they work on
        // the same object.
        SharedState sharedState = new SharedState();
        CoroutineBuilders.launch(ScopeUtils.getOrCreateScope(lifecycleRegistry), null, null, new SharedStateCollector(this, sharedState, null, (byte) 0), 3);
        CoroutineBuilders.launch(ScopeUtils.getOrCreateScope(lifecycleRegistry), null, null, new SharedStateCollector(this, sharedState, null, (byte) 1), 3);
        Intent intent5 = getIntent();
        // The bench extra adds one more coroutine, ActivityTask variant 24, in the same scope.
        if (intent5 != null && intent5.getBooleanExtra("jalrovex.bench", false)) {
            CoroutineBuilders.launch(ScopeUtils.getOrCreateScope(lifecycleRegistry), null, null, new ActivityTask(this, null, (byte) 24), 3);
        }
        MainContent mainContent = new MainContent(this, (byte) 0);
        ComposableContent composableContent = new ComposableContent(946866942, true, mainContent);
        ViewGroup.LayoutParams layoutParams = ComposeDefaults.LAYOUT_PARAMS;
        // If the first child of the content frame is already a ComposeHostView, its content is
        // replaced instead of adding a second host.
        View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView = rootView instanceof ComposeHostView ? (ComposeHostView) rootView : null;
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(composableContent);
        } else {
            ComposeHostView newHostView = new ComposeHostView(this);
            newHostView.setParentCompositionContext(null);
            newHostView.setContent(composableContent);
            View decorView1 = getWindow().getDecorView();
            // The owner tags go on the decor view before setContentView, and only where a lookup
            // finds none. This way lookups from the new host find this activity, while owners
            // already set are kept.
            if (LifecycleOwnerLookup.find(decorView1) == null) {
                decorView1.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwnerLookup.find(decorView1) == null) {
                decorView1.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwnerLookup.find(decorView1) == null) {
                decorView1.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newHostView, ComposeDefaults.LAYOUT_PARAMS);
        }
    }
}
