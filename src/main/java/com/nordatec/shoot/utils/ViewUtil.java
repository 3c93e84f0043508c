/*
 * Static helpers for Android views: they resize views through their layout parameters, size grid
 * cells as squares, validate text fields, set texts and compound drawables, build TabLayout tabs
 * and click hooks, load network images with Glide using placeholder codes, draw text onto bitmaps,
 * convert between dp, sp and pixels, and create popup windows. The class keeps no mutable state;
 * its only fields are constants. setTabLayoutListener only touches tabs that already exist, so it
 * must run after setTabLayoutTabRes or setTabLayouTabStr has built them. Image loading turns a
 * placeholder code into a drawable id before the request goes to Glide.
 */
package com.nordatec.shoot.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.tabs.TabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.ui.supervision.PhotoSimpleCropActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ViewUtil {
    // 一些默认的头像，封面，背景 图，用于没有网络, 网络出错的图片占位, 占位识别码
    public static final int IMG_HOLDER_AVATAR = 0;
    public static final int IMG_HOLDER_BACKGROUND = 1;
    public static final int IMG_HOLDER_COVER = 2;
    public static final int IMG_HOLDER_OTHER = 3;
    public static final int IMG_HOLDER_PHOTO = 4;
    /**
     * IMG_HOLDER_NONE makes setNetworkImage skip the placeholder (and crossfade) when passed as
     * holderType, or skip the error image when passed as errorType.
     */
    public static final int IMG_HOLDER_NONE = 5;

    @IntDef({IMG_HOLDER_AVATAR, IMG_HOLDER_BACKGROUND, IMG_HOLDER_COVER, IMG_HOLDER_OTHER, IMG_HOLDER_PHOTO, IMG_HOLDER_NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HolderType {}

    /**
     * Sets size (pixels or a LayoutParams constant such as MATCH_PARENT) and padding in one call,
     * and also works on a view that has no layout params yet.
     */
    public static final void setViewLayoutParamsWidthPadding(
            View itemView,
            int w,
            int h,
            int paddingLeft,
            int paddingTop,
            int paddingRight,
            int paddingBottom) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (null == lp) {
            // The 0, 0 sizes are placeholders that are overwritten just below.
            lp = new ViewGroup.LayoutParams(0, 0);
        }
        lp.width = w;
        lp.height = h;
        // Setting the params back, rather than only changing the object, makes the view request a
        // new layout.
        itemView.setLayoutParams(lp);
        itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public static final void setViewLayoutParamsWidthMargin(View itemView, int w, int h, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (null == lp) {
            lp = new ViewGroup.LayoutParams(0, 0);
        }
        ViewGroup.MarginLayoutParams mlp;
        // Params that are not margin-aware are copied into new MarginLayoutParams; that copy keeps
        // only width and height, so fields of any other params subclass are not carried over.
        if (!(lp instanceof ViewGroup.MarginLayoutParams))
            mlp = new ViewGroup.MarginLayoutParams(lp);
        else
            mlp = (ViewGroup.MarginLayoutParams) lp;
        mlp.width = w;
        mlp.height = h;
        mlp.setMargins(left, top, right, bottom);
        itemView.setLayoutParams(mlp);
    }

    //布局等分, 且未空，设置VIEW以padding方式为正方形
    public static void computeSquareView(View view, ViewGroup group, int defaultSpanCount, int viewPaddingScale) {
        // Only an unmeasured view is sized, meaning either side is zero or less. The square side
        // comes from the view's own width when that is positive, and otherwise from the parent's
        // width split across columns.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            if (null != group) {
                int width = view.getWidth();
                if (width <= 0) {
                    // defaultSpanCount must be non-zero. It is replaced only when the group is a
                    // RecyclerView with a GridLayoutManager.
                    int spanCount = defaultSpanCount;
                    width = group.getMeasuredWidth();
                    //更新一遍， 计算显示的Column
                    if (group instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) group;
                        if (null != recyclerView.getLayoutManager() && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                            spanCount = layoutManager.getSpanCount();
                        }
                    }
                    // Example: a parent 1080 px wide with 3 spans and viewPaddingScale 10 gives
                    // 1080 / 3 - 2 * 10 = 340 px per side.
                    width = width / spanCount - (viewPaddingScale * 2);
                }
                // The existing params object is changed in place; a view without params gets no
                // size.
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (null != lp) {
                    lp.width = width;
                    lp.height = width;
                }
            }
        }
    }

    /**
     * Returns false for a null array and true for an empty one. Null entries are skipped, and the
     * first non-null field with empty text makes the result false.
     */
    public static final boolean isValidEditText(EditText... editTexts) {
        if (null != editTexts) {
            for (EditText text : editTexts) {
                if (null != text && TextUtils.isEmpty(text.getText())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static void setText(TextView view, String str) {
        if (view != null) {
            view.setText(str);
        }
    }

    /**
     * The int is a string resource id that TextView resolves, not a number to display.
     */
    public static void setText(TextView view, int str) {
        if (view != null) {
            view.setText(str);
        }
    }

    /**
     * Replaces one side of the current compound drawables and keeps the other three;
     * getCompoundDrawables orders them left, top, right, bottom. A gravity other than exactly
     * LEFT, TOP, RIGHT or BOTTOM (for example START or a combined value) matches no case, so the
     * drawables are re-applied unchanged. A null drawable clears that side.
     */
    public static void setTextViewDrawable(TextView textView, Drawable drawable, int gravity) {
        if (textView == null) {
            return;
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        switch (gravity) {
            case Gravity.LEFT:
                drawables[0] = drawable;
                break;
            case Gravity.TOP:
                drawables[1] = drawable;
                break;
            case Gravity.RIGHT:
                drawables[2] = drawable;
                break;
            case Gravity.BOTTOM:
                drawables[3] = drawable;
                break;
        }
        // setCompoundDrawables draws each drawable with the bounds it already has.
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void setTextViewDrawable(Context context, TextView textView, int resId, int gravity) {
        if (context == null || textView == null) {
            return;
        }
        Drawable drawable = null;
        // A resId of 0 leaves the drawable null, which clears the chosen side.
        if (resId != 0) {
            drawable = context.getResources().getDrawable(resId);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        setTextViewDrawable(textView, drawable, gravity);

    }

    /**
     * 根据实际条目的宽高计算ListView的高度
     */
    public static void setListViewHeightOnChildren(
            final ListView listView
           ) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the current height is kept.
        if (null == listAdapter) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            try {
                // Each row is inflated fresh, with no convert view, only to be measured.
                // measure(0, 0) passes UNSPECIFIED specs, so rows are measured at their natural
                // size rather than at the ListView's width.
                View listItem = listAdapter.getView(i, null, listView);
                // 计算子项View的宽高
                listItem.measure(0, 0);
                // 统计所有子项的总高度
                totalHeight += listItem.getMeasuredHeight();
            } catch (Exception e) {
                // A row that fails to build or measure adds nothing to the total.
                e.printStackTrace();
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 3 rows of 100 px with 2 px dividers give 300 + 2 * 2 =
        // 304 px, and an empty adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * 检测RecyclerView的内容是否超出一屏
     * @param recyclerView recyclerView
     * @return true 内容超出一屏
     */
    public static boolean isFullChildItem(RecyclerView recyclerView) {
        // Only currently attached children are checked, so before the first layout there are none
        // and the result is false. Content counts as overflowing when the last attached child's
        // bottom edge lies below the height minus the bottom padding.
        if (null != recyclerView) {
            final int childCount = recyclerView.getChildCount();
            if (childCount > 0) {
                View lastChild = recyclerView.getChildAt(childCount - 1);
                return lastChild.getBottom() > recyclerView.getHeight() - recyclerView.getPaddingBottom();
            }
        }
        return false;
    }

    /**
     * Rebuilds all tabs from two parallel arrays, either of which may be null; with both null the
     * existing tabs stay untouched. The tab count is the longer length, so 3 icons and 2 texts
     * give three tabs, the third with an icon only. An Integer entry is used as a string resource
     * id and a String as literal text; anything else, null included, leaves the tab without text.
     */
    private static void setTabLayoutTabsInner(TabLayout tabLayout, @DrawableRes int[] drawableIconsRes, Object[] textIds) {
        // 至少要有Title-icon
        if (null != drawableIconsRes || null != textIds) {
            if (null == drawableIconsRes) {
                drawableIconsRes = new int[]{};
            }
            if (null == textIds) {
                textIds = new Object[]{};
            }
            // 最大数量
            int drawableIconsResLen = drawableIconsRes.length > textIds.length ? drawableIconsRes.length : textIds.length;
            // Existing tabs are cleared only once there is something to build.
            tabLayout.removeAllTabs();
            for (int i = 0; i < drawableIconsResLen; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                if (drawableIconsRes.length > i) {
                    tab.setIcon(drawableIconsRes[i]);
                }
                if (textIds.length > i) {
                    Object obj = textIds[i];
                    if (obj instanceof Integer) {
                        tab.setText((int) textIds[i]);
                    }
                    else if (obj instanceof String){
                        tab.setText((String) textIds[i]);
                    }
                }
                tabLayout.addTab(tab);
            }
        }
    }

    /**
     * 设置tableLayout的每个Tab的监听（默认情况下消失，而如果自定义CustomView 点击无事件）
     * 一般是支持tab切换颜色Mask.
     * @param context 上下文
     * @param tabLayout tabLayout
     * @param listener tab被点击的监听器
     */
    public static void setTabLayoutListener(Context context, TabLayout tabLayout, View.OnClickListener listener) {
        // Iterates the tabs present at call time and gives each a freshly inflated text_tab custom
        // view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(LayoutInflater
                        .from(context)
                        .inflate(R.layout.text_tab, null, false));
                if (null != tab.getCustomView()) {
                    // The click listener goes on the parent of the inflated view, which TabLayout
                    // holds for this tab. The Integer index in its tag tells the shared listener
                    // which tab was clicked.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(listener);
                }
            }
        }
    }

    /**
     * 设置TabLayout依赖的R.string ID
     * @param tabLayout tabLayout
     * @param drawableIconsRes 自定义Tab Icon的ID属性
     * @param textIds R.string下的文字ID属性
     */
    public static void setTabLayoutTabRes(TabLayout tabLayout, @DrawableRes int[] drawableIconsRes, @StringRes int[] textIds) {
        // Boxing each id into an Integer is what makes the inner method treat it as a resource id;
        // a null array stays null.
        Object[] objArray = null;
        if (null != textIds) {
            objArray = new Object[textIds.length];
            for (int i = 0; i < textIds.length; i++) {
                objArray[i] = textIds[i];
            }
        }
        setTabLayoutTabsInner(tabLayout, drawableIconsRes, objArray);
    }

    /**
     * 设置TabLayout依赖的String
     * @param tabLayout tabLayout
     * @param drawableIconsRes 自定义Tab Icon的ID属性
     * @param textIds String资源
     */
    public static void setTabLayouTabStr(TabLayout tabLayout, @DrawableRes int[] drawableIconsRes, String[] textIds) {
        // Null strings in the array become tabs without text.
        Object[] objArray = null;
        if (null != textIds) {
            objArray = new Object[textIds.length];
            for (int i = 0; i < textIds.length; i++) {
                objArray[i] = textIds[i];
            }
        }
        setTabLayoutTabsInner(tabLayout, drawableIconsRes, objArray);
    }

    /**
     * 调用系统，封装裁剪图片的返回
     * @param activity activity
     * @param requestCode 请求响应码
     * @param resultCode 返回响应码
     * @param data Intent
     */
    public static String getCropPhotoFromSystemResult(final Activity activity, final boolean isRound, String cameraImgPath, int requestCode, int resultCode, Intent data, boolean isCrop) {
        // Handles two kinds of result. A gallery pick or camera shot with RESULT_OK yields an
        // image path, which launches the crop screen and returns null. Any other result, the crop
        // screen's own included, goes to PhotoSimpleCropActivity.getPhotoFromResult, whose value
        // is returned.
        String result = null;
        // 21: 从相册选择, 20: 相机拍照(直接使用传入的图片地址)
        if (requestCode == ConstantStatus.REQUEST_CODE_SYSTEM_GALLERY && resultCode == Activity.RESULT_OK) {
            // The gallery path is read from the returned Intent. If it can't be resolved, a toast
            // is shown and the flow falls through to the result lookup below.
            cameraImgPath = GalleryAndPhotoUtils.getBmpPathFromContent(activity, data);
            if (null == cameraImgPath) {
                BaseApp.showShortToast(R.string.error_photo_choose_from_system);
            }
        } else if (requestCode != ConstantStatus.REQUEST_CODE_SYSTEM_CAMERA || resultCode != Activity.RESULT_OK) {
            // A cancelled camera shot, a cancelled gallery pick and every other request code clear
            // the path, so no crop starts; a successful camera shot keeps the path the caller
            // passed in.
            cameraImgPath = null;
        }
        // 获取到了相机的图片，直接裁剪即可
        if (null != cameraImgPath) {
            PhotoSimpleCropActivity.startActivityForResult(activity, cameraImgPath, isRound, isCrop);
        } else {
            result = PhotoSimpleCropActivity.getPhotoFromResult(requestCode, resultCode, data);
        }
        return result;
    }

    // 获取一个默认的错误图片占位
    public static int getDefaultErrorHolder(@HolderType int holderType) {
        // Every holder type maps to the same image, because the switch has only a default branch.
        switch (holderType) {
            default:
                return R.mipmap.img_big;
        }
    }

    // 获取一个默认的空图片占位
    public static int getDefaultPlaceHolder(@HolderType int holderType) {
        // Ignores holderType and returns the same image as the error holder.
        return R.mipmap.img_big;
    }

    // 加载网络预设HOLDER
    public static void setNetworkImage(RequestManager requestManager, String url, ImageView iv, @HolderType int holderType) {
        // Uses one code for both the placeholder and the error image.
        setNetworkImage(requestManager, url, iv, holderType, holderType);
    }

    // 加载网络预设HOLDER
    public static void setNetworkImage(RequestManager requestManager, String url, ImageView iv, @HolderType int holderType, @HolderType int errorType) {
        // Loads straight into the ImageView (target false).
        setNetworkImage(requestManager, url, iv, false, holderType, errorType);
    }

    public static void setNetworkImage(RequestManager requestManager, String url, final ImageView iv, boolean target, @HolderType int holderType, @HolderType int errorType) {
        DrawableTypeRequest drawable = requestManager.load(GlideUtils.getUrl(FileUtils.getLoadUrl(url)));
        // 加载占位图
        DrawableRequestBuilder requestBuilder;
        // With IMG_HOLDER_NONE, dontAnimate takes the place of a placeholder, so nothing shows
        // while loading and no crossfade runs; any other code selects a placeholder image.
        if (holderType == IMG_HOLDER_NONE) {
            requestBuilder = drawable.dontAnimate();
        } else {
            requestBuilder = drawable.placeholder(getDefaultPlaceHolder(holderType));
        }
        // 错误占位
        if (errorType != IMG_HOLDER_NONE) {
            requestBuilder = requestBuilder.error(getDefaultErrorHolder(errorType));
        }
        // With target true the load goes to a SimpleTarget, whose no-argument constructor asks for
        // the original image size. Its only override puts the ready drawable on iv, so the
        // placeholder and error images set above are not put on iv by this code. Otherwise Glide
        // binds to the ImageView directly and handles its drawables and sizing.
        if (target) {
            requestBuilder.into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    iv.setImageDrawable(resource);
                }
            });
        } else {
            requestBuilder.into(iv);
        }
    }

    /**
     * 生成带文字的图片
     * @param context 上下文
     * @param pic 图片
     * @param addText 要添加的文字
     * @return 添加文字后的图片
     */
    public static Bitmap drawTextAtBitmap(Context context, Bitmap pic, String addText, float x, float y){
        // Returns a new ARGB_8888 bitmap of the same size and leaves pic unchanged. The original
        // is drawn at the origin, then the text in white at 13 px (setTextSize takes pixels), with
        // y as the baseline, so y = 0 would put the glyphs above the top edge.
        Bitmap bitmap = Bitmap.createBitmap(pic.getWidth(),pic.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(pic, 0, 0,paint);
        paint.setColor(context.getResources().getColor(R.color.white));//设置文字的颜色
        paint.setTextSize(13);//设置文字的大小
        canvas.drawText(addText, x, y, paint);//根据传入的坐标画出要显示的文字
        canvas.save();
        canvas.restore();
        return bitmap ;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28 px. The cast truncates toward zero, so -10 dp gives -27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity also reflects the user's font size setting, so the same value can give
        // more pixels here than dip2px does.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding: 28 px at density 2.75 is 10.18 + 0.5, cast to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static PopupWindow getPopubWindow(Context context, @LayoutRes int layout){
        // Inflating with a null root ignores the layout root's own width and height attributes;
        // the window wraps its content instead.
        View view = LayoutInflater.from(context).inflate(layout, null);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setTouchable(true);
        return window;
    }

    /**
     * Unlike the layout-id variant, this one also sets outside-touchable, so the window is told
     * about touches outside its bounds.
     */
    public static PopupWindow getPopubWindow(View view){
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        return window;
    }
}
