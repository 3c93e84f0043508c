/*
 * Pairs an answer with a template id and can pass through an Android Parcel. writeToParcel and the
 * Parcel constructor, reached through CREATOR, keep the same two-string order.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 检测项目模板
 */
public class PostTemplateBean implements Parcelable {
    private String answer;
    private String tplId;

    /**
     * Reads answer before tplId, the same order writeToParcel uses. Reordering one side alone
     * would place the template id in answer and the answer in tplId.
     */
    protected PostTemplateBean(Parcel in) {
        answer = in.readString();
        tplId = in.readString();
    }

    public static final Creator<PostTemplateBean> CREATOR = new Creator<PostTemplateBean>() {
        @Override
        public PostTemplateBean createFromParcel(Parcel in) {
            return new PostTemplateBean(in);
        }

        @Override
        public PostTemplateBean[] newArray(int size) {
            return new PostTemplateBean[size];
        }
    };

    public PostTemplateBean() {
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(answer);
        dest.writeString(tplId);
    }
}
