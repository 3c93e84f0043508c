/*
 * Screen for recent project team chats that inflates fragment_chat_recent_proj. It defines a list
 * adapter that shows each Team's name in an item_icon_text row, plus a ContactDataAdapter
 * subclass. Its lifecycle hooks and click handler all have empty bodies.
 */
package com.nordatec.shoot.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.databinding.FragmentChatRecentProjBinding;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.contact.core.query.IContactDataProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.model.Team;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ChatRecentProjectFragment extends BaseDatabindingFragment<FragmentChatRecentProjBinding> implements View.OnClickListener {
    /**
     * Built at field initialisation with the application context, so it exists before any view is
     * created.
     */
    private BaseCommonAdapter<Team> adapter = new BaseCommonAdapter<Team>(BaseApp.getContext()) {
        @Override
        protected void convert(ViewHolder holder, Team team, int position) {

            TextView tv_new_text = holder.getView(R.id.tv_item_icon_text_text);
            // A null team leaves the row's text unchanged, so a recycled row keeps whatever name
            // it showed before.
            if (team != null) {
                tv_new_text.setText(team.getName());
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_icon_text;
        }
    };
    private ContactDataAdapter mAdapter;
    private AbortableFuture<LoginInfo> loginRequest;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_recent_proj;
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isInit) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }

    private class MyAdapter extends ContactDataAdapter {
        /**
         * Passes the context, grouping strategy and data provider straight to ContactDataAdapter
         * with no changes.
         */
        public MyAdapter(Context context, ContactGroupStrategy strategy, IContactDataProvider provider) {
            super(context, strategy, provider);
        }
    }

}
