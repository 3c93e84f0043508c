/* Stand-in for SwipeMenuListView SwipeMenuCreator (not served): the members this app calls. */
package com.baoyz.swipemenulistview;

/** 为每一行创建侧滑菜单 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
