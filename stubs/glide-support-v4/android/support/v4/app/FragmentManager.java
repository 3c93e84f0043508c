/* Shim for served Glide 3.7.0, which links to support-v4 FragmentManager (not served): the members Glide calls. */
package android.support.v4.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 按标签保存无界面 Fragment，并把宿主的生命周期转给它们。
 */
public class FragmentManager {
    private final FragmentActivity mHost;
    private final Fragment mParent;
    private final Map<String, Fragment> mFragments = new LinkedHashMap<>();
    private boolean mStarted;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public Fragment findFragmentByTag(String tag) {
        return mFragments.get(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * Attaching happens at once in this stub, so a committed fragment is found by tag right away;
     * in the support library a commit runs later on the main thread.
     */
    void attach(Fragment fragment, String tag) {
        mFragments.put(tag, fragment);
        fragment.mActivity = mHost;
        fragment.mParentFragment = mParent;
        fragment.onAttach(mHost);
        if (mStarted) {
            fragment.onStart();
        }
    }

    private List<Fragment> fragments() {
        return new ArrayList<>(mFragments.values());
    }

    void dispatchStart() {
        mStarted = true;
        for (Fragment fragment : fragments()) {
            fragment.onStart();
        }
    }

    void dispatchStop() {
        mStarted = false;
        for (Fragment fragment : fragments()) {
            fragment.onStop();
        }
    }

    void dispatchDestroy() {
        for (Fragment fragment : fragments()) {
            fragment.onDestroy();
            fragment.onDetach();
        }
        mFragments.clear();
    }

    void dispatchLowMemory() {
        for (Fragment fragment : fragments()) {
            fragment.onLowMemory();
        }
    }
}
