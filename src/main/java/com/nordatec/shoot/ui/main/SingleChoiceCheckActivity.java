/*
 * Lets the user pick one string from a list and returns the picked index. A Builder collects the
 * title, items, right-menu text resource and preselected index, then starts this screen for result
 * with request code 288. The user may change the choice freely, and the right menu text button
 * confirms it in the "integer" extra. Callers pass their onActivityResult arguments to
 * getPositionFromResult to read it back.
 */
package com.nordatec.shoot.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivitySingleChoiceBinding;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceCheckActivity extends BaseDatabindingActivity<ActivitySingleChoiceBinding>
        implements BaseSingleChoiceAdapter.OnItemChosenListener {

    /**
     * Fluent builder. Nothing is launched until build, and because build returns the builder it
     * can be launched again.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private int mStrRes;
        private String[] mItems;
        /**
         * Defaults to 0, so the first item is preselected unless set otherwise.
         */
        private int mSelectedIndex;

        public Builder(Context context) {
            this.mContext = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setTitle(int resId) {
            this.mTitle = this.mContext.getResources().getString(resId);
            return this;
        }

        public Builder setRightMenuRes(int res) {
            this.mStrRes = res;
            return this;
        }

        public Builder setItems(String[] items) {
            this.mItems = items;
            return this;
        }

        public Builder setItems(List<String> items) {
            // Copies the list into a new array; null clears any earlier items.
            if (items != null) {
                this.mItems = new String[items.size()];
                items.toArray(this.mItems);
            } else {
                this.mItems = null;
            }

            return this;
        }

        public Builder setItems(int[] itemResId) {
            if (itemResId != null) {
                this.mItems = new String[itemResId.length];
                for (int i = 0; i < itemResId.length; i++) {
                    // Each id is resolved to its text through the builder's context at call time.
                    this.mItems[i] = this.mContext.getString(itemResId[i]);
                }
            } else {
                this.mItems = null;
            }

            return this;
        }

        public Builder setSelectedIndex(int index) {
            this.mSelectedIndex = index;
            return this;
        }

        public Builder build(Activity context) {
            // Without a title nothing starts, and build still returns the builder for chaining.
            if (this.mTitle != null) {
                SingleChoiceCheckActivity.startActivity(context, this.mTitle, this.mStrRes, this.mItems, this.mSelectedIndex);
            }
            return this;
        }
    }

    private BaseSingleChoiceAdapter<String> mCheckAdapter;

    private static void startActivity(Activity context, String title, int res, String[] items, int selectedIndex) {
        // A null item array also makes the launch a silent no-op.
        if (items != null) {
            Intent intent = new Intent(context, SingleChoiceCheckActivity.class);
            intent.putExtra("string_array", items);
            intent.putExtra("activity_title", title);
            intent.putExtra("string_Res", res);
            intent.putExtra("integer", selectedIndex);
            context.startActivityForResult(intent, 288);
        }

    }

    public static int getPositionFromResult(int requestCode, int resultCode, Intent data) {
        int index = -1;
        // Gives -1 for another request code, a cancelled result or missing data, so callers test
        // for a negative value.
        if (requestCode == 288 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            index = data.getIntExtra("integer", -1);
        }
        return index;
    }

    @Override
    protected MenuBar getMenuBar() {
        return this.mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        this.mCheckAdapter = new BaseSingleChoiceAdapter<String>(this)
                .setSimpleChoiceModel()
                .setOnItemChosenListener(this);
        this.mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.rvContent.setAdapter(this.mCheckAdapter);
        init(getIntent());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_choice;
    }

    private void init(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            String title = intent.getStringExtra("activity_title");
            // Preselection falls back to 0 when the passed index lies outside the array; for
            // example, index 5 with 3 items gives 0.
            int choiceIndex = 0;
            int stringRes = intent.getIntExtra("string_Res", 0);
            int selectedIndex = intent.getIntExtra("integer", 0);
            // The right menu label is the string resource the builder received through
            // setRightMenuRes.
            getMenuHelper().setTitle(title).setSingleRightMenuText(getString(stringRes));

            List<String> items = null;
            String[] array = intent.getStringArrayExtra("string_array");
            if (array != null) {
                // The array is copied into a List for the adapter. A missing array leaves the
                // adapter data null and the choice index 0.
                items = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    items.add(array[i]);
                }

                if (selectedIndex >= 0 && selectedIndex < array.length) {
                    choiceIndex = selectedIndex;
                }

            }

            this.mCheckAdapter.setData(items);
            this.mCheckAdapter.getChoiceHelper().setChoiceIndex(choiceIndex);
        }
    }

    /**
     * Choosing an item only moves the selection; the result is set when the right menu button is
     * pressed.
     */
    @Override
    public void onItemChosen(android.view.View view, RecyclerView.ViewHolder vh, int position, int chosenStatus) {

    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        int chosenIndex = this.mCheckAdapter.getChoiceIndex();
        // An index outside the item range, for example when nothing is chosen, is returned as -1.
        if (chosenIndex < 0 || chosenIndex >= this.mCheckAdapter.getItemCount()) {
            chosenIndex = -1;
        }

        Intent intent = new Intent();
        intent.putExtra("integer", chosenIndex);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returning false leaves long presses unhandled.
     */
    @Override
    public boolean onItemLongClick(android.view.View view, RecyclerView.ViewHolder vh, int position) {
        return false;
    }
}
