/*
 * Shows a search bar that opens one of four search screens, chosen by an integer type: 0 company,
 * 1 member, 2 file, 3 project. The launchers put the title and hint resource ids and the type into
 * the intent. The overload with params also hands the params to setCacheObject, and onClick reads
 * them back with getCacheObject. Whatever result the opened screen returns is passed on to this
 * screen's caller, tagged with the type, and this screen then closes.
 */
package com.nordatec.shoot.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivitySingleSearchBinding;
import com.nordatec.shoot.ui.company.CompanySearchActivity;
import com.nordatec.shoot.ui.discover.projectDetail.MemberSearchActivity;
import com.nordatec.shoot.ui.project.filecar.FileSearchActivity;
import com.nordatec.shoot.ui.project.search.ProjectSearchActivity;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;

public class SingleSearchActivity extends BaseDatabindingActivity<ActivitySingleSearchBinding>
        implements View.OnClickListener {

    /**
     * Search type from the intent, 0 when missing. It selects the target in onClick and is added
     * to the forwarded result.
     */
    private int mType;
    /**
     * Hint text shown in the search bar, also passed to the target screen.
     */
    private String mHint;

    /**
     * Overload for types 0 and 3, which need no parameters.
     */
    public static void startActivityForResult(Activity context, int titleRes,int hintRes, int type) {
        Intent intent = new Intent(context, SingleSearchActivity.class);
        intent.putExtra("activity_title_res", titleRes);
        intent.putExtra("hint_res", hintRes);
        intent.putExtra("activity_type", type);
        context.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_SINGLE_SEARCH);
    }

    /**
     * 通用搜索页跳转
     * @param context Activity
     * @param titleRes 标题
     * @param hintRes 提示语
     * @param type 搜索类型
     * @param params 成员/文件搜索时需包含唯一一个字符串参数
     */
    public static void startActivityForResult(Activity context, int titleRes,int hintRes, int type, Object[] params) {
        Intent intent = new Intent(context, SingleSearchActivity.class);
        intent.putExtra("activity_title_res", titleRes);
        intent.putExtra("hint_res", hintRes);
        intent.putExtra("activity_type", type);
        setCacheObject(params);
        context.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_SINGLE_SEARCH);
    }

    /**
     * Only type 0 yields an object, whatever getCacheObject holds. Other types and unmatched
     * results give null.
     */
    public static Object getObjectFormResult(int requestCode, int resultCode, Intent data) {
        Object object = null;
        if (requestCode == ConstantStatus.REQUEST_CODE_SINGLE_SEARCH && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            int type = data.getIntExtra("activity_type", -1);
            data.getIntExtra("integer", -1);
            switch (type) {
                case 0:
                    object = getCacheObject();
                    break;
                default:
                    break;
            }
        }
        return object;
    }

    @Override
    protected MenuBar getMenuBar() {
        return this.mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        this.mBinding.layoutSearch.setOnClickListener(this);
        init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_search;
    }

    /**
     * Relays any result, including a cancel with no data, to this screen's caller. A null intent
     * is replaced so the type extra can still be attached.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            data = new Intent();
        }
        data.putExtra("activity_type", this.mType);
        setResult(resultCode, data);
        finish();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            this.mType = intent.getIntExtra("activity_type", 0);
            int titleRes = intent.getIntExtra("activity_title_res", 0);
            int hintRes = intent.getIntExtra("hint_res", 0);
            String title = intent.getStringExtra("activity_title");
            // A string title extra wins over the resource id, and the resource is looked up only
            // for a non-zero id.
            if (title == null && titleRes != 0) {
                title = ResourceUtil.getString(titleRes);
            }

            if (hintRes != 0) {
                this.mHint = ResourceUtil.getString(hintRes);
            }

            getMenuHelper().setTitle(title);
            this.mBinding.layoutSearch.setSearchText(this.mHint);
        }
    }

    @Override
    public void onClick(View view) {
        Object object = getCacheObject();
        Object[] params = null;
        // Anything other than an Object[] leaves params null, which fails the checks for types 1
        // and 2.
        if (object instanceof Object[]) {
            params = (Object[]) object;
        }
        // Types other than 0 to 3 do nothing on click.
        switch (this.mType) {
            case 0:
                CompanySearchActivity.startActivityForResult(this, this.mHint);
                break;
            case 1:
                // Member and file search need exactly one non-null parameter, which is cast to
                // String. For example, new Object[]{"abc"} passes, while an empty array or one
                // with two entries shows the error toast.
                if (params != null && params.length == 1 && params[0] != null) {
                    MemberSearchActivity.startActivity(this, this.mHint, (String) params[0]);
                } else {
                    BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
                }

                break;
            case 2:
                if (params != null && params.length == 1 && params[0] != null) {
                    FileSearchActivity.startActivity(this, this.mHint, (String) params[0]);
                } else {
                    BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
                }

                break;
            case 3:
                ProjectSearchActivity.startActivityForResult(this, this.mHint);
                break;

        }
    }
}
