/*
 * Turns legacy android.hardware.Camera query results into the program's own lists and answers
 * questions about which way a camera faces. Each Camera.Size becomes an e holding its width and
 * height. Each fps range array becomes a com.netease.a.a.a.c.a built from its first two elements.
 * The camera lookups call Camera.getCameraInfo and catch any exception; they pass the index and
 * the message to a_2.c, then return false or null instead of throwing.
 */
package com.netease.a.a.a.a;

import android.hardware.Camera;

import com.netease.a.a.a_2;

import java.util.ArrayList;
import java.util.List;

public final class c {

    static List<e> a(List<Camera.Size> sizeList) {
        List<e> cameraSizeList = new ArrayList<>();
        for (Camera.Size s : sizeList) {
            cameraSizeList.add(new e(s.width, s.height));
        }
        return cameraSizeList;
    }

    static List<com.netease.a.a.a.c.a> b(
        List<int[]> fpsRangeList) {
        List<com.netease.a.a.a.c.a> resList = new ArrayList<>();
        for (int[] fpsRange : fpsRangeList) {
            // Only indexes 0 and 1 are read, so each array must hold at least two ints; a shorter
            // array throws ArrayIndexOutOfBoundsException.
            resList.add(new com.netease.a.a.a.c.a(fpsRange[0], fpsRange[1]));
        }
        return resList;
    }

    /**
     * Checks whether the camera is facing the front.
     */
    static boolean a(Camera.CameraInfo cameraInfo) {
        return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public static boolean a(int cameraId) {
        // The id is checked against the range before any query. For example, -1, or an id equal to
        // the camera count, returns false without calling getCameraInfo.
        if (cameraId < 0 || cameraId >= Camera.getNumberOfCameras()) {
            return false;
        }
        android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, cameraInfo);
            return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        } catch (Exception ex) {
            a_2.c("Camera1Helper_J", "getCameraInfo failed on index " + cameraId + " :" + ex.getMessage());
            return false;
        }
    }

    private static String c(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(index, info);
        } catch (Exception exception) {
            a_2.c("Camera1Helper_J", "getCameraInfo failed on index " + index + " :"
                    + exception.getMessage());
            return null;
        }
        // Gives null when the query fails, so callers of b can get null even for a camera that was
        // found.
        return "Camera[Index " + index + ", Facing " + (a(info) ? "front" : "back")
                + ", Orientation " + info.orientation + "]";
    }

    /**
     * Finds and describes the first camera with the given facing.
     */
    public static String b(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Indexes are scanned in ascending order and the first match wins. One CameraInfo is
        // reused for the whole scan, since each getCameraInfo call fills it again.
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            try {
                Camera.getCameraInfo(i, info);
            } catch (Exception e) {
                a_2.c("Camera1Helper_J", "getCameraInfo() failed on index " + i + " :"
                        + e.getMessage());
                // A camera whose info cannot be read is skipped, and the scan goes on with the
                // next index.
                continue;
            }
            if (info.facing == facing) {
                // The matching index is queried a second time through c to build the description
                // string.
                return c(i);
            }
        }
        return null;
    }

}
