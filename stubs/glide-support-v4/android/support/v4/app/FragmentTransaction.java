/* Shim for served Glide 3.7.0, which links to support-v4 FragmentTransaction (not served): the members Glide calls. */
package android.support.v4.app;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一批要加到 FragmentManager 的无界面 Fragment，提交时加入。
 */
public class FragmentTransaction {
    private final FragmentManager mManager;
    private final Map<String, Fragment> mAdded = new LinkedHashMap<>();

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        mAdded.put(tag, fragment);
        return this;
    }

    public int commitAllowingStateLoss() {
        for (Map.Entry<String, Fragment> entry : mAdded.entrySet()) {
            mManager.attach(entry.getValue(), entry.getKey());
        }
        mAdded.clear();
        return 0;
    }
}
