/*
 * Bottom tab bar that holds four NavigationButtons, each tied to a fragment class, plus a centre
 * shoot button. setup() dereferences binding and the buttons' classes, so it must run after
 * onViewCreated; it stores the activity, fragment manager, container id and reselect listener,
 * removes leftover fragments, then selects tab 1. Switching tabs hides the old tab's fragment and
 * shows the new one, creating it by class name the first time. The status bar style is then set
 * per class. Tapping the current tab again goes to the reselect listener. Photo results from the
 * shoot dialog flow go to ToWorkActivity, and a delivered OpenProjectHomePageEvent hides or shows
 * the tab container.
 */
package com.nordatec.shoot.ui.main.nav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.event.OpenProjectHomePageEvent;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.MainFragmentNavBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.personal_center.PersonalCenterFragment;
import com.nordatec.shoot.ui.project.ProjectFragment2;
import com.nordatec.shoot.ui.project.towork.ToWorkActivity;
import com.nordatec.shoot.ui.repository.RepositoryFragment;
import com.nordatec.shoot.ui.supervision.PhotoChooseActivity;
import com.nordatec.shoot.ui.supervision.PhotoShootActivity;
import com.nordatec.shoot.ui.task.list.MyTask2Fragment;
import com.nordatec.shoot.views.BottomChoiceDialog;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面Tab
 */
public class NavFragment extends Fragment implements View.OnClickListener {

    private MainFragmentNavBinding binding;

    // Fragment管理器
    private FragmentManager mFragmentManager;
    /**
     * Id of the view group that tab fragments are added into; set only by setup.
     */
    private int mContainerId;
    //当前选中的导航按钮
    private NavigationButton mCurrentNavButton;
    /**
     * May be null; onReselect checks it before calling.
     */
    private OnNavigationReselectListener mOnNavigationReselectListener;
    /**
     * Activity passed to setup, used for the toast, the dialog and fragment creation; null until
     * setup runs.
     */
    private Activity mContext;

    /**
     * Created on the first shoot tap that has a project, then reused.
     */
    private BottomChoiceDialog mBottomChoice;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_nav, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fragment.instantiate later creates these classes by name, so each needs a public
        // no-argument constructor.
        binding.navItemOne.init(R.drawable.main_tab_icon_one, R.string.main_tab_name_one, ProjectFragment2.class);
        binding.navItemTwo.init(R.drawable.main_tab_icon_two, R.string.main_tab_name_two, MyTask2Fragment.class);
        binding.navItemThree.init(R.drawable.main_tab_icon_three, R.string.main_tab_name_three, RepositoryFragment.class);
        binding.navItemFour.init(R.drawable.main_tab_icon_four, R.string.main_tab_name_four, PersonalCenterFragment.class);
        initListener();
    }

    public void getMessageCount() {
    }

    /**
     * 初始化监听
     */
    protected void initListener() {
        binding.navItemOne.setOnClickListener(this);
        binding.navItemTwo.setOnClickListener(this);
        binding.navItemThree.setOnClickListener(this);
        binding.navItemFour.setOnClickListener(this);
        binding.mainCivShoot.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Tab buttons switch tabs; the shoot button is matched by id below instead.
        if (v instanceof NavigationButton) {
            doSelect((NavigationButton) v);
        }
        if (v.getId() == R.id.main_civ_shoot) {
            Project currentProject = UserManager.getInstance().getCurrentProject();
            // Without a current project only the toast is shown and no dialog opens.
            if (currentProject == null) {
                Toast.makeText(mContext, "您当前未在项目组，可从 " +
                        "『项目工作或右上角的 + 』进入项目", Toast.LENGTH_LONG).show();
            } else {
                if (mBottomChoice == null) {
                    mBottomChoice = new BottomChoiceDialog(mContext);
                }
                mBottomChoice.showPopupWindow();
            }
        }
    }

    public void setup(Activity context, FragmentManager fragmentManager, int containerId, OnNavigationReselectListener listener) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        mOnNavigationReselectListener = listener;
        // Each button starts with no fragment, so leftover fragments in the manager, for example
        // after recreation, would otherwise sit in the container next to the ones doTabChanged
        // adds.
        clearOldFragment();
        // 初始化在第一个位置
        select(1);
    }

    /**
     * Valid indices are 1 to 4; any other value falls through the switch and changes nothing.
     */
    public void select(int pageIndex) {
        switch (pageIndex) {
            case 1:
                doSelect(binding.navItemOne);
                break;
            case 2:
                doSelect(binding.navItemTwo);
                break;
            case 3:
                doSelect(binding.navItemThree);
                break;
            case 4:
                doSelect(binding.navItemFour);
                break;
        }
    }

    /**
     * 初始化状态栏颜色
     */
    private void initBarColor(Class<?> clx) {
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        // Repository gets a dark-mode bar in the primary-dark colour, personal centre a
        // translucent bar, and every other tab a light-mode white bar.
        if (clx == RepositoryFragment.class) {
            StatusBarUtil.setDarkMode(activity);
            StatusBarUtil.setColor(activity, getResources().getColor(R.color.colorPrimaryDark), 0);
        } else if (clx == PersonalCenterFragment.class) {
            StatusBarUtil.setDarkMode(activity);
            StatusBarUtil.setTranslucentForImageView(activity, 0, null);
        } else {
            StatusBarUtil.setLightMode(activity);
            StatusBarUtil.setColor(activity, getResources().getColor(R.color.white), 0);
        }
    }

    private void clearOldFragment() {
        //在进行添加或删除这些事务修改后，调用commit()来提交事务
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        //获取由fragmentManager管理的所有fragment列表
        List<Fragment> fragments = mFragmentManager.getFragments();
        // With nothing to remove, no empty transaction is committed.
        if (fragmentTransaction == null || fragments == null || fragments.size() == 0) {
            return;
        }
        boolean isDoCommit = false;
        for (Fragment fragment : fragments) {
            // This fragment can appear in the same manager's list and must not remove itself.
            if (fragment == this) {
                continue;
            }
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
                isDoCommit = true;
            }
        }
        if (isDoCommit) {
            // commitNow finishes the removal synchronously, before select(1) starts adding the
            // first tab's fragment.
            fragmentTransaction.commitNow();
        }
    }

    /**
     * 处理选中
     *
     * @param newNavButton
     */
    private void doSelect(NavigationButton newNavButton) {
        NavigationButton oldNavButton = null;
        if (mCurrentNavButton != null) {
            oldNavButton = mCurrentNavButton;
            // Tapping the current tab again builds no transaction and leaves the status bar alone.
            if (oldNavButton == newNavButton) {
                onReselect(oldNavButton);
                return;
            }
            oldNavButton.setSelected(false);
        }
        newNavButton.setSelected(true);
        doTabChanged(oldNavButton, newNavButton);
        mCurrentNavButton = newNavButton;

        initBarColor(mCurrentNavButton.getClx());
    }

    /**
     * 处理fragment显示与隐藏
     *
     * @param oldNavButton
     * @param newNavButton
     */
    private void doTabChanged(NavigationButton oldNavButton, NavigationButton newNavButton) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (oldNavButton != null) {
            if (oldNavButton.getFragment() != null) {
                ft.hide(oldNavButton.getFragment());
            }
        }
        if (newNavButton != null) {
            // Fragments are only hidden, never removed, when leaving a tab, so each is created
            // once, stored on its button and shown again on later visits with its state kept.
            if (newNavButton.getFragment() == null) {
                Fragment fragment = Fragment.instantiate(mContext,
                        newNavButton.getClx().getName(), null);
                ft.add(mContainerId, fragment, newNavButton.getTag());
                newNavButton.setFragment(fragment);
            } else {
                ft.show(newNavButton.getFragment());
            }
        }

        // Plain commit is asynchronous, unlike the commitNow in clearOldFragment.
        ft.commit();
    }

    private void onReselect(NavigationButton navigationButton) {
        if (mOnNavigationReselectListener != null) {
            mOnNavigationReselectListener.onReselect(navigationButton);
        }
    }

    public interface OnNavigationReselectListener {
        void onReselect(NavigationButton navigationButton);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The shoot result is tried first; only if it yields null is the result read as a photo
        // choice, and if both are null nothing happens.
        ArrayList<Photo> photos = PhotoShootActivity.getPhotoPathFromResult(requestCode, resultCode, data);
        if (photos != null) {
            ToWorkActivity.show(mContext, photos);
            return;
        }

        Photo[] photoPath = PhotoChooseActivity.getPhotosFromResult(requestCode, resultCode, data);
        if (photoPath != null) {
            ArrayList<Photo> photoArrayList = new ArrayList<>();
            // ToWorkActivity.show takes an ArrayList, so the array is copied into one.
            List<Photo> photoList = Arrays.asList(photoPath);
            photoArrayList.addAll(photoList);
            ToWorkActivity.show(mContext, photoArrayList);
        }

    }


    public void setCount(int count) {
        // The count goes straight to the fourth tab's red dot.
        binding.navItemFour.showRedDot(count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenProjectHomePageEvent event) {
        //动态调整底部Tab布局显示或隐藏
        binding.llContainer.setVisibility(event.isShowWeb ? View.GONE : View.VISIBLE);
    }
}
