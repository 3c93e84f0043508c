/*
 * Wraps a list of FileStatus entries with a status block holding an integer error code.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.FileStatus;

import java.util.List;

public class FileStatusInfo {

    public List<FileStatus> data;
    public StatusBean status;

    public static class StatusBean {

        public int errCode;
    }
}
