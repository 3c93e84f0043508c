/*
 * Builds, caches and hands out four kinds of MaterialDialog for one Activity: a message, a
 * confirm, a single-choice list and a progress dialog. Each kind is stored in mDialogMap under its
 * own negative TAG key, so at most one of each is held at a time. The create and set methods
 * replace the stored dialog and dismiss the one they replace. The get methods return the stored
 * dialog or build a default one, then pass it through wrapDialog to apply the current cancel and
 * content gravity settings. Button and list clicks come back to this object, which forwards them
 * to the registered listeners.
 */
package com.nordatec.shoot.helper;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the library's button and single-choice callbacks itself, so every dialog built here
 * reports to onClick and onSelection below.
 */
public class DialogHelper implements MaterialDialog.SingleButtonCallback, MaterialDialog.ListCallbackSingleChoice {

    private Activity mAct;

    public static final int TAG_MESSAGE = -1;
    public static final int TAG_CONFIRM = -2;
    public static final int TAG_SINGLE_CHOICE = -3;
    public static final int TAG_PROGRESS_WAITING = -4;

    /**
     * Holds one dialog per TAG key; put returns the dialog it replaces, which the set methods
     * dismiss.
     */
    private ArrayMap<Integer,MaterialDialog> mDialogMap;
    private OnDialogCallbackListener mListener;
    /**
     * Stored inverted: setCanCancel(false) sets this to true, and wrapDialog then calls
     * setCancelable(false).
     */
    private boolean mIsForbidCancel = false;
    /**
     * Passed to the confirm and progress builders, and applied again by wrapDialog on every get.
     */
    private GravityEnum mContentGravity = GravityEnum.START;

    public DialogHelper(Activity context){
        mAct = context;
        mDialogMap = new ArrayMap<Integer,MaterialDialog>(5);
    }

    /**
     * Runs on every get, so cancel and gravity changes made after a dialog was built still take
     * effect at the next get. The content gravity set here overrides the builder's, so the message
     * dialog built with CENTER content shows START content under the default setting.
     */
    private MaterialDialog wrapDialog(MaterialDialog dialog){

        //调用onBackPressed()可关闭dialog
        dialog.setCancelable(!mIsForbidCancel);

        // The content view may be absent, so it is styled only when present.
        if (dialog.getContentView() != null) {
            dialog.getContentView().setTextColor(mAct.getResources().getColor(R.color.black_text_color_default));
            dialog.getContentView().setGravity(mContentGravity.getGravityInt());
        }

        return dialog;
    }

    /**
     *
     * @param able  是否可以关闭dialog
     * @return
     */
    public DialogHelper setCanCancel(boolean able){
        mIsForbidCancel = !able;
        return this;
    }

    public DialogHelper setContentGravity(GravityEnum gravity) {
        mContentGravity = gravity;
        return this;
    }

    public DialogHelper setOnDialogCallbackListener(OnDialogCallbackListener listener){
        this.mListener = listener;
        return this;
    }

    /**
     * Takes a dialog the caller built and dismisses the replaced one, so it does not stay on
     * screen untracked.
     */
    public DialogHelper setMessageDialog(MaterialDialog dialog){
        MaterialDialog oldDialog = mDialogMap.put(TAG_MESSAGE,dialog);
        if (oldDialog != null)
            oldDialog.dismiss();
        return this;
    }

    public DialogHelper setConfirmDialog(MaterialDialog dialog){
        MaterialDialog oldDialog = mDialogMap.put(TAG_CONFIRM,dialog);
        if (oldDialog != null)
            oldDialog.dismiss();
        return this;
    }

    public DialogHelper setSingleChoiceDialog(MaterialDialog dialog){
        MaterialDialog oldDialog = mDialogMap.put(TAG_SINGLE_CHOICE,dialog);
        if (oldDialog != null)
            oldDialog.dismiss();
        return this;
    }

    public DialogHelper setProgressWaitingDialog(MaterialDialog dialog){
        MaterialDialog oldDialog = mDialogMap.put(TAG_PROGRESS_WAITING,dialog);
        if (oldDialog != null)
            oldDialog.dismiss();
        return this;
    }

    public DialogHelper createProgressWaitingDialog(@StringRes int resMsg){

        // A resource id of 0 means no content text; getProgressWaitingDialog() relies on this to
        // get a dialog with no text.
        return createProgressWaitingDialog(resMsg != 0 ? mAct.getString(resMsg) : null);
    }

    public DialogHelper createProgressWaitingDialog(String content){
        // Any existing progress dialog is dismissed before it is replaced in the map.
        MaterialDialog dialog = mDialogMap.get(TAG_PROGRESS_WAITING);
        if(dialog != null)
            dialog.dismiss();

        MaterialDialog.Builder builder = new MaterialDialog.Builder(mAct)
                .progressIndeterminateStyle(false)
                .contentGravity(mContentGravity)
                .progress(true, 0);

        if (content != null)
            builder.content(content);

        dialog = builder.build();
        mDialogMap.put(TAG_PROGRESS_WAITING, dialog);

        return this;
    }

    public DialogHelper createMessageDialog(@StringRes int resMessage){
        return createMessageDialog(0,resMessage);
    }

    /**
     *
     * @param resTitle      === 0 means invisible dialog title
     * @param resMessage    === 0 means invisible dialog message
     * @return
     */
    public DialogHelper createMessageDialog(@StringRes int resTitle,@StringRes int resMessage) {

        String title = resTitle != 0 ? mAct.getString(resTitle) : null;
        String message = resMessage != 0 ? mAct.getString(resMessage) : null;

        return createMessageDialog(title,message);
    }

    public DialogHelper createMessageDialog(String title,String message){
        MaterialDialog dialog = mDialogMap.get(TAG_MESSAGE);
        if( dialog != null)
            dialog.dismiss();

        // Title and content are centered in the builder, though wrapDialog later resets the
        // content gravity.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mAct)
                .contentGravity(GravityEnum.CENTER).titleGravity(GravityEnum.CENTER);

        // A null title or message leaves that section out, which matches the "0 means invisible"
        // convention of the int overloads.
        if (title != null)
            builder.title(title);

        if (message != null)
            builder.content(message);

        dialog = builder.build();
        mDialogMap.put(TAG_MESSAGE, dialog);

        return this;
    }

    public DialogHelper createConfirmDialog(@StringRes int resMessage){
        // Uses the common confirm and cancel strings and no title.
        return createConfirmDialog(0,resMessage,R.string.common_confirm,R.string.common_cancel);
    }

    /**
     *
     * @param resTitle      === 0 means invisible dialog title
     * @param resMessage    === 0 means invisible dialog message
     */
    public DialogHelper createConfirmDialog(@StringRes int resTitle,@StringRes int resMessage,
                                            @StringRes int resPositive,@StringRes int resNegative) {

        String title = resTitle != 0 ? mAct.getString(resTitle) : null;
        String message = resMessage != 0 ? mAct.getString(resMessage) : null;
        String positive = resPositive != 0 ? mAct.getString(resPositive) : null;
        String negative = resNegative != 0 ? mAct.getString(resNegative) : null;

        return createConfirmDialog(title,message,positive,negative);
    }

    public DialogHelper createConfirmDialog(String title,String message){
        return createConfirmDialog(title,message,mAct.getString(R.string.common_confirm),mAct.getString(R.string.common_cancel));
    }

    public DialogHelper createConfirmDialog(String title,String message, String positiveText,String negativeText) {

        MaterialDialog dialog = mDialogMap.get(TAG_CONFIRM);
        if(dialog != null)
            dialog.dismiss();

        MaterialDialog.Builder builder = new MaterialDialog.Builder(mAct)
                .contentGravity(mContentGravity);

        if (title != null)
            builder.title(title);

        if (message != null)
            builder.content(message);

        // A button, and its routing to onClick, is added only when its text is non-null; null for
        // both gives a dialog with no buttons.
        if (positiveText != null) {
            builder.positiveText(positiveText);
            builder.onPositive(this);
        }

        if (negativeText != null) {
            builder.negativeText(negativeText);
            builder.onNegative(this);
        }

        dialog = builder.build();
        mDialogMap.put(TAG_CONFIRM, dialog);

        return this;
    }

    public DialogHelper createSingleChoiceDialog(@StringRes int[] resListItems){
        return createSingleChoiceDialog(0,resListItems,0,0);
    }

    public DialogHelper createSingleChoiceDialog(@StringRes int resTitle,@StringRes int[] resListItems,
                                                 @StringRes int positive,@StringRes int negative){

        List<String> list = new ArrayList<>(resListItems.length);
        String title = null;
        String pos = null;
        String neg = null;

        if(resTitle != 0)
            title = mAct.getString(resTitle);

        if(positive !=0)
            pos = mAct.getString(positive);

        if(negative != 0)
            neg = mAct.getString(negative);


        // Zero ids are skipped, so positions shift: ids {a, 0, b} give two items, and b reaches
        // onSelection as index 1.
        for (int i=0;i<resListItems.length;i++) {
            if(resListItems[i] != 0)
                list.add(mAct.getString(resListItems[i]));
        }

        String[] items = new String[list.size()];
        list.toArray(items);

        return createSingleChoiceDialog(title,items,pos,neg);
    }

    public DialogHelper createSingleChoiceDialog(String title,String[] items,String positiveText,String negativeText) {
        MaterialDialog dialog = mDialogMap.get(TAG_SINGLE_CHOICE);
        if(dialog != null)
            dialog.dismiss();

        // Index 0 is preselected, and alwaysCallSingleChoiceCallback makes onSelection fire on
        // each tap rather than only when the positive button is pressed.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mAct)
                .items(items)
                .itemsCallbackSingleChoice(0,this)
                .alwaysCallSingleChoiceCallback();

        if(title != null)
            builder.title(title);

        if (positiveText != null) {
            builder.positiveText(positiveText);
            builder.onPositive(this);
        }

        if (negativeText != null) {
            builder.negativeText(negativeText);
            builder.onNegative(this);
        }

        dialog = builder.build();
        mDialogMap.put(TAG_SINGLE_CHOICE, dialog);

        return this;
    }


    public MaterialDialog getProgressWaitingDialog(@StringRes int resMessage){
        // Passes icon 0, so no icon is set.
        return getProgressWaitingDialog(0,resMessage != 0 ? mAct.getString(resMessage) : null);
    }

    public MaterialDialog getMessageDialog(@StringRes int resTitle,@StringRes int resMessage) {
        String title = resTitle != 0 ? mAct.getString(resTitle) : null;
        String message = resMessage != 0 ? mAct.getString(resMessage) : null;

        return getMessageDialog(title,message);
    }

    public MaterialDialog getConfirmDialog(@StringRes int resTitle,@StringRes int resMessage) {

        String title = resTitle != 0 ? mAct.getString(resTitle) : null;
        String message = resMessage != 0 ? mAct.getString(resMessage) : null;

        return getConfirmDialog(title,message);
    }


    public MaterialDialog getSingleChoiceDialog(@StringRes int[] resListItems,@StringRes int positive,@StringRes int negative){

        List<String> list = new ArrayList<>(resListItems.length);
        for (int i=0;i<resListItems.length;i++) {
            if(resListItems[i] != 0)
                list.add(mAct.getString(resListItems[i]));
        }

        String[] items = new String[list.size()];
        list.toArray(items);

        String pos = positive != 0 ? mAct.getString(positive) : null;
        String neg = negative != 0 ? mAct.getString(negative) : null;

        return getSingleChoiceDialog(items,pos,neg);
    }

    /**
     * Builds the dialog only when none is stored; otherwise content is ignored and the stored
     * dialog is reused. A nonzero iconResId is applied in either case.
     */
    public MaterialDialog getProgressWaitingDialog(@DrawableRes int iconResId,String content){

        MaterialDialog dialog = mDialogMap.get(TAG_PROGRESS_WAITING);
        if(dialog == null)
            dialog = createProgressWaitingDialog(content).getProgressWaitingDialog();

        if(iconResId != 0)
            dialog.setIcon(iconResId);

        return wrapDialog(dialog);
    }

    public MaterialDialog getMessageDialog(String title,String message) {

        MaterialDialog dialog = mDialogMap.get(TAG_MESSAGE);
        // Title and message are used only when no message dialog is stored yet.
        if(dialog == null)
            dialog = createMessageDialog(title,message).getMessageDialog();

        return wrapDialog(dialog);
    }

    public MaterialDialog getConfirmDialog(String title,String message) {

        MaterialDialog dialog = mDialogMap.get(TAG_CONFIRM);
        // When none is stored, builds one with the common confirm and cancel buttons.
        if(dialog == null)
            dialog = createConfirmDialog(title,message).getConfirmDialog();

        return wrapDialog(dialog);
    }


    public MaterialDialog getSingleChoiceDialog(String[] items,String positiveText,String negativeText){
        MaterialDialog dialog = mDialogMap.get(TAG_SINGLE_CHOICE);
        // A null items array is replaced by an empty one before it reaches the builder.
        if(dialog == null)
            dialog = createSingleChoiceDialog(null,(items == null ? new String[0] : items),positiveText,negativeText)
                    .getSingleChoiceDialog();

        return wrapDialog(dialog);
    }

    public MaterialDialog getProgressWaitingDialog(){
        // Creates a fresh map when it is null, as it is after release.
        if(mDialogMap == null)
            mDialogMap = new ArrayMap<>(5);

        MaterialDialog dialog = mDialogMap.get(TAG_PROGRESS_WAITING);
        if(dialog ==null) {
            // Falls back to a progress dialog with no content text.
            createProgressWaitingDialog(0);
            dialog = mDialogMap.get(TAG_PROGRESS_WAITING);
        }

        return wrapDialog(dialog);
    }


    public MaterialDialog getMessageDialog(){

        MaterialDialog dialog = mDialogMap.get(TAG_MESSAGE);
        if(dialog ==null) {
            // Falls back to a message dialog with no title and no content.
            createMessageDialog(0);
            dialog = mDialogMap.get(TAG_MESSAGE);
        }

        return wrapDialog(dialog);
    }

    public MaterialDialog getConfirmDialog(){
        MaterialDialog dialog = mDialogMap.get(TAG_CONFIRM);
        if(dialog ==null) {
            // Falls back to a confirm dialog with no text other than the common confirm and cancel
            // buttons.
            createConfirmDialog(0);
            dialog = mDialogMap.get(TAG_CONFIRM);
        }

        return wrapDialog(dialog);
    }

    public MaterialDialog getSingleChoiceDialog() {
        MaterialDialog dialog = mDialogMap.get(TAG_SINGLE_CHOICE);
        if (dialog == null) {
            // Falls back to an empty list with no title and no buttons.
            createSingleChoiceDialog(new int[0]);
            dialog = mDialogMap.get(TAG_SINGLE_CHOICE);
        }

        return wrapDialog(dialog);
    }

    /**
     * Dismisses every stored dialog, then clears and nulls the map and drops the Activity
     * reference; the other methods that read mDialogMap or mAct expect both to be set.
     */
    public void release(){
        Set<Map.Entry<Integer,MaterialDialog>> set = mDialogMap.entrySet();
        Iterator<Map.Entry<Integer,MaterialDialog>> iter = set.iterator();
        while(iter.hasNext()){
            iter.next().getValue().dismiss();
        }
        mDialogMap.clear();
        mDialogMap = null;
        mAct = null;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The general listener is told first and then the file listener; either or both may be
        // set. Any action other than POSITIVE or NEGATIVE, such as NEUTRAL, is ignored.
        if(mListener != null){
            if (which == DialogAction.POSITIVE)
                mListener.onPositiveClick(dialog);
            else if (which == DialogAction.NEGATIVE)
                mListener.onNegativeClick(dialog);
        }
        if (onFileDialogListener != null){
            if (which == DialogAction.POSITIVE){
                Log.e("show--->","---POSITIVE");
                onFileDialogListener.onPositiveClick(dialog);
            }
            else if (which == DialogAction.NEGATIVE){
                Log.e("show--->","---NEGATIVE");
                onFileDialogListener.onNegativeClick(dialog);
            }
        }
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // The returned boolean goes back to the library, which checks the tapped choice only when
        // it is true; with no listener the result is false.
        if(mListener != null)
            return mListener.onSelectionClick(dialog, itemView, which, text);

        return false;
    }


    /**
     * 回调
     * 请根据需求自行重写相关方法
     */
    public interface OnDialogCallbackListener{
        public void onPositiveClick(MaterialDialog dialog);
        public void onNegativeClick(MaterialDialog dialog);
        /**
         * which is the position in the filtered item array, and text is that item's label.
         */
        public boolean onSelectionClick(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    /**
     * This listener is separate from OnDialogCallbackListener and is notified after it in onClick,
     * for button clicks only.
     */
    public void setOnFileDialogListener(OnFileDialogListener onFileDialogListener) {
        this.onFileDialogListener = onFileDialogListener;
    }

    public interface OnFileDialogListener {
        public void onPositiveClick(MaterialDialog dialog);
        public void onNegativeClick(MaterialDialog dialog);
    }

    private OnFileDialogListener onFileDialogListener;
}
