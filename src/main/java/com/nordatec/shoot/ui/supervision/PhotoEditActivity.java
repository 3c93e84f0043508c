/*
 * Shows a photo in a CropView where the user can draw coloured lines, place text and optionally
 * stamp a location name chosen from a list, then saves the edited bitmap and returns it to the
 * caller. Callers start it with startActivityForResult and read the answer with getFileFromResult;
 * both use the same request code and the "file_path" extra. initView wires the listeners and then
 * calls init, which reads the intent extras and loads the image. Saving in onMenuClickRightText
 * passes the LiveData data to FileTools.SaveAndroidQPicture, and the observer registered in
 * initView sets the result and finishes once a map is posted to it. The edit mode lives in the
 * CropView; the button backgrounds here only mirror it, and a zoomed frame blocks mode changes
 * until onNoZoom resets them.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityPhotoEditBinding;
import com.nordatec.shoot.helper.LocationHelper;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.ui.main.BaseSingleChoiceAdapter;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.FileTools;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.ZoomFrameLayout;
import com.jaeger.library.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.zenvevik.touch.ui.CropView;
import com.zenvevik.touch.ui.MaskText;
import com.zenvevik.touch.ui.TextDrawHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoEditActivity extends BaseDatabindingActivity<ActivityPhotoEditBinding> implements View.OnClickListener, BaseSingleChoiceAdapter.OnItemChosenListener, CropView.OnTextStartDrawListener, LocationHelper.OnLocationResultListener, TextDrawHelper.ReEditTextListeren, ZoomFrameLayout.OnZoomStausListeren {
    /**
     * 打开照片编辑页面，照片文件不存在时不打开
     */
    public static void startActivityForResult(Activity activity, Photo photo, boolean isOpenLocation, boolean cutZone) {
        // A null or empty photo, or one whose load path has no file, starts nothing, so the
        // caller's onActivityResult never runs for this request.
        if (photo == null || photo.isEmpty() || !new File(photo.getLoadPath()).exists()) {
            return;
        }

        Intent intent = new Intent(activity, PhotoEditActivity.class);
        intent.putExtra("file_path", photo);
        intent.putExtra("location_enabled", isOpenLocation);
        // The "boolean" key carries cutZone; init reads it back into ifChoose, so the key names
        // here and in init must stay in step.
        intent.putExtra("boolean", cutZone);
        activity.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_EDIT_PHOTO);
    }

    public static Photo getFileFromResult(int requestCode, int resultCode, Intent data) {
        // Returns null unless the request code is the edit code, the result is RESULT_OK and
        // extras exist, so callers can pass every onActivityResult call through here and check for
        // null.
        if (requestCode != ConstantStatus.REQUEST_CODE_EDIT_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return null;
        }

        return data.getParcelableExtra("file_path");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_edit;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.blue_dark), 0);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper().getTitleText().setTextColor(Color.WHITE);
        getMenuHelper().getRightText().setTextColor(Color.WHITE);
        getMenuHelper().getLeftText().setTextColor(Color.WHITE);
        // data must exist before the observe call below and before any save posts to it.
        data=new MutableLiveData<>();
        mBinding.cvEditPhoto.setOnTextStartDrawListener(this);
        mBinding.cvEditPhoto.getCropAction().setIsHideCrop(true);
        mBinding.cvEditPhoto.getCropAction().setIsCancelEmptyEdge(true);

        mBinding.tvEditPhotoUndo.setOnClickListener(this);
        mBinding.rivEditPhotoPenRed.setOnClickListener(this);
        mBinding.rivEditPhotoPenYellow.setOnClickListener(this);
        mBinding.rivEditPhotoPenBlue.setOnClickListener(this);
        mBinding.rivEditPhotoPenGreen.setOnClickListener(this);
        mBinding.rivEditPhotoPenEdit.setOnClickListener(this);
        mBinding.rivEditPhotoPenText.setOnClickListener(this);
        ((TextDrawHelper) mBinding.cvEditPhoto.getTextDrawAction()).setReEditListeren(this);
        mBinding.cvEditPhoto.getmTouchHelper().setNeedNoom(true);
        mBinding.flCropView.setZoomListeren(this);
        // The Enter key commits the typed text. A non-null tag, set by onReEditTextListeren, means
        // an existing text is being changed, so resetText replaces it and the tag is cleared.
        // Otherwise the text is appended as a new item and resetIndex is set to -1. Returning true
        // consumes the key; all other keys return false and pass through.
        mBinding.etEditPhotoTextInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {   //判断是否按下了回车键
                    String text = mBinding.etEditPhotoTextInput.getText().toString();
                    if (mBinding.etEditPhotoTextInput.getTag() != null) {
                        ((TextDrawHelper) mBinding.cvEditPhoto.getTextDrawAction()).resetText(text);
                        mBinding.etEditPhotoTextInput.setTag(null);
                    } else {
                        mBinding.cvEditPhoto.getTextDrawAction().stopCursorFlashingAppendText(text);
                        ((TextDrawHelper) mBinding.cvEditPhoto.getTextDrawAction()).resetIndex = -1;
                    }

                    mBinding.etEditPhotoTextInput.setText(null);
                    mBinding.flEditPhotoBottomInput.setVisibility(View.INVISIBLE);
                    CommonUtil.hideInputMethodPanel(mBinding.etEditPhotoTextInput);
                    return true;
                }

                return false;
            }
        });
        // Runs when a map is posted to data. It looks up the path just saved in mEditPath; a
        // non-empty value is stored as androidQ, otherwise androidQ keeps its old value. The
        // result is always RESULT_OK and the screen closes.
        data.observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> stringStringHashMap) {
                String androidQ = stringStringHashMap.get(mFilePath.mEditPath);
                L.e("拍照 沙箱地址：" + androidQ);
                if (!TextUtils.isEmpty(androidQ)) {
                    mFilePath.androidQ = androidQ;
                }
                Intent intent = new Intent();
                intent.putExtra("file_path", mFilePath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Colours and swatch views share indexes 0 to 3 (red, yellow, blue, green), which
        // changedSelectedColor relies on.
        mColorArr = new int[4];
        mColorArr[0] = ResourceUtil.getColor(R.color.red);
        mColorArr[1] = ResourceUtil.getColor(R.color.yellow);
        mColorArr[2] = ResourceUtil.getColor(R.color.blue);
        mColorArr[3] = ResourceUtil.getColor(R.color.green_bright);

        mRivColorView = new RoundedImageView[4];
        mRivColorView[0] = mBinding.rivEditPhotoPenRed;
        mRivColorView[1] = mBinding.rivEditPhotoPenYellow;
        mRivColorView[2] = mBinding.rivEditPhotoPenBlue;
        mRivColorView[3] = mBinding.rivEditPhotoPenGreen;

        // Red is the starting pen colour; no swatch border is drawn until changedSelectedColor
        // runs.
        mCurrentColor = mColorArr[0];
        mBinding.rivEditPhotoPenEdit.setBackground(null);
        // init runs last because it uses the bound views and this activity as a listener.
        init();
    }

    @Override
    public void onMenuClickLeftText() {
        finish();
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();

        // The button is disabled while saving to block repeated taps, and it is enabled again
        // below on both the failure and success paths.
        getMenuHelper().getRightMainText().setEnabled(false);
        String editPath;
        // ifChoose comes from the "boolean" extra: false saves the whole bitmap, true only the
        // drawn area, both into the picture cache directory.
        if (!ifChoose) {
            editPath = mBinding.cvEditPhoto.saveBitmap(FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), null);
        } else {
            editPath = mBinding.cvEditPhoto.saveBitmapDrawArea(FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), null);
        }

        // A null path means saving failed; the user gets a toast and the screen stays open.
        if (editPath == null) {
            BaseApp.showShortToast("保存编辑图片失败!");
        } else {
            // mEditPath must be set before the save call, because the observer looks up the
            // returned map by this path.
            mFilePath.mEditPath = editPath;
            ArrayList<String> photo = new ArrayList<>();
            photo.add(editPath);
            FileTools.SaveAndroidQPicture(this, photo, data);
        }
        getMenuHelper().getRightMainText().setEnabled(true);
    }

    private int[] mColorArr;
    private RoundedImageView[] mRivColorView;
    private int mCurrentColor;
    private Photo mFilePath;
    /**
     * Integer.MIN_VALUE marks no chosen location; the cancel button resets it to this value.
     */
    private int mChoiceIndex = Integer.MIN_VALUE;

    private PhotoLocationAdapter mLocationAdapter;
    /**
     * Set from the "boolean" extra; chooses between saveBitmap and saveBitmapDrawArea.
     */
    private boolean ifChoose;
    /**
     * Receives a map keyed by the saved edit path; posting to it triggers the observer that
     * returns the result.
     */
    private MutableLiveData<HashMap<String,String>> data;

    private void init() {
        Intent intent = getIntent();
        // With no extras the method stops here, leaving mFilePath null, no image and no location
        // list.
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        mFilePath = intent.getParcelableExtra("file_path");
        ifChoose = intent.getBooleanExtra("boolean", false);
        // The bitmap is decoded with the size limits passed; if decoding gives null the CropView
        // keeps no image.
        Bitmap bitmap = GalleryAndPhotoUtils.decodeBitmapWithScaleIfNeed(mFilePath.getLoadPath(), 1980, 5242880L);
        if (bitmap != null) {
            mBinding.cvEditPhoto.getCropAction().setImageBitmap(bitmap);
        }

        boolean isOpenLocation = intent.getBooleanExtra("location_enabled", false);
        // The confirm and cancel listeners and the adapter exist only in this branch, so the
        // location buttons are live only when the extra was true.
        if (isOpenLocation) {
            mBinding.tvBtnPhotoEditLocationConfirm.setOnClickListener(this);
            mBinding.tvBtnPhotoEditLocationCancel.setOnClickListener(this);

            mLocationAdapter = new PhotoLocationAdapter(this);
            mLocationAdapter.setOnItemChosenListener(this);
            mChoiceIndex = mLocationAdapter.getChoiceIndex();
            mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvContent.setAdapter(mLocationAdapter);

            // A cached list stored under "location_json" is shown at once. An empty cache, or
            // LocationHelper.isNeedLocation being true, asks for an update. LocationHelper.start
            // is called either way, but this activity is passed as listener only when an update is
            // wanted, so onSuccess refills the list only then.
            List<String> list = PreferenceManager.getListObject("location_json", String.class);
            boolean isUpdated = false;
            if (list == null || list.size() <= 0) {
                isUpdated = true;
                BaseApp.showShortToast(R.string.tip_common_updating_location);
            } else {
                mBinding.flPhotoEditLocationContainer.setVisibility(View.VISIBLE);
                mLocationAdapter.setData(list);
                mLocationAdapter.notifyDataSetChanged();
                if (LocationHelper.isNeedLocation()) {
                    isUpdated = true;
                    BaseApp.showShortToast(R.string.tip_common_updating_location);
                }
            }
            LocationHelper.start(this, isUpdated ? this : null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the location listener so no callback reaches this destroyed activity.
        LocationHelper.cancelListener();
    }

    /**
     * Clears the border on all four swatches, then gives the chosen one a 5f white border; index
     * must be 0 to 3.
     */
    private void changedSelectedColor(int index) {
        mCurrentColor = mColorArr[index];
        for (int i = 0; i < mRivColorView.length; ++i) {
            mRivColorView[i].setBorderWidth(0f);
        }
        mRivColorView[index].setBorderWidth(5f);
        mRivColorView[index].setBorderColor(Color.WHITE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit_photo_undo: {
                mBinding.cvEditPhoto.undo();
            }
            break;
            case R.id.riv_edit_photo_pen_red: {
                changedSelectedColor(0);
                // The colour is sent to the text or line action matching the current mode; in crop
                // mode it is only kept in mCurrentColor and applied when scrawl mode starts.
                if (mBinding.cvEditPhoto.getEditMode() == CropView.EDIT_MODE_INPUT_TEXT) {
                    mBinding.cvEditPhoto.getTextDrawAction().setColor(mCurrentColor);
                } else if (mBinding.cvEditPhoto.getEditMode() == CropView.EDIT_MODE_SCRAWL) {
                    mBinding.cvEditPhoto.getLineDrawAction().setColor(mCurrentColor);
                }
            }
            break;
            case R.id.riv_edit_photo_pen_yellow: {
                changedSelectedColor(1);
                if (mBinding.cvEditPhoto.getEditMode() == CropView.EDIT_MODE_INPUT_TEXT) {
                    mBinding.cvEditPhoto.getTextDrawAction().setColor(mCurrentColor);
                } else if (mBinding.cvEditPhoto.getEditMode() == CropView.EDIT_MODE_SCRAWL) {
                    mBinding.cvEditPhoto.getLineDrawAction().setColor(mCurrentColor);
                }
            }
            break;
            case R.id.riv_edit_photo_pen_blue: {
                changedSelectedColor(2);
                if (mBinding.cvEditPhoto.getEditMode() == CropView.EDIT_MODE_INPUT_TEXT) {
                    mBinding.cvEditPhoto.getTextDrawAction().setColor(mCurrentColor);
                } else if (mBinding.cvEditPhoto.getEditMode() == CropView.EDIT_MODE_SCRAWL) {
                    mBinding.cvEditPhoto.getLineDrawAction().setColor(mCurrentColor);
                }
            }
            break;
            case R.id.riv_edit_photo_pen_green: {
                changedSelectedColor(3);
                if (mBinding.cvEditPhoto.getEditMode() == CropView.EDIT_MODE_INPUT_TEXT) {
                    mBinding.cvEditPhoto.getTextDrawAction().setColor(mCurrentColor);
                } else if (mBinding.cvEditPhoto.getEditMode() == CropView.EDIT_MODE_SCRAWL) {
                    mBinding.cvEditPhoto.getLineDrawAction().setColor(mCurrentColor);
                }
            }
            break;
            case R.id.riv_edit_photo_pen_edit: {
                // A non-zero status means the frame is zoomed; mode changes are refused until the
                // user double-taps to restore it.
                if (mBinding.flCropView.getStaus() != 0) {
                    BaseApp.showShortToast("请双击还原");
                } else {
                    // Toggles scrawl mode: from scrawl it goes back to crop; from any other mode
                    // it hides the text input bar, highlights this button and applies the current
                    // pen colour.
                    if (mBinding.cvEditPhoto.getEditMode() == CropView.EDIT_MODE_SCRAWL) {
                        mBinding.cvEditPhoto.setEditMode(CropView.EDIT_MODE_CROP);
                        mBinding.rivEditPhotoPenEdit.setBackground(null);
                        mBinding.rivEditPhotoPenText.setBackgroundDrawable(null);
                    } else {
                        mBinding.flEditPhotoBottomInput.setVisibility(View.INVISIBLE);
                        mBinding.rivEditPhotoPenEdit.setBackgroundResource(R.drawable.shape_black_light_round_rect);
                        mBinding.rivEditPhotoPenText.setBackgroundDrawable(null);
                        mBinding.cvEditPhoto.setEditMode(CropView.EDIT_MODE_SCRAWL);
                        mBinding.cvEditPhoto.getLineDrawAction().setColor(mCurrentColor);
                    }
                }
            }
            break;
            case R.id.riv_edit_photo_pen_text: {
                if (mBinding.flCropView.getStaus() != 0) {
                    BaseApp.showShortToast("请双击还原");
                } else {
                    // Toggles text mode; both paths set the text colour to white, and the input
                    // bar is visible only while text mode is on.
                    if (mBinding.cvEditPhoto.getEditMode() == CropView.EDIT_MODE_INPUT_TEXT) {
                        mBinding.rivEditPhotoPenEdit.setBackground(null);
                        mBinding.rivEditPhotoPenText.setBackgroundDrawable(null);

                        mBinding.cvEditPhoto.setEditMode(CropView.EDIT_MODE_CROP);
                        mBinding.cvEditPhoto.getTextDrawAction().setColor(Color.WHITE);

                        mBinding.flEditPhotoBottomInput.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.rivEditPhotoPenEdit.setBackgroundDrawable(null);
                        mBinding.rivEditPhotoPenText.setBackgroundResource(R.drawable.shape_black_light_round_rect);

                        mBinding.cvEditPhoto.setEditMode(CropView.EDIT_MODE_INPUT_TEXT);
                        mBinding.cvEditPhoto.getTextDrawAction().setColor(Color.WHITE);

                        mBinding.flEditPhotoBottomInput.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
            case R.id.tv_btn_photo_edit_location_confirm: {
                // mChoiceIndex holds the adapter's first choice or the last onItemChosen index.
                // Only a non-null item hides the list and becomes the mask text on the image;
                // otherwise the list stays open.
                String data = mLocationAdapter.getItem(mChoiceIndex);
                if (data != null) {
                    mBinding.flPhotoEditLocationContainer.setVisibility(View.INVISIBLE);
                    MaskText maskText = new MaskText();
                    maskText.mText = data;
                    mBinding.cvEditPhoto.getCropAction().setMaskText(maskText);
                }
            }
            break;
            case R.id.tv_btn_photo_edit_location_cancel: {
                // Cancel drops the choice and hides the list without adding a mask text.
                mChoiceIndex = Integer.MIN_VALUE;
                mBinding.flPhotoEditLocationContainer.setVisibility(View.INVISIBLE);
            }
            break;
        }
    }

    @Override
    public void onItemChosen(View view, RecyclerView.ViewHolder holder, int choiceIndex, int i) {
        // Only the chosen index is kept; the last argument is not used.
        mChoiceIndex = choiceIndex;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
        return false;
    }

    @Override
    public void onSuccess(final List<String> places, String cities) {
        // The list is refilled inside runOnUiThread because it touches views; the cities argument
        // is not used.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.flPhotoEditLocationContainer.setVisibility(View.VISIBLE);
                mLocationAdapter.setData(places);
                mLocationAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFail() {
        BaseApp.showShortToast(R.string.error_common_updating_location);
    }

    @Override
    public void onTextStartDraw() {

    }

    @Override
    public void onReEditTextListeren(String text) {
        mBinding.rivEditPhotoPenEdit.setBackgroundDrawable(null);
        mBinding.rivEditPhotoPenText.setBackgroundResource(R.drawable.shape_black_light_round_rect);
        mBinding.cvEditPhoto.setEditMode(CropView.EDIT_MODE_INPUT_TEXT);
        mBinding.cvEditPhoto.getTextDrawAction().setColor(Color.WHITE);
        mBinding.flEditPhotoBottomInput.setVisibility(View.VISIBLE);
        mBinding.etEditPhotoTextInput.setText(text);
        mBinding.etEditPhotoTextInput.setTag("重新编辑");
    }

    @Override
    public void onDeleteTextListeren() {
        // Shows a cancelable dialog with one delete item; the removal is posted to the UI thread.
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.setCancelable(true);
        customAlertDialog.setCanceledOnTouchOutside(true);
        customAlertDialog.addItem("删除", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                BaseApp.postUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ((TextDrawHelper) mBinding.cvEditPhoto.getTextDrawAction()).removeText();
                    }
                });
            }
        });
        customAlertDialog.show();
    }

    @Override
    public void onZoom() {

    }

    @Override
    public void onNoZoom() {
        // When zoom ends, every mode button highlight is cleared, the input bar is hidden, text
        // colour goes back to white and the view returns to crop mode, so zooming always leaves
        // the editor in crop mode.
        mBinding.rivEditPhotoPenEdit.setBackground(null);
        mBinding.rivEditPhotoPenText.setBackgroundDrawable(null);
        mBinding.cvEditPhoto.getTextDrawAction().setColor(Color.WHITE);

        mBinding.flEditPhotoBottomInput.setVisibility(View.INVISIBLE);
        mBinding.cvEditPhoto.setEditMode(CropView.EDIT_MODE_CROP);
    }
}
