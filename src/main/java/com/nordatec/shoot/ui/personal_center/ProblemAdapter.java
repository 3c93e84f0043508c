/*
 * Adapts the FAQ entries for an ExpandableListView: each entry is one group showing its numbered
 * title, and every group has exactly one child holding its content text. Row views are inflated
 * anew on each call.
 */
package com.nordatec.shoot.ui.personal_center;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.Problem;

import java.util.List;

public class ProblemAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Null until setData is called; the count methods return 0 meanwhile, so no row views are
     * requested.
     */
    private List<Problem.DataBean> data;

    public void setData(List<Problem.DataBean> data) {
        this.data = data;
    }

    private final Drawable drawable;

    public ProblemAdapter(Context context) {
        mContext = context;
        drawable = context.getResources().getDrawable(R.mipmap.arrow_right);
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each expanded question shows one child, its answer.
        return data == null ? 0 : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Groups, children and ids are not backed by objects, so hasStableIds reports false.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is not reused; item_text must have a FrameLayout root whose first child is
        // the TextView.
        FrameLayout view = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false);
        TextView tv = (TextView) view.getChildAt(0);
        // Numbered from 1 (groupPosition + 1).
        tv.setText((groupPosition + 1) + "、" + data.get(groupPosition).title);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // item_content's root view must be a TextView, as it is cast directly.
        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_content, parent, false);
        view.setText(data.get(groupPosition).content);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers are display-only and do not take selection.
        return false;
    }
}
