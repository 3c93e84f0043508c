/*
 * Parcelable form of a task-finish result so it can be passed between Android components. The
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskFinishRespond implements Parcelable {

    public String completion;
    public List<PicBean> pictureUrls;
    public String pictures;
    public String taskId;
    public List<TaskCreateBean.WorksBean> works;

    /**
     * Read order must match writeToParcel field for field; a mismatch shifts every later read. A
     * list written as null comes back as null.
     */
    protected TaskFinishRespond(Parcel in) {
        completion = in.readString();
        // Relies on PicBean.CREATOR; works likewise needs TaskCreateBean.WorksBean.CREATOR.
        pictureUrls = in.createTypedArrayList(PicBean.CREATOR);
        pictures = in.readString();
        taskId = in.readString();
        works = in.createTypedArrayList(TaskCreateBean.WorksBean.CREATOR);
    }

    public static final Creator<TaskFinishRespond> CREATOR = new Creator<TaskFinishRespond>() {
        @Override
        public TaskFinishRespond createFromParcel(Parcel in) {
            return new TaskFinishRespond(in);
        }

        @Override
        public TaskFinishRespond[] newArray(int size) {
            return new TaskFinishRespond[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(completion);
        dest.writeTypedList(pictureUrls);
        dest.writeString(pictures);
        dest.writeString(taskId);
        dest.writeTypedList(works);
    }
}
