/*
 * Shows one project statistic as a list: counts (type 0), step counts (type 1) or sign-ins (type
 * 2). Role 1 gets one row per day of the user's own records, and any other role gets a ranked row
 * per member. For role 1 sign-ins, setData puts a placeholder for today at row 0. Its button
 * starts a LocationHelper lookup with this adapter as listener, and onSuccess or onFail then sends
 * signInProject, fills row 0 and redraws. The shared dialog and the stored button mRegistBtn tie
 * the tap, the request and signInFailed together.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.StatisticInfo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.helper.LocationHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectStatisticAdater extends RecyclerView.Adapter implements LocationHelper.OnLocationResultListener {
    private Context mContext;
    /**
     * Statistic type, 0, 1 or 2, fixed for the adapter's life and used by both setData and
     * onBindViewHolder to pick which fields to show.
     */
    private int type;
    private List<StatisticInfo> statisticInfos;
    /**
     * Copied from the project at construction; 1 selects the per-day layouts, any other value the
     * ranked member layout.
     */
    private int role;
    /**
     * When true with role 1, onCreateViewHolder inflates the sign-in row; it must be set before
     * the first holder is created, because onBindViewHolder casts role 1 type 2 holders to
     * PlainRigistHolder.
     */
    private boolean tag = false;
    private ProjectInfo info;
    private ProgressDialog mDialog;
    /**
     * The sign-in button last tapped, kept so signInFailed can enable it again after the
     * asynchronous lookup and request end.
     */
    private View mRegistBtn;

    public ProjectStatisticAdater(Context context, int type, ProjectInfo info) {
        this.mContext = context;
        this.type = type;
        this.role = info.project.role;
        this.info = info;
        // One dialog is shared by every sign-in button. It is shown on tap and dismissed once the
        // sign-in request returns or fails.
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("签到中");
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Adopts the given list, and for role 1 sign-ins inserts into it a today entry that has a date
     * but no time, which binds as an unsigned row with a button. Other types and roles take the
     * list as is, and a null list then yields zero items.
     */
    public void setData(List<StatisticInfo> timeLines) {
        String todayDate = StringUtil.getTodayDateMD();
        boolean today = false;
        //今天没有记录时在最前面补一条待签到项
        if (timeLines != null && type == 2 && role == 1) {
            // A match anywhere in the list counts; the placeholder goes in only when no entry has
            // today's date.
            for (int i = 0; i < timeLines.size(); i++) {
                if (todayDate.equals(timeLines.get(i).signinDate)) {
                    today = true;
                }
            }
            if (!today) {
                StatisticInfo info = new StatisticInfo();
                info.signinDate = todayDate;
                timeLines.add(0, info);
            }
        } else if(type == 2 && role == 1){
            timeLines = new ArrayList<>();
            StatisticInfo info = new StatisticInfo();
            info.signinDate = todayDate;
            timeLines.add(0, info);
        }
        this.statisticInfos = timeLines;
    }

    /**
     * Clears the rows through setData(null): role 1 sign-in lists keep just today's placeholder
     * and all other cases drop to zero rows.
     */
    public void reSet() {
        setData(null);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; every holder in a list has the same layout, chosen from role and
        // tag.
        if (role == 1) {
            if (tag) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_statitic_regist_plain, parent, false);
                return new PlainRigistHolder(view);
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_statistic_plain, parent, false);
                return new PlainHold(view);
            }
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_statitic_creater, parent, false);
            return new CreaterHold(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry is skipped and the holder is not rebound.
        final StatisticInfo info = statisticInfos.get(position);
        if (info == null) {
            return;
        }
        if (role == 1) {
            switch (type) {
                case 0:
                    PlainHold plain1 = (PlainHold) holder;
                    plain1.tvDate.setText(info.publishDate);
                    plain1.tvMath.setText(String.valueOf(info.total));
                    break;
                case 1:
                    PlainHold plain2 = (PlainHold) holder;
                    plain2.tvDate.setText(info.date);
                    plain2.tvMath.setText(String.valueOf(info.stepCount));
                    break;
                case 2:
                    PlainRigistHolder plain3 = (PlainRigistHolder) holder;
                    plain3.tvDate.setText(info.signinDate);
                    // A row counts as signed in only when both date and time are set, so today's
                    // placeholder (date only) shows the button instead.
                    if (info.signinDate != null && info.signinTime != null) {
                        plain3.llYesRegist.setVisibility(View.VISIBLE);
                        plain3.btnRegist.setVisibility(View.GONE);
                        final String place = info.location;
                        String date = info.signinTime;
                        plain3.tvTime.setText(date);
                        if (place != null) {
                            plain3.tvPlace.setText(place);
                        } else {
                            plain3.tvPlace.setText("未能获取地址信息");
                        }

                    } else {
                        plain3.llYesRegist.setVisibility(View.GONE);
                        plain3.btnRegist.setVisibility(View.VISIBLE);
                        // The listener is set on each bind, so a recycled button always acts on
                        // the current adapter state.
                        plain3.btnRegist.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Disabling the button stops repeated taps from starting more
                                // location requests while the first one runs. The rebind after a
                                // successful sign-in hides the button, and a failed sign-in
                                // enables it again.
                                v.setEnabled(false);
                                // Kept for signInFailed, which runs after the asynchronous lookup
                                // and request.
                                mRegistBtn = v;
                                mDialog.show();
                                // The result comes back through onSuccess, with an address, or
                                // onFail, without one.
                                LocationHelper.start(mContext, ProjectStatisticAdater.this);
                            }
                        });
                    }
                    break;
            }
        } else {
            CreaterHold creater = (CreaterHold) holder;
            Glide.with(mContext).load(GlideUtils.getUrl(info.smallHeadimgUrl)).placeholder(R.mipmap.img_default_bg)
                    .error(R.mipmap.img_default_bg).dontAnimate() .into(creater.ivHead);
            creater.tvName.setText(info.username);
            // The rank is the list position plus one, so the ranking follows the order the server
            // returned.
            creater.tvRanking.setText(String.valueOf(position + 1));
            switch (type) {
                case 0:
                    creater.tvMath.setText(String.valueOf(info.total));
                    break;
                case 1:
                    creater.tvMath.setText(String.valueOf(info.stepCount));
                    break;
                case 2:
                    creater.llLocation.setVisibility(View.VISIBLE);
                    String place = info.location;
                    if (place != null) {
                        creater.tvLocation.setText(place);
                    } else {
                        creater.tvLocation.setText("未能获取地址信息");
                    }
                    // For sign-ins the number column holds the sign-in time text rather than a
                    // count.
                    creater.tvMath.setText(info.signinTime);
                    break;
            }
            // Positions 0 to 2 get the highlight color; other rows get the defaults back, which is
            // needed because holders are recycled and could keep a highlight from an earlier
            // position.
            if (position < 3) {
                  creater.tvRanking.setTextColor(Color.parseColor("#F62923"));
                  creater.tvMath.setTextColor(Color.parseColor("#F62923"));
            } else {
                  creater.tvRanking.setTextColor(creater.defRankingColor);
                  creater.tvMath.setTextColor(creater.defMathColor);
            }
        }
    }


    @Override
    public int getItemCount() {
        return statisticInfos == null ? 0 : statisticInfos.size();
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    private class CreaterHold extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvRanking;
        TextView tvMath;
        ImageView ivHead;
        View llYesRegist;
        View llLocation;
        TextView tvLocation;
        ColorStateList defRankingColor;
        ColorStateList defMathColor;

        CreaterHold(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_item_header_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvRanking = (TextView) itemView.findViewById(R.id.tv_ranking);
            tvMath = (TextView) itemView.findViewById(R.id.tv_math);
            tvMath = (TextView) itemView.findViewById(R.id.tv_math);
            tvMath = (TextView) itemView.findViewById(R.id.tv_math);
            llYesRegist = itemView.findViewById(R.id.ll_yes_regist);
            llLocation = itemView.findViewById(R.id.ll_location);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
            // Read before any binding, so they hold the layout's own colors for the reset branch
            // in onBindViewHolder.
            defRankingColor = tvRanking.getTextColors();
            defMathColor = tvMath.getTextColors();
        }
    }

    private class PlainRigistHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;
        private TextView tvHint;
        private TextView tvTime;
        private TextView tvPlace;
        private final Button btnRegist;
        private final View llYesRegist;

        PlainRigistHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvHint = (TextView) itemView.findViewById(R.id.tv_hint);
            tvTime = (TextView) itemView.findViewById(R.id.tv_regist_time);
            tvPlace = (TextView) itemView.findViewById(R.id.tv_regist_place);
            btnRegist = (Button) itemView.findViewById(R.id.btn_regist);
            llYesRegist = itemView.findViewById(R.id.ll_yes_regist);
        }
    }

    private class PlainHold extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvMath;

        PlainHold(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvMath = (TextView) itemView.findViewById(R.id.tv_math);
        }
    }

    @Override
    public void onSuccess(List<String> strings, String place) {
        final Project project = UserManager.getInstance().getCurrentProject();
        // Without a current project id no request is sent, and the dialog is closed and the button
        // enabled.
        if (project != null && project.id != null) {
            final String address = place;
            ProjectImp.getInstance().signInProject(project.id, address).subscribe(new BaseSubscriber<ApiResult<Object>>() {

                @Override
                public void onNext(ApiResult<Object> objectApiResult) {
                    BaseApp.showLongToast(R.string.success_check_in);
                    // The row is changed in place so the rebind after notifyDataSetChanged shows
                    // it signed in.
                    statisticInfos.get(0).signinTime = StringUtil.getTodayDateHN();
                    statisticInfos.get(0).location = address;
                    // Marks the shared ProjectInfo, which the fragment also holds, as signed in.
                    info.project.alreadySignin = true;
                    // Dismissing the dialog and notifying the adapter are posted to the UI thread,
                    // so these view calls run there whichever thread delivers onNext.
                    BaseApp.postUIThread(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.dismiss();
                            notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    signInFailed();
                }
            });
        } else {
            signInFailed();
        }
    }
    @Override
    public void onFail() {
        final Project project = UserManager.getInstance().getCurrentProject();
        if (project != null && project.id != null) {
            ProjectImp.getInstance().signInProject(project.id, null).subscribe(new BaseSubscriber<ApiResult<Object>>() {

                @Override
                public void onNext(ApiResult<Object> objectApiResult) {
                    BaseApp.showLongToast(R.string.success_check_in);
                    info.project.alreadySignin = true;
                    // Row 0 is updated and the view redrawn only when a list is present.
                    if (statisticInfos != null) {
                        statisticInfos.get(0).signinTime = StringUtil.getTodayDateHN();
                        statisticInfos.get(0).location = null;
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                mDialog.dismiss();
                                notifyDataSetChanged();
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    signInFailed();
                }
            });
        } else {
            signInFailed();
        }
    }

    /**
     * A sign-in that fails, or is not sent for want of a current project, closes the dialog and
     * lets the tapped button be used again.
     */
    private void signInFailed() {
        // Posted to the UI thread like the success path, because it is reached from request error
        // callbacks as well as directly.
        BaseApp.postUIThread(new Runnable() {
            @Override
            public void run() {
                mDialog.dismiss();
                mRegistBtn.setEnabled(true);
            }
        });
    }
}
