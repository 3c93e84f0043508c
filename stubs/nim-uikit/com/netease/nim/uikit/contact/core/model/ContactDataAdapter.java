/* Stand-in for the NIM UI kit ContactDataAdapter (the kit is not served): a list adapter with the constructor this app's subclass calls (the app never loads it, so it stays empty). */
package com.netease.nim.uikit.contact.core.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.contact.core.query.IContactDataProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录列表：每行显示条目文字。本应用不调 load，列表一直为空。
 */
public class ContactDataAdapter extends BaseAdapter {

    protected final Context context;
    private final List<Object> items = new ArrayList<>();

    public ContactDataAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = ScreenUtil.dip2px(12);
        text.setPadding(pad, pad, pad, pad);
        text.setText(String.valueOf(items.get(position)));
        return text;
    }
}
