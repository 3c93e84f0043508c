/* Stand-in for fileselectlibrary FileSelector (not served): the members this app calls. */
package com.tea.fileselectlibrary;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * 选文件：链式设置后 startForResult，结果经 onActivityResult 返回，
 * 文件路径列表在 Intent 的 "file_selector_path"（含传入的已选文件）。
 */
public class FileSelector {
    /** 结果 Intent 中路径列表的键 */
    static final String RESULT_PATHS = "file_selector_path";

    static final String EXTRA_MAX_NUM = "maxNum";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_MULTI = "multiMode";
    static final String EXTRA_MAX_SIZE = "maxFileSize";
    static final String EXTRA_SELECTION = "selection";
    static final String EXTRA_FILTER = "fileFilter";

    private final Activity activity;
    private int maxNum = 9;
    private String title = "选择文件";
    private boolean multiMode = true;
    private long maxFileSize = Long.MAX_VALUE;
    private ArrayList<String> selection = new ArrayList<>();
    private String[] fileFilter;

    private FileSelector(Activity activity) {
        this.activity = activity;
    }

    public static FileSelector create(Activity activity) {
        return new FileSelector(activity);
    }

    /** 选文件（本替身只支持选文件，不支持选文件夹） */
    public FileSelector isChooseFile(boolean chooseFile) {
        return this;
    }

    /** 最多几个文件（含已选） */
    public FileSelector setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public FileSelector setTitle(String title) {
        this.title = title;
        return this;
    }

    /** 是否可一次选多个 */
    public FileSelector setMutilyMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    /** 单个文件最大字节数 */
    public FileSelector setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }

    /** 已选的文件路径，结果里保留它们 */
    public FileSelector selectionData(ArrayList<String> selection) {
        this.selection = selection == null ? new ArrayList<String>() : selection;
        return this;
    }

    /** 允许的扩展名（不带点），如 {"pdf", "doc"} */
    public FileSelector setFileFilter(String[] fileFilter) {
        this.fileFilter = fileFilter;
        return this;
    }

    public void startForResult(int requestCode) {
        Intent intent = new Intent(activity, FileSelectorActivity.class);
        intent.putExtra(EXTRA_MAX_NUM, maxNum);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MULTI, multiMode);
        intent.putExtra(EXTRA_MAX_SIZE, maxFileSize);
        intent.putStringArrayListExtra(EXTRA_SELECTION, selection);
        intent.putExtra(EXTRA_FILTER, fileFilter);
        activity.startActivityForResult(intent, requestCode);
    }
}
