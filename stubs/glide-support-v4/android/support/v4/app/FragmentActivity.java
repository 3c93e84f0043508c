/* Shim for served Glide 3.7.0, which links to support-v4 FragmentActivity (not served): the members Glide calls. */
package android.support.v4.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 把自己的生命周期转给经 getSupportFragmentManager() 加入的 Fragment。
 */
public class FragmentActivity extends Activity {
    /**
     * Only start, stop, destroy and low-memory reach fragments in this stub; the support library's
     * FragmentActivity also passes create, resume and pause to its fragments.
     */
    private final FragmentManager mFragmentManager = new FragmentManager(this, null);
    final List<FragmentManager> mChildManagers = new ArrayList<>();

    public FragmentManager getSupportFragmentManager() {
        return mFragmentManager;
    }

    private List<FragmentManager> managers() {
        List<FragmentManager> all = new ArrayList<>();
        all.add(mFragmentManager);
        all.addAll(mChildManagers);
        return all;
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (FragmentManager manager : managers()) {
            manager.dispatchStart();
        }
    }

    @Override
    protected void onStop() {
        for (FragmentManager manager : managers()) {
            manager.dispatchStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        for (FragmentManager manager : managers()) {
            manager.dispatchDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (FragmentManager manager : managers()) {
            manager.dispatchLowMemory();
        }
    }
}
