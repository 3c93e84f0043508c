/*
 * Paged list response; update merges a following page into this one by copying its paging counters
 * and appending its items.
 */
package com.nordatec.shoot.api.base;

import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.model.Extras;

import java.util.List;

public class PageResult<T> {

    public int totalPageNo;
    public int currentPage;
    public int perPage;
    public Extras extras;

    public List<T> array;

    public void update(PageResult<T> more) {
        if (more != null) {
            totalPageNo = more.totalPageNo;
            currentPage = more.currentPage;
            perPage = more.perPage;
            if (more.array != null) {
                if (array != null) {
                    // Appends into the existing list: page 1 with 20 items plus page 2 with 20
                    // items gives 40 items and currentPage 2. When array was null, the incoming
                    // list itself is kept and later appends modify it.
                    array.addAll(more.array);
                } else {
                    array = more.array;
                }
            }
        }
    }

    public boolean isHasMore() {
        BaseApp.showLog("currentPage: " + currentPage + " , totalPage: " + totalPageNo);
        // currentPage 2 of 3 gives true, 3 of 3 gives false, and zero counters give false.
        return currentPage < totalPageNo;
    }
}
