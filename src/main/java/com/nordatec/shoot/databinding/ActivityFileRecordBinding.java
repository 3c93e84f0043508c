/*
 * Exposes four ID'd views of activity_file_record as final fields: a MenuBar, a RecyclerView, and
 * the TextViews tvBtnFileRecordCopyDownloadLink and tvFileRecordFileList. It also provides inflate
 * and bind factories. The non-deprecated overloads fill in DataBindingUtil's default component and
 * pass control to the deprecated ones. Those hand R.layout.activity_file_record to ViewDataBinding
 * and cast the result. Only a subclass can construct the binding, and it assigns all four views
 * once.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityFileRecordBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvBtnFileRecordCopyDownloadLink;
    @NonNull
    public final TextView tvFileRecordFileList;
    /**
     * Parameters follow the field names alphabetically; a subclass maps them from its own slot
     * numbers.
     */
    protected ActivityFileRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , RecyclerView rvContent
        , TextView tvBtnFileRecordCopyDownloadLink
        , TextView tvFileRecordFileList
    ) {
        // Java runs super first, so the base class holds the root before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.tvBtnFileRecordCopyDownloadLink = tvBtnFileRecordCopyDownloadLink;
        this.tvFileRecordFileList = tvFileRecordFileList;
    }
    @NonNull
    public static ActivityFileRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; otherwise the same as the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the view is not
        // added to it.
        return (ActivityFileRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFileRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent; the caller must attach the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false, with an explicit component that may be null.
        return (ActivityFileRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_record, null, false, component);
    }
    @NonNull
    public static ActivityFileRecordBinding bind(@NonNull View view) {
        // Binds a tree already inflated from activity_file_record instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of another class would throw ClassCastException at this cast.
        return (ActivityFileRecordBinding)bind(component, view, R.layout.activity_file_record);
    }
}
