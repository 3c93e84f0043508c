/*
 * Loads the FAQ list from ApiManager.END_POINT plus api/faq.json on a plain background thread and
 * shows it in an expandable list. The thread reads the whole response into memory. It then posts
 * the Gson parse and adapter update to the UI thread through BaseApp.postUIThread. A non-200
 * status or an IOException shows a connection-failed toast instead.
 */
package com.nordatec.shoot.ui.personal_center;

import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiManager;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.Problem;
import com.nordatec.shoot.databinding.ActivityProblemBinding;
import com.nordatec.shoot.views.MenuBar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ProblemActivity extends BaseDatabindingActivity<ActivityProblemBinding> {

    private ProblemAdapter mAdapter;
    private Thread thread;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_problem;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.personal_common_problem);
        mAdapter = new ProblemAdapter(this);
        mBinding.rvContent.setAdapter(mAdapter);
        // Removes the default expand indicator from the group rows.
        mBinding.rvContent.setGroupIndicator(null);
        thread = new Thread() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(ApiManager.END_POINT + "api/faq.json");
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    // Only HTTP 200 is read; any other status shows the failure toast and the list
                    // stays empty.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream is = connection.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len = -1;
                        try {
                            // Copies the stream in 1024-byte chunks until read returns -1; the
                            // inner finally closes the stream even if a read throws.
                            while ((len = is.read(buffer)) != -1) {
                                baos.write(buffer, 0, len);
                            }
                        } finally {
                            is.close();
                        }
                        // toString decodes the bytes with the platform default charset.
                        String data = baos.toString();
                        BaseApp.showLog("data" + data);
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                // problem.data becomes the adapter's list; if it is null, the
                                // adapter reports zero groups.
                                Problem problem = gson.fromJson(data, Problem.class);
                                mAdapter.setData(problem.data);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        BaseApp.showShortToast("连接失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    BaseApp.showShortToast("连接失败");
                } finally {
                    if (connection != null) {
                        // Runs on success and failure alike, once a connection object exists.
                        connection.disconnect();
                    }
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        thread = null;
    }
}
