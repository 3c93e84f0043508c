/*
 * Shows the message center: three summary tiles for system ("s"), project ("p") and company ("c")
 * messages, each with an unread count, the latest content and its date, plus a swipe-to-delete
 * list of action messages ("a"). On start, init fetches the message list from the server, saves it
 * for the current user, reloads every category from local storage into the MessageInfo, and then
 * fills the tiles through setData and the adapter with the sorted action messages. mMsgInfo keeps
 * that loaded result for the tile click handler. mHandleActionPosition remembers which row opened
 * a detail screen, so onActivityResult can update that Message. Tile clicks, row taps, inline
 * actions and deletions change the shared Message objects and write them back through dbHelper.
 */
package com.nordatec.shoot.ui.personal_center;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.vacuumflask.commonlib.L;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.api.imp.MessageImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MessageInfo;
import com.nordatec.shoot.bean.model.CommonMessage;
import com.nordatec.shoot.databinding.ActivityMessageCenterBinding;
import com.nordatec.shoot.db.Message;
import com.nordatec.shoot.db.MessageDBHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.service.JpushDumpUtil;
import com.nordatec.shoot.ui.company.CompanyProjectApplicationActivity;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Serves as its own listener for four kinds of input: swipe-menu item clicks, row taps, tile
 * clicks, and the adapter's inline action button.
 */
public class MessageCenterActivity extends
        BaseDatabindingActivity<ActivityMessageCenterBinding> implements
        SwipeMenuListView.OnMenuItemClickListener, AdapterView.OnItemClickListener, View.OnClickListener, MessageCenterAdapter.OnActionClickLlistener {


    private MessageCenterAdapter mAdapter;
    /**
     * Stays null until the first successful load; onClick does nothing until it is set.
     */
    private MessageInfo mMsgInfo;
    private MessageDBHelper dbHelper;
    /**
     * Set only by onItemClick for unhandled rows and read by onActivityResult. It defaults to 0,
     * so a result that arrives before any row was opened refers to row 0, or to nothing if the
     * list is empty.
     */
    private int mHandleActionPosition;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // The swipe menu creator and the row listeners are registered before the adapter is
        // attached, and init runs last so the load starts only once the views are wired.
        getMenuHelper().setTitle(R.string.personal_message_center);
        setSmlvMenuCreator();
        dbHelper = MessageDBHelper.getInstance();
        mBinding.smlvMessageCenterContent.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        mAdapter = new MessageCenterAdapter(this);
        mBinding.smlvMessageCenterContent.setAdapter(mAdapter);
        mAdapter.setOnActionClickListener(this);
        mBinding.mcivMessageCenterSystem.setOnClickListener(this);
        mBinding.mcivMessageCenterProject.setOnClickListener(this);
        mBinding.mcivMessageCenterCompany.setOnClickListener(this);
        // The result is set once, here, so the caller receives RESULT_OK with an empty Intent
        // however this screen is closed.
        setResult(RESULT_OK, new Intent());
        init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_center;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getItem returns null for an out-of-range position, for example when the row was deleted
        // meanwhile, and in that case nothing is updated.
        Message item = mAdapter.getItem(mHandleActionPosition);
        if (item == null) {
            return;
        }
        Boolean result = null;
        switch (item.code) {
            case "a3":
                result = MessageProjectApplicationActivity.getHandleFromResult(requestCode, resultCode, data);
                break;
            case "a2":
                result = MessageProjectInvitationActivity.getHandleFromResult(requestCode, resultCode, data);
                break;
            case "a1":
                result = CompanyProjectApplicationActivity.getHandleFromResult(requestCode, resultCode, data);
                break;

        }
        BaseApp.showLog("result" + result);
        L.e("result：" + result);
        if (null != result) {
            // The "boolean" extra, defaulting to false, picks the stored status string; for
            // example, true gives "true". Because mStatus is then non-null, the row renders as
            // handled and ignores taps from then on.
            boolean b = data.getBooleanExtra("boolean", false);
            if (b) {
                item.mStatus = "true";
            } else {
                item.mStatus = "false";
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // When there is no parsed result, the new flag that onItemClick cleared before
            // launching is restored, so the message counts as unread again.
            item.mIfNew = true;
        }
        dbHelper.insertOrUpdate(item);
    }

    /**
     * Gives every row one red delete item with width 220 and a white title of size 18, then routes
     * menu clicks and row taps to this activity.
     */
    private void setSmlvMenuCreator() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B,
                        0x30)));
                // set item width
                deleteItem.setWidth(220);
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        mBinding.smlvMessageCenterContent.setMenuCreator(creator);
        mBinding.smlvMessageCenterContent.setOnMenuItemClickListener(this);
        mBinding.smlvMessageCenterContent.setOnItemClickListener(this);
    }

    private void init() {
        Subscription subscribe = MessageImp.getInstance()
                .list()
                .observeOn(Schedulers.io())
                .map(new Func1<ApiResult<MessageInfo>, MessageInfo>() {

                    @Override
                    public MessageInfo call(ApiResult<MessageInfo> stringApiResult) {
                        MessageInfo data = stringApiResult.data;
                        String userId = UserManager.getInstance()
                                .getUserId();

                        if (data != null) {
                            data.saveMessage(userId);
                        } else {
                            data = new MessageInfo();
                        }
                        // Every category list is read back from storage after the save and swapped
                        // into the MessageInfo, so the screen shows the stored rows rather than
                        // the raw response lists.
                        List<Message> sDbLsit = MessageInfo.getMessage(userId, "s");
                        List<Message> pDbLsit = MessageInfo.getMessage(userId, "p");
                        List<Message> cDbLsit = MessageInfo.getMessage(userId, "c");
                        List<Message> aDbLsit = MessageInfo.getMessage(userId, "a");

                        data.updateMessage("s", sDbLsit);
                        data.updateMessage("p", pDbLsit);
                        data.updateMessage("c", cDbLsit);
                        data.updateMessage("a", aDbLsit);
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MessageInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(MessageInfo messageInfo) {
                        mMsgInfo = messageInfo;
                        setData(mMsgInfo);
                        if (mMsgInfo.action != null) {
                            // The action list goes through Message.messageSort before it reaches
                            // the adapter. If there is no action category, the list keeps whatever
                            // it showed before.
                            List<Message> list = Message.messageSort(mMsgInfo.action.messages);
                            mAdapter.setDatas(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
        addSubscription(subscribe);
    }

    private void setData(MessageInfo info) {
        // For each category that is present, counts the messages whose mIfNew is set and shows
        // that count as the tile badge. For example, flags true, false and true give a badge of 2.
        // Content and date come from getNewMsgContent and getNewMsgDate with the same category
        // key. A present category is expected to have a non-null messages list, because size() is
        // called on it.
        if (info == null) {
            return;
        }
        if (info.system != null) {
            List<Message> messages = info.system.messages;
            int size = messages.size();
            int count0 = 0;
            for (int i = 0; i < size; i++) {
                Message message = messages.get(i);
                if (message.mIfNew) {
                    count0++;
                }
            }
            mBinding.mcivMessageCenterSystem.setMessageCount(count0);
            mBinding.mcivMessageCenterSystem.setMessageContent(info.getNewMsgContent("s"));
            mBinding.mcivMessageCenterSystem.setActionDateText(info.getNewMsgDate("s"));
        }
        if (info.project != null) {
            List<Message> messages = info.project.messages;
            int size = messages.size();
            int count0 = 0;
            for (int i = 0; i < size; i++) {
                Message message = messages.get(i);
                if (message.mIfNew) {
                    count0++;
                }
            }
            mBinding.mcivMessageCenterProject.setMessageCount(count0);
            mBinding.mcivMessageCenterProject.setMessageContent(info.getNewMsgContent("p"));
            mBinding.mcivMessageCenterProject.setActionDateText(info.getNewMsgDate("p"));
        }
        if (info.company != null) {
            List<Message> messages = info.company.messages;
            int size = messages.size();
            int count0 = 0;
            for (int i = 0; i < size; i++) {
                Message message = messages.get(i);
                if (message.mIfNew) {
                    count0++;
                }
            }
            mBinding.mcivMessageCenterCompany.setMessageCount(count0);
            mBinding.mcivMessageCenterCompany.setMessageContent(info.getNewMsgContent("c"));
            mBinding.mcivMessageCenterCompany.setActionDateText(info.getNewMsgDate("c"));
        }
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        Message item = mAdapter.getDatas().get(position);
        if (item != null) {
            mAdapter.getDatas().remove(item);
            dbHelper.delete(item);
            mAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Message item = mAdapter.getItem(position);
        if (item != null) {
            if (item.mStatus == null) {
                //  打开未处理的通知
                mHandleActionPosition = position;
                switch (item.code) {
                    case "a1":
                        CompanyProjectApplicationActivity.startActivity(MessageCenterActivity.this, item.title, item.actionTargetId);
                        item.mIfNew = false;
                        break;
                    case "a2":
                        MessageProjectInvitationActivity.startActivity(MessageCenterActivity.this, item.title, item.actionTargetId);
                        item.mIfNew = false;
                        break;
                    case "a3":
                        MessageProjectApplicationActivity.startActivity(MessageCenterActivity.this, item.title, item.actionTargetId);
                        item.mIfNew = false;
                        break;
                }

                // Independently of the code, a non-empty ext is passed to JpushDumpUtil.dumpNoExt.
                // The cleared new flag is written to storage only later, when onActivityResult
                // calls insertOrUpdate.
                if (!TextUtils.isEmpty(item.ext)) {
                    JpushDumpUtil.dumpNoExt(item.ext);
                    item.mIfNew = false;
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (mMsgInfo == null) {
            return;
        }

        String title = null;
        CommonMessage commonMessage = null;
        switch (v.getId()) {
            //系统消息
            case R.id.mciv_message_center_system:
                title = ResourceUtil.getString(R.string.message_system);
                commonMessage = mMsgInfo.getCommonMsg("s");
                mBinding.mcivMessageCenterSystem.setMessageCount(0);
                break;
            //项目消息
            case R.id.mciv_message_center_project:
                title = ResourceUtil.getString(R.string.message_project);
                commonMessage = mMsgInfo.getCommonMsg("p");
                mBinding.mcivMessageCenterProject.setMessageCount(0);
                break;
            //公司消息
            case R.id.mciv_message_center_company:
                title = ResourceUtil.getString(R.string.message_company);
                commonMessage = mMsgInfo.getCommonMsg("c");
                mBinding.mcivMessageCenterCompany.setMessageCount(0);
                break;
        }

        // title stays null for an unrecognized view id, so that case falls into the empty-state
        // toast just like a missing or empty message list.
        if (commonMessage == null || commonMessage.messages == null || commonMessage.messages.size() <= 0 || title == null) {
            BaseApp.showShortToast("暂无通知");
        } else {
            // After the list screen is started, every message in the category is marked not new
            // and all of them are saved in one batch, so the next load counts them as read.
            PersonalMessageActivity.startActivity(this, title, commonMessage.messages);
            List<Message> dbList = commonMessage.messages;
            for (Message message : dbList) {
                message.mIfNew = false;
            }
            dbHelper.insertOrUpdate(dbList);
        }
    }

    @Override
    public void onActionClick(int position, Message item) {
        Subscription subscribe = null;
        switch (item.code) {
            case "a1":
                subscribe = CompanyImp.getInstance()
                        .assessApplication(item.actionTargetId, true)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> apiResult) {
                                BaseApp.showShortToast(R.string.success_operation);
                                item.mStatus = String.valueOf(true);
                                dbHelper.insertOrUpdate(item);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                item.mStatus = null;
                                dbHelper.insertOrUpdate(item);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                break;
            case "a2":
                subscribe = ProjectImp.getInstance()
                        .determineInvitation(item.actionTargetId, true)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> apiResult) {
                                BaseApp.showShortToast(R.string.success_operation);
                                item.mStatus = String.valueOf(true);
                                dbHelper.insertOrUpdate(item);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                item.mStatus = null;
                                dbHelper.insertOrUpdate(item);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                break;
            case "a3":
                subscribe = ProjectImp.getInstance()
                        .assessApplicaation(item.actionTargetId, true)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> apiResult) {
                                BaseApp.showShortToast(R.string.success_operation);
                                item.mStatus = String.valueOf(true);
                                dbHelper.insertOrUpdate(item);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                item.mStatus = null;
                                dbHelper.insertOrUpdate(item);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                break;
        }
        addSubscription(subscribe);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
