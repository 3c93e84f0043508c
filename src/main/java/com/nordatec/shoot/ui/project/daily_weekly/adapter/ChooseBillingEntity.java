/*
 * List item of the billing-contact chooser: all fields of the meeting item plus a picture.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import com.nordatec.shoot.bean.PicBean;

/**
 * 选择联系单列表项：和会议及协调列表项相同，另有图片 pictureUrl
 */
public class ChooseBillingEntity extends ChooseMeetingEntity {
    /**
     * Separate from the inherited avatar; this is the contact form's own picture.
     */
    private PicBean pictureUrl;

    public PicBean getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(PicBean pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
