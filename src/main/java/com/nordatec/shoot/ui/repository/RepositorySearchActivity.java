/*
 * Search screen that hosts a single RepositoryItemFragment in fl_container and hands it the typed
 * query together with an optional category id. A search runs when the keyboard's send action or
 * Enter key fires, or when the search icon is tapped. The two show overloads build the launching
 * intent, and only the second adds the category extra.
 */
package com.nordatec.shoot.ui.repository;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityRepositorySearchBinding;
import com.nordatec.shoot.views.MenuBar;

public class RepositorySearchActivity extends BaseDatabindingActivity<ActivityRepositorySearchBinding> {

    /**
     * Key under which show(Context, String) stores the category and initView reads it back.
     */
    private static String CATEGORY_ID = "categoryId";
    /**
     * Stays null when the screen is opened through show(Context), and is passed unchanged with
     * every search.
     */
    private String categoryId;
    RepositoryItemFragment fragment;

    public static void show(Context context) {
        Intent intent = new Intent(context, RepositorySearchActivity.class);
        context.startActivity(intent);
    }

    public static void show(Context context, String categoryId) {
        Intent intent = new Intent(context, RepositorySearchActivity.class);
        intent.putExtra(CATEGORY_ID, categoryId);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager restores the earlier fragment, so looking it up
        // first keeps a second copy out of the same container.
        fragment = (RepositoryItemFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment == null) {
            // The assignment inside add keeps the field pointing at the new instance, which both
            // search listeners call.
            fragmentTransaction.add(R.id.fl_container,
                    fragment = (RepositoryItemFragment) Fragment.instantiate(mContext, RepositoryItemFragment.class.getName(), new Bundle()));
        }
        fragmentTransaction.commit();
        // show(Context) starts this screen without extras
        Bundle bundle = getIntent().getExtras();
        // getString returns null for a missing key, so a launch without a category gives the same
        // null.
        categoryId = bundle != null ? bundle.getString(CATEGORY_ID) : null;
        mBinding.etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null for plain IME actions, hence the null check before reading the
                // key code. Returning true consumes the action, and false leaves other actions to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                     fragment.search(mBinding.etSearchText.getText().toString(),categoryId);
                    return true;
                }
                return false;
            }
        });
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same call as the keyboard path; the raw text, even an empty string, is passed
                // without trimming.
                fragment.search(mBinding.etSearchText.getText().toString(),categoryId);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repository_search;
    }
}
