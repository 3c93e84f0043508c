/*
 * Lets the user edit one block of text, with a tappable list of choices beside it, and returns the
 * text to the launching activity. The caller starts it with startActivityForResult, passing the
 * initial text and a title resource id as extras and the choice list through the base class's
 * cache object. It later hands its onActivityResult arguments to getContentFromResult. While the
 * text box has focus, each chosen item is appended on its own line, and the text watcher keeps the
 * text free of blank lines.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityTableEditBinding;
import com.nordatec.shoot.ui.main.BaseSingleChoiceAdapter;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.List;

public class BusinessTableEditActivity extends BaseDatabindingActivity<ActivityTableEditBinding> implements TextWatcher, BaseSingleChoiceAdapter.OnItemChosenListener {
    private BusinessTableChoiceAdapter mAdapter;

    /**
     * title is a string resource id; 0 means no title, and init then leaves the menu title and
     * description untouched.
     */
    public static void startActivityForResult(Activity activity, int title, String content, List<Object> choice) {
        Intent intent = new Intent(activity, BusinessTableEditActivity.class);
        intent.putExtra("activity_title_res", title);
        intent.putExtra("business_content", content);
        // The choice list travels through the cache rather than the intent, and init reads it back
        // with getCacheObject.
        setCacheObject(choice);
        activity.startActivityForResult(intent, 272);
    }

    /**
     * Returns null unless the request code is 272, the result is RESULT_OK and data carries
     * extras, so cancelling gives null while confirming an empty box gives "".
     */
    public static String getContentFromResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 272
                && resultCode == Activity.RESULT_OK
                && data != null && data.getExtras() != null) {
            return data.getStringExtra("business_content");
        }
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_table_edit;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Registering before init means the setText in init also passes through afterTextChanged,
        // so seeded text is collapsed too.
        mBinding.etTableEditContent.addTextChangedListener(this);
        mAdapter = new BusinessTableChoiceAdapter(this);
        mAdapter.setOnItemChosenListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        // init must run after the adapter exists because it fills the adapter with the cached
        // choices.
        init();
    }

    @Override
    public void onMenuClickRightMain() {
        // The text is returned as typed, with no trimming or validation.
        String data = mBinding.etTableEditContent.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("business_content", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // Collapse empty lines and keep the cursor at the end
        if (str.contains("\n\n")) {
            mBinding.etTableEditContent.setText(str.replaceAll("\n\n", "\n"));
            // setText puts the cursor back at the start, so it is moved to the end to let typing
            // continue where it was.
            mBinding.etTableEditContent.setSelection(mBinding.etTableEditContent.getText().length());
        }
    }

    private void init() {
        Intent intent = getIntent();
        // Without extras the cached choice list is not read either, so the list stays empty.
        if ((intent == null) || (intent.getExtras() == null)) {
            return;
        }
        int title = intent.getIntExtra("activity_title_res", 0);
        String textContent = intent.getStringExtra("business_content");
        if (textContent == null){
            textContent = "";
        }
        mBinding.etTableEditContent.setText(textContent);

        List<Object> cachedData = (List<Object>) getCacheObject();
        mAdapter.setData(cachedData);
        mAdapter.notifyDataSetChanged();

        if (title != 0) {
            String strTitle = ResourceUtil.getString(title);
            getMenuHelper().setTitle(strTitle);
            // The description is the title followed by the fixed suffix 内容 (content).
            mBinding.tstvTableEditTitle.setDescText(strTitle.concat("内容"));
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemChosen(View view, RecyclerView.ViewHolder holder, int position, int type) {
        // Taps on a choice are ignored unless the text box has focus.
        if (!mBinding.etTableEditContent.hasFocus()) {
            return;
        }
        Object item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // When ViewUtil.isValidEditText accepts the current text, a newline goes in first so the
        // choice starts a new line; otherwise the choice is appended directly.
        if (ViewUtil.isValidEditText(mBinding.etTableEditContent)) {
            mBinding.etTableEditContent.append("\n");
        }
        mBinding.etTableEditContent.append(item.toString());
    }
}
