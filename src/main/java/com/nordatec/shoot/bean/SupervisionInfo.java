/*
 * Holds one supervision entry with publisher, pictures and comments, plus expanded-tag bits in
 * mExpandTag. update copies each content field by reference but leaves mExpandTag alone, so
 * expansion state survives a refresh.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.Comment;
import com.nordatec.shoot.bean.model.Publisher;
import com.nordatec.shoot.bean.model.Supervision;

import java.util.List;

public class SupervisionInfo {

    public static final int IMG_TABLE = 0;
    public static final int IMG_SCAN = 1;
    public Supervision supervision;
    public Publisher publisher;
    public List<String> pictures;
    public List<Comment> comments;
    public boolean hasTable;
    public boolean hasScan;
    public String scanimgUrl;
    public String tableimgUrl;

    public void update(SupervisionInfo info) {
        if (info != null) {
            supervision = info.supervision;
            publisher = info.publisher;
            pictures = info.pictures;
            hasScan = info.hasScan;
            hasTable = info.hasTable;
            scanimgUrl = info.scanimgUrl;
            tableimgUrl = info.tableimgUrl;
            comments = info.comments;
        }

    }

    // one bit per tag, set while that part is expanded
    public int mExpandTag;

    /**
     * Tag must be 0 to 31, since Java masks int shift counts to five bits and tag 32 would alias
     * tag 0. Example: tag 2 gives 4; expanding ORs in 4, collapsing ANDs with ~4 to clear just
     * that bit.
     */
    public void setTag(int tag, boolean expand) {
        int bitTag = 1 << tag;
        if (expand) {
            mExpandTag |= bitTag;
        } else {
            bitTag = ~bitTag;
            mExpandTag &= bitTag;
        }
    }

    public boolean isTagActive(int tag) {
        int i = mExpandTag >> tag;
        return (i & 1) == 1;
    }

}
