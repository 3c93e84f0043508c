/* Stand-in for PictureSelector's external preview / video play screens (not served). */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 预览界面：有视频地址时全屏播放视频，否则左右滑动查看图片（顶部显示“第几张/共几张”，点图片返回）。
 */
public class PictureExternalPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(PictureSelectionModel.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        int orientation = getIntent().getIntExtra(PictureSelectionModel.EXTRA_ORIENTATION, -1);
        setRequestedOrientation(orientation);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);

        String videoPath = getIntent().getStringExtra(PictureSelectionModel.EXTRA_VIDEO_PATH);
        if (videoPath != null) {
            showVideo(root, videoPath);
        } else {
            List<LocalMedia> medias = getIntent().getParcelableArrayListExtra(PictureSelectionModel.EXTRA_PREVIEW_LIST);
            showImages(root, medias == null ? new ArrayList<LocalMedia>() : medias,
                    getIntent().getIntExtra(PictureSelectionModel.EXTRA_POSITION, 0));
        }
    }

    /**
     * Playback stays inside the preview screen in this stub, unlike PictureSelector, which plays
     * video in a screen of its own.
     */
    private void showVideo(FrameLayout root, String path) {
        VideoView videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        if (path.startsWith("/")) {
            videoView.setVideoPath(path);
        } else {
            videoView.setVideoURI(Uri.parse(path));
        }
        videoView.start();
    }

    private void showImages(FrameLayout root, final List<LocalMedia> medias, int position) {
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                // A plain ImageView gives no pinch zoom in this stub, unlike PictureSelector's
                // preview, which shows each image in a zoomable view.
                ImageView imageView = new ImageView(PictureExternalPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                load(imageView, displayPath(medias.get(index)));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                title.setText((index + 1) + "/" + medias.size());
            }
        });
        int start = Math.max(0, Math.min(position, medias.size() - 1));
        pager.setCurrentItem(start, false);
        title.setText(medias.isEmpty() ? "" : (start + 1) + "/" + medias.size());
    }

    private static String displayPath(LocalMedia media) {
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    private void load(ImageView imageView, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (PictureSelectionModel.sImageEngine != null) {
            PictureSelectionModel.sImageEngine.loadImage(this, path, imageView);
        } else if (path.startsWith("/")) {
            imageView.setImageURI(Uri.fromFile(new File(path)));
        } else if (!path.startsWith("http")) {
            imageView.setImageURI(Uri.parse(path));
        }
    }
}
