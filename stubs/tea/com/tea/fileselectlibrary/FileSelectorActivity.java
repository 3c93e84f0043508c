/* Part of the fileselectlibrary stand-in (not served): picks files through the system document picker. */
package com.tea.fileselectlibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.tools.PickedFiles;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 打开系统文件选择器，把选中的文件复制到应用目录，按扩展名、大小、数量筛选后连同已选文件返回。
 */
public class FileSelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    private int maxNum;
    private long maxFileSize;
    private ArrayList<String> selection;
    private String[] fileFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxNum = intent.getIntExtra(FileSelector.EXTRA_MAX_NUM, 9);
        maxFileSize = intent.getLongExtra(FileSelector.EXTRA_MAX_SIZE, Long.MAX_VALUE);
        selection = intent.getStringArrayListExtra(FileSelector.EXTRA_SELECTION);
        if (selection == null) {
            selection = new ArrayList<>();
        }
        fileFilter = intent.getStringArrayExtra(FileSelector.EXTRA_FILTER);
        if (savedInstanceState != null) {
            return;
        }
        if (selection.size() >= maxNum) {
            ToastUtils.s(this, "最多只能选择" + maxNum + "个文件");
            cancel();
            return;
        }

        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("*/*");
        List<String> mimeTypes = new ArrayList<>();
        if (fileFilter != null) {
            for (String extension : fileFilter) {
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
                if (mime != null && !mimeTypes.contains(mime)) {
                    mimeTypes.add(mime);
                }
            }
        }
        if (!mimeTypes.isEmpty()) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,
                intent.getBooleanExtra(FileSelector.EXTRA_MULTI, true) && maxNum - selection.size() > 1);
        try {
            startActivityForResult(Intent.createChooser(pick, intent.getStringExtra(FileSelector.EXTRA_TITLE)), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            ToastUtils.s(this, "没有可用的文件管理器");
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            cancel();
            return;
        }
        final List<Uri> uris = PickedFiles.uris(data);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> paths = collect(uris);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent result = new Intent();
                        result.putStringArrayListExtra(FileSelector.RESULT_PATHS, paths);
                        setResult(RESULT_OK, result);
                        finish();
                    }
                });
            }
        }).start();
    }

    private ArrayList<String> collect(List<Uri> uris) {
        ArrayList<String> paths = new ArrayList<>(selection);
        String refused = null;
        for (Uri uri : uris) {
            String name = displayName(uri);
            if (!accepted(name)) {
                refused = "不支持的文件类型：" + name;
            } else if (paths.size() >= maxNum) {
                refused = "最多只能选择" + maxNum + "个文件";
            } else {
                try {
                    File copy = copy(uri, name);
                    if (copy.length() > maxFileSize) {
                        copy.delete();
                        refused = "文件过大：" + name;
                    } else if (!paths.contains(copy.getAbsolutePath())) {
                        paths.add(copy.getAbsolutePath());
                    }
                } catch (Exception e) {
                    refused = "读取文件失败：" + name;
                }
            }
        }
        if (refused != null) {
            final String message = refused;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.s(FileSelectorActivity.this, message);
                }
            });
        }
        return paths;
    }

    private boolean accepted(String name) {
        if (fileFilter == null || fileFilter.length == 0) {
            return true;
        }
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        for (String allowed : fileFilter) {
            if (allowed.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    private String displayName(Uri uri) {
        String name = PickedFiles.displayName(getContentResolver(), uri);
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        return name == null ? "file" : name;
    }

    /** 复制到应用的 file_selector 目录，保留原文件名 */
    private File copy(Uri uri, String name) throws Exception {
        File dir = getExternalFilesDir("file_selector");
        if (dir == null) {
            dir = new File(getFilesDir(), "file_selector");
        }
        File target = new File(new File(dir, String.valueOf(System.nanoTime())), name);
        target.getParentFile().mkdirs();
        if (!PickedFiles.copy(getContentResolver(), uri, target)) {
            throw new IllegalStateException("无法读取 " + uri);
        }
        return target;
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
