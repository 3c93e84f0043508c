/*
 * Supplies string rows for a list view. The items come either from a list handed in directly or
 * from string resource IDs resolved through the constructor's context.
 */
package com.nordatec.shoot.ui.personal_center;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackSpnAdapter extends BaseAdapter {
    private List<String> mDatas;
    private Context mContext;
    public FeedbackSpnAdapter(Context context){
        this.mContext=context;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in getCount and
     * getItem.
     */
    public void setDatas(List<String> mDatas){
        this.mDatas=mDatas;
    }

    public void setItems(int[] resIds){
        // A null array leaves the current items untouched, while a non-null one replaces them in
        // the same order as the IDs.
        if (resIds!=null){
            mDatas=new ArrayList<>(resIds.length);
            for (int i=0;i<resIds.length;i++){
                String res=mContext.getResources().getString(resIds[i]);
                mDatas.add(res);
            }
        }
    }

    @Override
    public int getCount() {
        // Reports zero rows until one of the setters has supplied items.
        return mDatas==null?0:mDatas.size();
    }

    @Override
    public String getItem(int position) {
        // A negative, too large or unset position returns null instead of throwing.
        if (position<0||mDatas==null||position>=mDatas.size()){
            return null;
        }
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            TextView tv=new TextView(mContext);
            ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(0,0);
            return null;
        }
        return null;
    }
}
