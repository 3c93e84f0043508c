/*
 * Shows a list of strings and returns the index of the item the user taps. ActivityBuilder gathers
 * the title and items, then starts this screen for result with request code 288, the same code
 * SingleChoiceCheckActivity uses. getPositionFromResult reads the tapped position from the
 * "integer" extra, or gives -1. There is no confirm button, because a tap sets the result and
 * closes the screen.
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

public class SingleChoiceShowActivity extends BaseDatabindingActivity<ActivitySingleChoiceBinding>
        implements BaseSingleChoiceAdapter.OnItemChosenListener {

    /**
     * Launches only if a title is set, and startActivity further requires a non-null item array.
     */
    public static class ActivityBuilder {
        private Context mContext;
        private String mTitle;
        private String[] mItems;

        public ActivityBuilder(Context context) {
            this.mContext = context;
        }

        public ActivityBuilder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public ActivityBuilder setTitle(int resId) {
            this.mTitle = this.mContext.getResources().getString(resId);
            return this;
        }

        public ActivityBuilder setItems(String[] items) {
            this.mItems = items;
            return this;
        }

        /**
         * Copies the list into a new array; null clears earlier items.
         */
        public ActivityBuilder setItems(List<String> items) {
            if (items != null) {
                this.mItems = new String[items.size()];
                items.toArray(this.mItems);
            } else {
                this.mItems = null;
            }

            return this;
        }

        public ActivityBuilder setItems(int[] itemResId) {
            if (itemResId != null) {
                this.mItems = new String[itemResId.length];
                for (int i = 0; i < itemResId.length; i++) {
                    this.mItems[i] = this.mContext.getString(itemResId[i]);
                }
            } else {
                this.mItems = null;
            }

            return this;
        }

        public ActivityBuilder build(Activity context) {
            if (this.mTitle != null) {
                SingleChoiceShowActivity.startActivity(context, this.mTitle, this.mItems);
            }
            return this;
        }
    }

    private BaseSingleChoiceAdapter<String> mCheckAdapter;

    private static void startActivity(Activity context, String title,String[] items) {
        // A null array makes build do nothing.
        if (items != null) {
            Intent intent = new Intent(context, SingleChoiceShowActivity.class);
            intent.putExtra("string_array", items);
            intent.putExtra("activity_title", title);
            context.startActivityForResult(intent, 288);
        }

    }

    public static int getPositionFromResult(int requestCode, int resultCode, Intent data) {
        int index = -1;
        // -1 covers a cancelled result, another request code or missing data.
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
        // Uses the adapter's show mode instead of the choice mode used by the check screen.
        this.mCheckAdapter = new BaseSingleChoiceAdapter<String>(this)
                .setSimpleShowMode()
                .setOnItemChosenListener(this);
        this.mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.rvContent.setAdapter(this.mCheckAdapter);
        init();
    }

    private void init() {
        Intent intent  = getIntent();

        if (intent != null && intent.getExtras() != null) {
            String title = intent.getStringExtra("activity_title");

            getMenuHelper().setTitle(title);
            List<String> items = null;
            String[] array = intent.getStringArrayExtra("string_array");
            // Without an array the adapter receives null.
            if (array != null) {
                items = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    items.add(array[i]);
                }
            }

            this.mCheckAdapter.setData(items);
        }
    }

    @Override
    public void onItemChosen(android.view.View view, RecyclerView.ViewHolder vh, int position, int chosenStatus) {
        // The tapped position is returned at once. Leaving by back sets no result, and
        // getPositionFromResult then gives -1.
        Intent intent = new Intent();
        intent.putExtra("integer", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_choice;
    }

    @Override
    public boolean onItemLongClick(android.view.View view, RecyclerView.ViewHolder vh, int position) {
        return false;
    }
}
