/*
 * Supplies division names to a list-style view through a Filter, keeping the shown strings in
 * data, which starts empty and is replaced wholesale on each filter pass. The filter reads the
 * entity list handed to the constructor on every run, so later changes to that list appear at the
 * next filtering. After results are published the view is refreshed, and an optional listener
 * hears the count, but only when it is above zero.
 */
package com.nordatec.shoot.ui.project.receipts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.nordatec.shoot.R;

import java.util.ArrayList;
import java.util.List;

public class AutoDivisionAdapter extends BaseAdapter implements Filterable {
    private final LayoutInflater inflater;
    /**
     * Source entities, read by the filter on each pass and stored exactly as passed in.
     */
    private List<ChoosePartialProjectEntity> mList;
    private Context mContext;

    /**
     * Strings currently shown; getCount, getItem and getView all index into it.
     */
    private ArrayList<String> data = new ArrayList<>();

    private OnFilterResultsListener mFilterListener;

    public AutoDivisionAdapter(List<ChoosePartialProjectEntity> mList, Context context) {
        this.mList = mList;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        // Throws for an index outside data, since only the null case is guarded.
        return data == null ? null : data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_division, viewGroup, false);
        }
        TextView tv_division = convertView.findViewById(R.id.tv_division);
        // Guards against binding a position past the end of data, in which case a recycled view
        // keeps its old text.
        if (data != null && data.size() > 0) {
            if (i < data.size()) {
                tv_division.setText(data.get(i));

            }
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults newFilterResult = new FilterResults();
                if (constraint != null) {
                    ArrayList<String> convertedResult = new ArrayList<>();
                    convertedResult.clear();
                    for (ChoosePartialProjectEntity questionTypeEntity : mList) {
                        if (!TextUtils.isEmpty(questionTypeEntity.getDivisionName())) {
                            convertedResult.add(questionTypeEntity.getDivisionName());
                        }
                    }
                    newFilterResult.values = convertedResult;
                    newFilterResult.count = convertedResult.size();
                } else {
                    ArrayList<String> nullResult = new ArrayList<>();
                    newFilterResult.values = nullResult;
                    newFilterResult.count = nullResult.size();
                }
                return newFilterResult;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the UI thread and replaces data with the filter's list even when it is
                // empty.
                data = (ArrayList<String>) filterResults.values;
                // A zero count skips the listener, so listeners are never told about an empty
                // result.
                if (filterResults.count > 0) {
                    if (mFilterListener != null) {
                        mFilterListener.onFilterResultsListener(filterResults.count);
                    }
                }
                notifyDataSetChanged();
            }
        };
    }

    public void setOnFilterResultsListener(OnFilterResultsListener listener) {
        this.mFilterListener = listener;
    }

    /**
     * Replaces the shown list without calling notifyDataSetChanged, so the view sees it only at
     * its next refresh.
     */
    public void setData(ArrayList<String> data) {

        this.data = data;
    }

    public interface OnFilterResultsListener {
        void onFilterResultsListener(int count);
    }

    public ArrayList<String> getData() {
        return data;
    }
}
