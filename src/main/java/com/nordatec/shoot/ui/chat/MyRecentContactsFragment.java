package com.nordatec.shoot.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.ui.chat.nib.CurrentAttachMent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 某一类会话（群聊或单聊）的最近联系人列表。点一项打开会话。
 * 未读数变化时发广播 "team"/"p2p"，extra "is" 表示是否有未读（聊天主页据此显示红点）。
 */
public class MyRecentContactsFragment extends Fragment {

    private static final String ARG_TYPE = "type";

    private SessionTypeEnum sessionType;
    private final List<RecentContact> items = new ArrayList<>();
    private RecentAdapter adapter;
    private TextView emptyView;

    public MyRecentContactsFragment() {
    }

    public MyRecentContactsFragment(SessionTypeEnum sessionType) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, sessionType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionType = (SessionTypeEnum) getArguments().getSerializable(ARG_TYPE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecentAdapter();
        list.setAdapter(adapter);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("暂无会话");
        emptyView.setGravity(Gravity.CENTER);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recents) {
                items.clear();
                merge(recents);
            }

            @Override
            public void onFailed(int code) {
                BaseApp.showLog("最近会话查询失败:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                BaseApp.showLog("最近会话查询异常:" + exception);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        adapter = null;
    }

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            merge(changed);
        }
    };

    /**
     * 并入本类型的会话（同一会话以新的为准），按时间倒序，再通知未读状态。
     */
    private void merge(List<RecentContact> recents) {
        if (recents != null) {
            for (RecentContact r : recents) {
                if (r.getSessionType() != sessionType) {
                    continue;
                }
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(items.get(i).getContactId(), r.getContactId())) {
                        items.remove(i);
                    }
                }
                items.add(r);
            }
        }
        Collections.sort(items, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        notifyUnread();
    }

    private void notifyUnread() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        int unread = 0;
        for (RecentContact r : items) {
            unread += r.getUnreadCount();
        }
        Intent intent = new Intent(sessionType == SessionTypeEnum.Team ? "team" : "p2p");
        intent.putExtra("is", unread > 0);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private String titleOf(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            Team team = TeamDataCache.getInstance().getTeamById(recent.getContactId());
            return team != null ? team.getName() : recent.getContactId();
        }
        return UserInfoHelper.getUserName(recent.getContactId());
    }

    private static String digestOf(RecentContact recent) {
        if (recent.getAttachment() instanceof CurrentAttachMent) {
            return "[会议] " + ((CurrentAttachMent) recent.getAttachment()).getTitle();
        }
        return recent.getContent();
    }

    private class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.Holder> {

        private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView digest;
            final TextView time;
            final TextView unread;

            Holder(LinearLayout row, TextView title, TextView digest, TextView time, TextView unread) {
                super(row);
                this.title = title;
                this.digest = digest;
                this.time = time;
                this.unread = unread;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = ScreenUtil.dip2px(12);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setTextSize(16);
            title.setTextColor(Color.BLACK);
            title.setSingleLine(true);
            texts.addView(title);
            TextView digest = new TextView(context);
            digest.setSingleLine(true);
            texts.addView(digest);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            TextView time = new TextView(context);
            time.setTextSize(12);
            side.addView(time);
            TextView unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            side.addView(unread);
            row.addView(side);
            return new Holder(row, title, digest, time, unread);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final RecentContact recent = items.get(position);
            holder.title.setText(titleOf(recent));
            holder.digest.setText(digestOf(recent));
            holder.time.setText(recent.getTime() > 0 ? timeFormat.format(new Date(recent.getTime())) : "");
            int count = recent.getUnreadCount();
            holder.unread.setText(String.valueOf(count));
            holder.unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recent.getSessionType() == SessionTypeEnum.Team) {
                        NimUIKit.startTeamSession(v.getContext(), recent.getContactId());
                    } else {
                        NimUIKit.startP2PSession(v.getContext(), recent.getContactId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
