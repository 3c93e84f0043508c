/* Stand-in for OpenCV for Android OpenCVLoader (the Android build is native-only): loads the natives of the served JVM build org.openpnp:opencv. */
package org.opencv.android;

import android.util.Log;

import org.opencv.core.Core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 加载 OpenCV 本地库。应用随包带的本地库名为 opencv_java3（PhotoCropActivity 之后还会按这个名字 loadLibrary 一次）。
 * 宿主上本地库来自 org.openpnp:opencv 包：若 java.library.path 的第一个目录位于工作目录之下（如 target/jni），
 * 就把包里对应平台的本地库以 libopencv_java3.so 放进去并按名加载，这样应用的第二次加载在同一类加载器里不再重复；
 * 否则由 openpnp 自己解压到临时目录加载。
 */
public class OpenCVLoader {
    private static final String TAG = "OpenCV/StaticHelper";
    private static final String LIB_NAME = "opencv_java3";
    private static boolean sLoaded;

    public static synchronized boolean initDebug() {
        if (sLoaded) {
            return true;
        }
        // OpenCV for Android's initDebug loads the library packed in the app by name. This stub
        // first copies the openpnp build's library into java.library.path through placeLibrary. If
        // that fails, it tries loadLibrary, and if that fails too, it lets openpnp extract and
        // load its own copy.
        try {
            if (!placeLibrary()) {
                System.loadLibrary(LIB_NAME);
            }
            sLoaded = true;
        } catch (Throwable e) {
            Log.w(TAG, "loadLibrary(" + LIB_NAME + ") failed: " + e);
        }
        if (!sLoaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                sLoaded = true;
            } catch (Throwable e) {
                Log.e(TAG, "OpenCV native library not loaded", e);
            }
        }
        return sLoaded;
    }

    /**
     * 把 openpnp 包里的本地库以 libopencv_java3.so 放进 java.library.path 的第一个目录并加载。
     * 该目录不在工作目录之下或当前平台没有本地库时返回 false。
     */
    private static boolean placeLibrary() throws IOException {
        String path = System.getProperty("java.library.path", "");
        String first = path.split(File.pathSeparator)[0];
        if (first.isEmpty()) {
            return false;
        }
        File dir = new File(first).getCanonicalFile();
        String work = new File(System.getProperty("user.dir")).getCanonicalPath() + File.separator;
        if (!dir.getPath().startsWith(work)) {
            return false;
        }
        String arch = System.getProperty("os.arch", "");
        String platform;
        if (arch.equals("amd64") || arch.equals("x86_64")) {
            platform = "x86_64";
        } else if (arch.equals("aarch64") || arch.equals("arm64")) {
            platform = "ARMv8";
        } else {
            return false;
        }
        String resource = "/nu/pattern/opencv/linux/" + platform + "/" + System.mapLibraryName(Core.NATIVE_LIBRARY_NAME);
        File target = new File(dir, System.mapLibraryName(LIB_NAME));
        try (InputStream in = OpenCVLoader.class.getResourceAsStream(resource)) {
            if (in == null) {
                return false;
            }
            if (!target.isFile()) {
                dir.mkdirs();
                File tmp = new File(dir, target.getName() + ".tmp");
                try (OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[65536];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
                if (!tmp.renameTo(target)) {
                    return false;
                }
            }
        }
        System.loadLibrary(LIB_NAME);
        return true;
    }
}
