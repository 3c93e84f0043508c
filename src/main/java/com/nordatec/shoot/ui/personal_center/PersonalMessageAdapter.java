/*
 * Binds each Message to item_system_message: creation time, title, and body rendered as HTML.
 */
package com.nordatec.shoot.ui.personal_center;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.db.Message;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class PersonalMessageAdapter extends BaseCommonAdapter<Message> {
    public PersonalMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, Message item, int position) {
        TextView date = holder.getView(R.id.tv_item_system_message_date);
        TextView title = holder.getView(R.id.tv_item_system_message_title);
        TextView content = holder.getView(R.id.tv_item_system_message_content);
        date.setText(item.createdAtDateTime);
        title.setText(item.title);
        // getTransferContent's result is parsed as HTML, so markup in it is shown formatted, not
        // as raw text.
        content.setText(Html.fromHtml(item.getTransferContent()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_system_message;
    }
}
