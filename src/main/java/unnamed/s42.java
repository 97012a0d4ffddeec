package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import kotlin.jvm.functions.Function1;

/**
 * An activity-result launcher (ActivityResultLauncher): launch starts the contract's activity from
 * the host activity, and its result, parsed by the contract, goes to onResult. The result comes
 * back through a small headless fragment added to the activity for this launcher.
 */
public final class s42 {
    private final Activity activity;
    private final f3 contract;
    public Function1 onResult;
    private final String tag;

    public s42(Activity activity, f3 contract, Function1 onResult, String tag) {
        this.activity = activity;
        this.contract = contract;
        this.onResult = onResult;
        this.tag = tag;
    }

    public void launch(Object input) {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, tag).commitNow();
        }
        fragment.launcher = this;
        fragment.startActivityForResult(contract.createIntent(activity, input), ResultFragment.REQUEST);
    }

    void deliver(int resultCode, Intent data) {
        onResult.invoke(contract.parseResult(resultCode, data));
    }

    /** Receives the picked result for its launcher. */
    public static final class ResultFragment extends Fragment {
        static final int REQUEST = 0x5e7;
        s42 launcher;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST && launcher != null) {
                launcher.deliver(resultCode, data);
            }
        }
    }
}
