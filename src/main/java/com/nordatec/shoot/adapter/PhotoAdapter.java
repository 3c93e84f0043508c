/*
 * Shows picked media as image tiles in a RecyclerView and adds an add tile at the end while
 * isShowAdd is on and the list holds fewer than selectMax items. For each item, bind picks a
 * display path from the cut, compressed or original path. A remote mp4 is downloaded through
 * FileTools and shown as a thumbnail with its duration; every other path is loaded with Glide.
 * Each download's Subscription is kept both on the progress view's tag and in downLoadList. The
 * tag lets a rebind of a recycled view cancel the old download, and the list lets cancelDownLoad
 * unsubscribe every tracked download. Delete taps remove the item from the shared list and notify
 * the recycler.
 */
package com.nordatec.shoot.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.vacuumflask.commonlib.L;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseRecyclerViewAdapter;
import com.nordatec.shoot.base.BaseViewHolder;
import com.nordatec.shoot.databinding.ItemPhotoBinding;
import com.nordatec.shoot.utils.FileTools;
import com.nordatec.shoot.utils.ViewUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Lists picked media and, while allowed, a trailing add tile. It keeps each unfinished remote-video
 * download subscription so cancelDownLoad can stop them all.
 */
public class PhotoAdapter extends BaseRecyclerViewAdapter<ItemPhotoBinding, LocalMedia> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    /**
     * Upper bound for showing the add tile: with the default 10, a list of 10 items shows no add
     * tile.
     */
    private int selectMax = 10;
    private boolean isShowAdd = true;
    private boolean isShowDelete = true;
    /**
     * Downloads started by downloadMp4; entries already unsubscribed are pruned each time a new
     * one is added.
     */
    private List<Subscription> downLoadList;

    public PhotoAdapter(List<LocalMedia> list, Context context) {
        super(list);
        this.context = context;
        downLoadList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // For example, 3 items give 4 rows, the last being the add tile, while 10 items give 10
        // rows and no add tile.
        if (isShowAdd && list.size() < selectMax) {
            return list.size() + 1;
        }

        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to list.size() can be the add tile, and getItemCount creates
        // that row only when the add tile is allowed.
        if (isShowAddItem(position)) {
            // 如果显示添加按钮,则最后⼀个item为添加按钮
            return TYPE_CAMERA;
        }

        return TYPE_PICTURE;
    }

    @Override
    protected int getLayouResId() {
        return R.layout.item_photo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemPhotoBinding, LocalMedia> holder, final int position) {
        ItemPhotoBinding binding = holder.getmBinding();
        // Views are recycled, so a download started for an earlier item may still own this view;
        // unsubscribing stops its callbacks from painting over the new item, and restoring
        // visibility undoes its onStart changes.
        Object pending = binding.progress.getTag();
        if (pending instanceof Subscription) {
            ((Subscription) pending).unsubscribe();
            binding.progress.setTag(null);
            binding.progress.setVisibility(View.GONE);
            binding.ivImg.setVisibility(View.VISIBLE);
        }
        holder.setClickItemContent(true);
        if (getItemViewType(position) == TYPE_CAMERA) {
            binding.ivImg.setImageResource(R.mipmap.add_img);
            binding.ivDelete.setVisibility(View.INVISIBLE);
            holder.setItemContentClickNoVerificationPosition(binding.ivImg);
        } else {
            if (isShowDelete) {
                binding.ivDelete.setVisibility(View.VISIBLE);
            } else {
                binding.ivDelete.setVisibility(View.GONE);
            }

            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; the bounds check drops taps on an
                    // index that no longer exists after removals.
                    int index = position;
                    if (index == -1 || list.size() <= index) {
                        return;
                    }
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the items that shifted down so that their click handlers capture
                    // their new positions.
                    notifyItemRangeChanged(index, list.size());
                }
            });

            // Returns before loading the image, setting the click handler and executing pending
            // bindings.
            LocalMedia media = list.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path;
            // Cut only gives the cut path, and any compressed item gives the compress path,
            // whether or not it was also cut; otherwise the original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            long duration = media.getDuration();
            // The duration label shows for video MIME types; audio then forces it visible and
            // swaps in the audio icon.
            binding.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                binding.tvDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            binding.tvDuration.setText(DateUtils.formatDurationTime(duration));

            // Only a remote mp4 (path starting with "http") is downloaded; Glide never loads it
            // directly.
            if ("video/mp4".equals(media.getMimeType()) && path.startsWith("http")) {
                downloadMp4(binding, path, media);
            } else {
                // An untouched content path is loaded as a Uri; cut, compressed or plain file
                // paths are loaded as strings.
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    Glide.with(context).load(Uri.parse(path)).centerCrop()
                            .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(binding.ivImg);
                } else {
                    Glide.with(context).load(path).centerCrop()
                            .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(binding.ivImg);
                }
            }

            //itemView 的点击事件
            holder.setItemContentClick(binding.ivImg);
        }
        // Flushes pending binding changes now, so the view is up to date within this bind pass.
        binding.executePendingBindings();
    }

    /**
     * Runs synchronously on the calling thread and may return null if no frame can be read.
     */
    private Bitmap createVideoThumbnail(String url) {
        // MINI_KIND: 512 x 384， MICRO_KIND: 96 x 96
        return ThumbnailUtils.createVideoThumbnail(url, MediaStore.Images.Thumbnails.MINI_KIND);
    }


    /**
     * key is the remote URL; the local file name is the last segment of the upload key, so
     * "videos/a/clip.mp4" gives "clip.mp4". The upload key must be non-null. Callbacks run on the
     * main thread because of observeOn.
     */
    private void downloadMp4(ItemPhotoBinding binding, String key, final LocalMedia media) {
        String upLoadKey = media.getUpLoadKey();
        String fileName = upLoadKey.substring(upLoadKey.lastIndexOf("/") + 1);
        L.i("视频Key：" + fileName);
        Subscription subscription = FileTools.downloadMp4(key, fileName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Hides the image and the duration while the progress indicator shows.
                        binding.progress.setVisibility(View.VISIBLE);
                        binding.tvDuration.setVisibility(View.GONE);
                        binding.ivImg.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError already shows the base error handling and toasts, so this
                        // adds a second toast and restores the image.
                        super.onError(e);
                        binding.progress.setVisibility(View.GONE);
                        binding.ivImg.setVisibility(View.VISIBLE);
                        BaseApp.showShortToast("获取视频失败");
                    }

                    @Override
                    public void onNext(String filePath) {
                        super.onNext(filePath);
                        // An empty path is treated like an error.
                        if (TextUtils.isEmpty(filePath)) {
                            binding.progress.setVisibility(View.GONE);
                            binding.ivImg.setVisibility(View.VISIBLE);
                            BaseApp.showShortToast("获取视频失败");
                            return;
                        }
                        L.i("下载后 地址：" + filePath);
                        // Replaces the path with the local file, so a later bind of an item that
                        // is neither cut nor compressed takes the Glide branch instead of
                        // downloading again.
                        media.setPath(filePath);
                        // Both the thumbnail extraction and getVideoTime run on the main thread
                        // here.
                        Bitmap bitmap = createVideoThumbnail(filePath);
                        int videoTime = getVideoTime(context, filePath);
                        binding.ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        binding.ivImg.setImageBitmap(bitmap);
                        binding.tvDuration.setText(DateUtils.formatDurationTime(videoTime));
                        binding.progress.setVisibility(View.GONE);
                        binding.tvDuration.setVisibility(View.VISIBLE);
                        binding.ivImg.setVisibility(View.VISIBLE);

                    }
                });
        // Stored on the view so the next bind of this view can cancel the download.
        binding.progress.setTag(subscription);
        // Drops finished or cancelled subscriptions so that rebinding does not make the list grow
        // without bound.
        for (Iterator<Subscription> it = downLoadList.iterator(); it.hasNext(); ) {
            if (it.next().isUnsubscribed()) {
                it.remove();
            }
        }
        downLoadList.add(subscription);
    }


    /**
     * @description 判断视频播放长度
     */
    private int getVideoTime(Context context, String uri) {
        // Prepares the player synchronously and returns the duration in milliseconds. On
        // IOException it returns 0; the finally block releases the player on every path.
        MediaPlayer mp = new MediaPlayer();
        Uri parse = Uri.parse(uri);
        int duration = 0;
        try {
            mp.setDataSource(context, parse);
            mp.prepare();
            duration = mp.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mp.release();
        }
        return duration;
    }

    @Override
    public void setList(List<LocalMedia> list) {
        // Only swaps the reference and sends no notification, so the caller must refresh the view.
        this.list = list;
    }

    /**
     * 判断该位置是否为添加按钮
     */
    private boolean isShowAddItem(int position) {
        // Both branches give list.size().
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Uses the same guard and notifications as the delete tap; any exception is printed and
     * swallowed.
     */
    public void delete(int position) {
        try {
            if (position != -1 && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only the upper bound and sends no notification.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * Unsubscribes the downloads but does not clear the list or reset views; the next downloadMp4
     * call prunes these entries.
     */
    public void cancelDownLoad() {
        if (downLoadList != null && downLoadList.size() > 0) {
            for (Subscription subscription : downLoadList) {
                subscription.unsubscribe();
            }
        }
    }
}
