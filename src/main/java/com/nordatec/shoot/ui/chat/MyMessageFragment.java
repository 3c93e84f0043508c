package com.nordatec.shoot.ui.chat;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.ModuleProxy;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.ui.chat.nib.CurrentAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 会话消息页：消息列表、动作按钮（发起会议）和文字输入。
 * 参数："account" 会话 id，"type" 会话类型（SessionTypeEnum）。
 */
public class MyMessageFragment extends Fragment implements ModuleProxy {

    private static final int PAGE_SIZE = 20;

    /**
     * 本会话（页面、会话 id、类型、发送入口），交给动作按钮使用
     */
    public Container container;
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected EditText inputText;
    protected Button sendButton;

    private int containerId;
    private final List<IMMessage> messages = new ArrayList<>();
    private final List<BaseAction> actions = new ArrayList<>();
    private MsgAdapter adapter;
    private RecyclerView messageList;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        sessionId = args.getString("account");
        sessionType = (SessionTypeEnum) args.getSerializable("type");
        container = new Container(getActivity(), sessionId, sessionType, this);
        actions.add(new CurrentAction(getActivity(), sessionId));
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        messageList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        adapter = new MsgAdapter(messages);
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        int pad = ScreenUtil.dip2px(8);
        LinearLayout actionBar = new LinearLayout(context);
        actionBar.setOrientation(LinearLayout.HORIZONTAL);
        actionBar.setPadding(pad, pad, pad, 0);
        for (final BaseAction action : actions) {
            TextView button = new TextView(context);
            button.setText(action.getTitleId());
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            button.setPadding(pad, 0, pad, 0);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            actionBar.addView(button);
        }
        root.addView(actionBar);

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setPadding(pad, pad, pad, pad);
        inputText = new EditText(context);
        inputText.setHint("输入消息");
        inputBar.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        inputBar.addView(sendButton);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        loadMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 正在看的会话，SDK 不再为它计未读、不弹通知
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
    }

    /**
     * 重画消息列表（成员、好友资料变化后）
     */
    public void refreshMessageList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        addMessage(message);
        return true;
    }

    private void sendText() {
        String text = inputText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
        inputText.setText("");
    }

    private void loadMessages() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> result) {
                        messages.clear();
                        messages.addAll(result);
                        Collections.sort(messages, new Comparator<IMMessage>() {
                            @Override
                            public int compare(IMMessage a, IMMessage b) {
                                return Long.compare(a.getTime(), b.getTime());
                            }
                        });
                        showLatest();
                    }

                    @Override
                    public void onFailed(int code) {
                        BaseApp.showLog("查询消息失败:" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        BaseApp.showLog("查询消息异常:" + exception);
                    }
                });
    }

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> received) {
            for (IMMessage m : received) {
                if (m.getSessionType() == sessionType && TextUtils.equals(m.getSessionId(), sessionId)) {
                    addMessage(m);
                }
            }
        }
    };

    private void addMessage(IMMessage message) {
        messages.add(message);
        showLatest();
    }

    private void showLatest() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * 消息列表：登记过显示类的自定义消息用登记的类显示，其他消息显示文字。
     */
    private class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Holder> {

        private final List<Class<? extends MsgViewHolderBase>> holderClasses = new ArrayList<>();

        MsgAdapter(List<IMMessage> data) {
            super(data);
        }

        class Holder extends RecyclerView.ViewHolder {
            final MsgViewHolderBase msgHolder;

            Holder(View itemView, MsgViewHolderBase msgHolder) {
                super(itemView);
                this.msgHolder = msgHolder;
            }
        }

        @Override
        public int getItemViewType(int position) {
            Class<? extends MsgViewHolderBase> c = NimUIKit.getMsgItemViewHolder(getItem(position).getAttachment());
            if (c == null) {
                return 0;
            }
            int index = holderClasses.indexOf(c);
            if (index < 0) {
                holderClasses.add(c);
                index = holderClasses.size() - 1;
            }
            return index + 1;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MsgViewHolderBase msgHolder;
            if (viewType == 0) {
                msgHolder = new TextHolder(this);
            } else {
                try {
                    msgHolder = holderClasses.get(viewType - 1)
                            .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return new Holder(msgHolder.createView(parent), msgHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.msgHolder.bind(getItem(position));
        }
    }

    /**
     * 文字消息（以及没有登记显示类的消息）：群里别人的消息前加发送人。
     */
    private class TextHolder extends MsgViewHolderBase {

        private TextView textView;

        TextHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int getContentResId() {
            return 0;
        }

        @Override
        protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
            textView = new TextView(inflater.getContext());
            // 只占文字的宽，行才能把它排到头像旁（自己的靠右）
            textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = ScreenUtil.dip2px(8);
            textView.setPadding(pad, pad, pad, pad);
            textView.setTextSize(15);
            return textView;
        }

        @Override
        protected void inflateContentView() {
        }

        @Override
        protected void bindContentView() {
            String content = message.getContent();
            if (TextUtils.isEmpty(content)) {
                content = "[消息]";
            }
            if (message.getSessionType() == SessionTypeEnum.Team && isReceivedMessage()) {
                String from = TextUtils.isEmpty(message.getFromNick()) ? message.getFromAccount() : message.getFromNick();
                content = from + "：" + content;
            }
            textView.setText(content);
        }
    }
}
