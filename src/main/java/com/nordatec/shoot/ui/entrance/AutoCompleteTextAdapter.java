/*
 * Feeds an auto-complete field from a fixed list of strings, showing only entries that contain the
 * typed text regardless of case. The constructor keeps the given list as the filter source and a
 * copy as the shown rows. Each filter pass builds a new result list, which then replaces the shown
 * rows and refreshes the view.
 */
package com.nordatec.shoot.ui.entrance;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTextAdapter extends BaseAdapter implements Filterable {

    /**
     * Source for every filter pass; it stays null when the constructor gets null, so filtering
     * then yields no rows.
     */
    private List<String> list;
    /**
     * Rows currently shown; it starts as a copy of the source and is replaced wholesale by each
     * published filter result.
     */
    private ArrayList<String> data;
    /**
     * When set, the next filter pass returns no rows and clears the flag instead of matching.
     */
    private boolean isInput;

    public AutoCompleteTextAdapter(List<String> list) {
        int size = list != null ? list.size() : 0;
        data = new ArrayList<String>(0);
        if (list != null) {
            data.addAll(list);
            this.list = list;
        }
    }
    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public String getItem(int position) {
        return data == null ? "" : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_address, parent, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.tvtext = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        TextView tvtext = myViewHolder.tvtext;
        tvtext.setText(data.get(position));
        return convertView;

    }


    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a background thread and publishResults on the UI
        // thread, so the shown rows change only in publishResults.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                L.d("performFiltering："+charSequence);
                FilterResults filterResults = new FilterResults();
                ArrayList<String> filterData = new ArrayList<String>();
                if (!isInput) {
                    if (charSequence != null && list != null) {
                        filterData.clear();
                        // Both sides are upper-cased before the containment test, so typing "ab"
                        // keeps "xAbc" but not "ba". An empty query keeps every non-empty entry,
                        // and a null query keeps none.
                        for (String msg : list) {
                            String s = msg.toUpperCase();
                            charSequence = charSequence.toString().toUpperCase();
                            if (!TextUtils.isEmpty(s) && s.contains(charSequence))
                                filterData.add(msg);
                        }
                    }
                }else {
                    isInput = false;
                }
                filterResults.values = filterData;
                filterResults.count = filterData.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                data = (ArrayList<String>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder {
        private TextView tvtext;
    }
}
