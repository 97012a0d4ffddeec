package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** An activity that owns a lifecycle registry and moves it with its own callbacks. */
public class BaseActivity extends Activity implements LifecycleOwner {
    public final PipelineConfig lifecycleRegistry = new PipelineConfig(this);

    @Override
    public final PipelineConfig getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(PipelineConfig.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(PipelineConfig.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(PipelineConfig.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(PipelineConfig.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(PipelineConfig.CREATED);
        super.onStop();
    }

    /** The screens' back handlers (BackDispatcher) go first; the activity closes when none takes it. */
    @Override
    public void onBackPressed() {
        if (!BackDispatcher.INSTANCE.handleBack()) {
            super.onBackPressed();
        }
    }

    /** A document picked for a launcher (ActivityResults) goes back to it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!ActivityResults.deliver(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(PipelineConfig.DESTROYED);
        super.onDestroy();
    }
}
