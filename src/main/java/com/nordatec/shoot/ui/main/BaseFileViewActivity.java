/*
 * Resolves a local path for a remote file, asks the user through ConfirmDialog when the file
 * already exists or the network is not Wi-Fi, downloads through SimpleDownloadImp while a
 * ProgressDialog shows the percentage, then passes the local path to the subclass's
 * onShowFileAfterDownload. loadFile must run first, because it stores mUrl and mDownloadPath.
 * Those fields are read later by the dialog and download callbacks. Before each ConfirmDialog is
 * shown, dialogType is set so that confirm and cancel know which question the user answered.
 */
package com.nordatec.shoot.ui.main;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ISimpleDownload;
import com.nordatec.shoot.utils.SimpleDownloadImp;

import java.io.File;
import java.net.SocketTimeoutException;

/**
 * 文件预览Activity基类
 */
public abstract class BaseFileViewActivity<T extends ViewDataBinding> extends BaseDatabindingActivity<T> implements
		ISimpleDownload.OnDownloadListener, MaterialDialog.SingleButtonCallback, ConfirmDialog.OnConfirmClickListener {

	/** 显示下载进度消息ID */
	public static final int DOWNLOAD_PROGRESS_UPDATE = 2;
	/** 手机网络状态 */
	public static final int NETWORK_STATUS_MOBILE = 0;
	/** 其他网络状态 */
	public static final int NETWORK_STATUS_OTHER = 1;
	/**
	 * 下载后文件的本地路径
	 */
	public String mDownloadPath;

	private String mFileName;
	private String mUrl;
	private ProgressDialog progressDialog;
	private SimpleDownloadImp mDownloadFile;
	/**
	 * True only while the "file already exists" dialog from loadFile is open; confirm then
	 * re-checks the network instead of downloading at once.
	 */
	private boolean mIsCheckFileTag = false;
	protected boolean isFileExit;
	/**
	 * Holds a network-status constant while a network prompt is pending, and
	 * DOWNLOAD_PROGRESS_UPDATE once a download has started; onClick cancels only in the latter
	 * state.
	 */
	private int mHandleAction;
	/**
	 * 0 means an information-only dialog, 1 the file-exists dialog and 2 the network prompt;
	 * confirm and cancel branch on it.
	 */
	private int dialogType;
	private MaterialDialog mProgressDialog;

	protected void loadFile(String fileUrl, String fileName, String localPath, boolean open) {

		this.mUrl = fileUrl;
		this.mFileName = fileName;
		String fileSuffixName = getFileSuffix();
		if (mUrl != null) {

			final String downLoadDir;
			// A null localPath falls back to the app's cache directory.
			if (localPath == null) {
				downLoadDir = FileUtils.getAndroidQCacheFileDir(this);
			} else {
				downLoadDir = localPath;
			}

			File downLoadDirPaths = new File(downLoadDir);
			if (!downLoadDirPaths.exists()) {
				// 创建下载的目标路径
				boolean iscreate = downLoadDirPaths.mkdirs();
				// If the requested directory cannot be created, the cache directory is used
				// instead.
				if (!iscreate) {
					String deviceDir = FileUtils.getAndroidQCacheFileDir(this);
					downLoadDirPaths = new File(deviceDir);
					if (!downLoadDirPaths.exists()) {
						downLoadDirPaths.mkdirs();
					}
				}
			}
			// An empty name becomes the current millisecond time plus the suffix. Only the name is
			// lowercased before the check, so with suffix ".pdf" the name "A.PDF" is kept and
			// "report" becomes "report.pdf".
			if (mFileName == null || mFileName.length() <= 0) {
				mFileName = String.valueOf(System.currentTimeMillis()).concat(fileSuffixName);
			} else {
				if (!mFileName.toLowerCase().endsWith(fileSuffixName)) {
					mFileName = mFileName.concat(fileSuffixName);
				}
			}
			File locaFile = new File(downLoadDirPaths, mFileName);

			mDownloadPath = locaFile.getAbsolutePath();
			// An existing file opens directly when open is true; otherwise the user chooses
			// between reusing it and downloading again.
			if (locaFile.exists()) {
				if (!open) {
					mIsCheckFileTag = true;
					dialogType = 1;
					new ConfirmDialog(mContext, getString(R.string.tip_confirm_file_already_exist), false, this);
				} else {
					onShowFileAfterDownload(mUrl, mDownloadPath);
				}
			} else {
				checkIfDownloadFile(mUrl, mDownloadPath);
			}

		} else {
			// With no URL, dialogType 0 makes both dialog buttons do nothing.
			dialogType = 0;
			new ConfirmDialog(mContext, getString(R.string.tip_file_car_invalid_file), false, this);

		}

	}

	/**
	 * Created once and reused by later downloads.
	 */
	private void showProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(BaseFileViewActivity.this);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.show();
	}

	/**
	 * 开始下载之前检查网络状态，WIFI下直接下载，否则先弹框确认
	 *
	 * @param url  文件网络地址
	 * @param path 文件下载保存本地地址
	 */
	private void checkIfDownloadFile(String url, String path) {
		mIsCheckFileTag = false;
		// Wi-Fi downloads without asking; any other connection asks first. When there is no
		// connection, dialogType 0 means confirm starts nothing.
		if (CommonUtil.isNetworkConnected()) {
			if (CommonUtil.isNetworkWifi(false)) {
				doDownload(url, path);
			} else if (CommonUtil.isNetworkMobile(false)) {
				mHandleAction = NETWORK_STATUS_MOBILE;
				dialogType = 2;
				new ConfirmDialog(mContext, getString(R.string.tip_network_mobile_download_file), false, this);
			} else {
				mHandleAction = NETWORK_STATUS_OTHER;
				dialogType = 2;
				new ConfirmDialog(mContext, getString(R.string.tip_network_mobile_download_file), false, this);
			}
		} else {
			dialogType = 0;
			new ConfirmDialog(mContext, getString(R.string.tip_network_mobile_download_file), false, this);
		}
	}

	/**
	 * 启动下载
	 */
	private void doDownload(String url, String path) {
		// A new downloader is made for each download; new Handler() binds to the looper of the
		// calling thread.
		mDownloadFile = new SimpleDownloadImp(this, new Handler(), this);
		mDownloadFile.download(url, path);
		showProgressDialog();
		// Set after the download starts so that a NEGATIVE click on the progress dialog can cancel
		// it.
		mHandleAction = DOWNLOAD_PROGRESS_UPDATE;
	}

	@Override
	public void onSuccess(String url, String path) {
		FileUtils.notifySystemScanFile(this, path);
		// Relies on doDownload having created progressDialog before any success callback.
		progressDialog.dismiss();
		onShowFileAfterDownload(url, path);
	}

	@Override
	public void onCancel(String currentFileUrl, int downloadState, int currentProgress) {
		BaseApp.showShortToast(R.string.tip_file_car_cancel_download);
	}

	@Override
	public void onFailure(Exception e) {
		if (e != null) {
			e.printStackTrace();
		}

		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (e instanceof SocketTimeoutException) {
			BaseApp.showShortToast(R.string.error_common_network_connect_timeout);
		} else {
			BaseApp.showShortToast(R.string.error_common_download_error);
		}
	}

	@Override
	public void onProgressUpdate(int currentFileSize, int totalFileSize) {
		// Percentage by float division; for example 512 of 2048 bytes gives 25.
		int temp = (int) (((float) currentFileSize / totalFileSize) * 100);
		progressDialog.setMessage(String.valueOf(temp) + "%");
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		if (which == DialogAction.NEGATIVE) {
			if (mDownloadFile != null && mHandleAction == DOWNLOAD_PROGRESS_UPDATE) {
				mDownloadFile.cancel();
			}
		}
	}

	@Override
	public void cancel() {
		// Declining a new download on the file-exists dialog opens the copy already on disk.
		if (dialogType == 1) {
			isFileExit = true;
			onShowFileAfterDownload(mUrl, mDownloadPath);
		}
	}

	@Override
	public void confirm() {
		if (dialogType == 1) {
			// After the file-exists dialog from loadFile, the network check still runs, so a
			// mobile connection asks a second time.
			if (mIsCheckFileTag) {
				isFileExit = false;
				checkIfDownloadFile(mUrl, mDownloadPath);
			} else {
				isFileExit = true;
				doDownload(mUrl, mDownloadPath);
			}
		} else if (dialogType == 2) {
			// Accepting the network prompt starts the download.
			doDownload(mUrl, mDownloadPath);
		}
	}

	/**
	 * 得到当前文件的后缀
	 *
	 * @return
	 */
	protected abstract String getFileSuffix();

	/**
	 * 得到下载按钮的icon
	 *
	 * @return
	 */
	protected abstract int getDownloadIconRes();

	/**
	 * 文件下载完成（或本地已存在）后展示文件
	 *
	 * @param url             文件地址
	 * @param downloadPicPath 下载后文件本地地址
	 */
	protected abstract void onShowFileAfterDownload(String url, String downloadPicPath);
}
