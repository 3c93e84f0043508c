/* Shim for served Glide 3.7.0, which links to support-v4 Fragment (not served): the members Glide calls. */
package android.support.v4.app;

import android.app.Activity;

/**
 * 无界面的 Fragment：由 FragmentManager 挂到 FragmentActivity 上，随它收到生命周期回调。
 */
public class Fragment {
    FragmentActivity mActivity;
    Fragment mParentFragment;
    private FragmentManager mChildFragmentManager;

    public Fragment() {
    }

    public final FragmentActivity getActivity() {
        return mActivity;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(mActivity, this);
            if (mActivity != null) {
                mActivity.mChildManagers.add(mChildFragmentManager);
            }
        }
        return mChildFragmentManager;
    }

    public void onAttach(Activity activity) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }
}
