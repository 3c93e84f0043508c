/*
 * Orders items by their sort letter: "@" comes before every other letter, "#" after every other
 * letter, and the rest follow String order. Sorted lists are then turned into letter sections. One
 * sortList returns the groups and fills a parallel header list. The Member version returns one
 * flat list with a header Member before each group and a type tag on each member. The
 * getFilterLetterPosition methods find the first entry whose header or initials start with a given
 * character.
 */
package com.nordatec.shoot.utils.pinyin;

import android.text.TextUtils;

import com.nordatec.shoot.adapter.MemberAdapter;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.ui.main.BaseHeaderAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 拼音比较规则
 */
public class PinyinComparator implements Comparator<ISortLetter> {

    /**
     * Letters must be non-null. Equal letters compare as 0, and Collections.sort is stable, so
     * such items keep their input order; compareTo is case-sensitive.
     */
    @Override
    public int compare(ISortLetter o1, ISortLetter o2) {
        if (o1.getSortedLetter().equals(o2.getSortedLetter())) {
            return 0;
        }
        // This branch catches every pair where o1 is "@" or o2 is "#", and the next branch catches
        // the mirror cases. For example ("@", "#") gives -1, while ("A", "@") falls through to
        // give 1.
        if (o1.getSortedLetter().equals("@")
                || o2.getSortedLetter().equals("#")) {
            return -1;
        } else if (o1.getSortedLetter().equals("#")
                || o2.getSortedLetter().equals("@")) {
            return 1;
        } else {
            return o1.getSortedLetter().compareTo(o2.getSortedLetter());
        }
    }

    /**
     * 排序并按首字母分组
     * @param list 待比较的list
     * @param headerList 头集合信息
     * @param <T> 泛型的对象
     * @return list集合里面,,"@" 必然在 "#" 前面
     */
    public static <T extends ISortLetter> List<List<T>> sortList(List<T> list, List<String> headerList) {
        // Sorts the input list in place. headerList must be non-null; it is cleared and then gets
        // one letter per group, index-aligned with the returned groups. A null or empty list
        // returns null and leaves headerList untouched.
        if (null != list && list.size() > 0) {
            // 然后根据内容进行排序
            Collections.sort(list, new PinyinComparator());
            // 给collection 添加上标题
            headerList.clear();
            List<List<T>> contactLists = new ArrayList<>();

            String mLastLetter = "";
            List<T> contactsList = null;
            ISortLetter contact;
            // Example: letters B, @, A, A sort to @, A, A, B, giving headers [@, A, B] and groups
            // of sizes 1, 2, 1.
            for (int i = 0; i < list.size(); i++) {
                contact = list.get(i);
                final String curSortLetter = contact.getSortedLetter();
                // Grouping works because the sort has put equal letters next to each other.
                if (mLastLetter.equals(curSortLetter)) {
                    contactsList.add((T) contact);
                } else {
                    mLastLetter = curSortLetter;
                    // The capacity is only a sizing hint.
                    contactsList = new ArrayList<>(list.size() / 2);
                    contactsList.add((T) contact);
                    headerList.add(mLastLetter);
                    contactLists.add(contactsList);
                }
            }
            return contactLists;
        }
        return null;
    }

    /**
     * 排序并插入首字母头信息, 同时按电话为每组最后一个成员打标签
     * 类型: 0 组内第一个, 1 组内后续, 2 多成员组的结尾, 3 单成员组的结尾
     * @param contacts 待比较的list
     * @return list集合里面,,"@" 必然在 "#" 前面
     */
    public static List<Member> sortList(List<Member> contacts) {
        // Sorts contacts in place and returns a new list; null or empty input returns null.
        if (null != contacts && contacts.size() > 0) {
            // 然后根据内容进行排序
            Collections.sort(contacts, new PinyinComparator());
            List<Member> newContactsList = new ArrayList<>();

            String mLastLetter = "";
            Member contact;
            // Counts the members after the first in the current group, so 0 means the group has
            // one member.
            int letterCount = 0;
            Member lastContact = null;
            for (int i = 0; i < contacts.size(); i++) {
                contact = contacts.get(i);
                final String curSortLetter = contact.getSortedLetter();
                // 不是同一分组内
                if (!mLastLetter.equals(curSortLetter)) {
                    mLastLetter = curSortLetter;
                    // 载入一个头信息
                    Member member = new Member();
                    member.initials = mLastLetter;
                    newContactsList.add(member);
                    contact.type = 0;
                    // 按电话找到上一组的最后一个成员(打标签)
                    if (null != lastContact) {
                        // Finds the previous group's last member again by phone, scanning the
                        // output from the start. The first entry whose non-empty phone matches
                        // gets the tag, so with shared phone numbers an earlier member can get it,
                        // and a member with no phone gets none.
                        for (Member c : newContactsList) {
                            String p1 = c.phone;
                            if (!TextUtils.isEmpty(p1) && p1.equals(lastContact.phone)) {
                                if (letterCount == 0) {
                                    c.type = 3;
                                }
                                else {
                                    c.type = 2;
                                }
                                // 打了标签之后重置
                                letterCount = 0;
                                break;
                            }
                        }
                        // Reset even when no phone matched, so counting always starts fresh for
                        // the new group.
                        letterCount = 0;
                    }
                } else {
                    contact.type = 1;
                    letterCount += 1;
                }
                // 不论如何要加进去
                newContactsList.add(contact);
                lastContact = contact;
            }

            // The last group has no following header to trigger tagging, so the search runs once
            // more. Example: sorted A1, A2, B1 gives [header A, A1 type 0, A2 type 2, header B, B1
            // type 3].
            if (null != lastContact) {
                String p1;
                for (Member c : newContactsList) {
                    p1 = c.phone;
                    if (!TextUtils.isEmpty(p1) && p1.equals(lastContact.phone)) {
                        if (letterCount == 0) {
                            c.type = 3;
                        }
                        else {
                            c.type = 2;
                        }
                        break;
                    }
                }
            }
            return newContactsList;
        }
        return null;
    }

    /**
     * 找出键盘按键相应字符后的的list 找出第一个的匹配位置
     * @param baseHeaderAdapter ele
     * @param key key
     * @return int
     */
    public static int getFilterLetterPosition(BaseHeaderAdapter baseHeaderAdapter, char key) {
        // Scans every adapter position and compares the first character of each header's
        // toString() with key, case-sensitively. Null or empty headers are skipped; the first
        // match wins, else -1.
        Object obj;
        for (int i = 0, count = baseHeaderAdapter.getItemCount(); i < count; i++) {
            obj = baseHeaderAdapter.getHeader(i);
            if (null != obj) {
                String positionStr = obj.toString();
                if (positionStr.length() > 0) {
                    if (positionStr.charAt(0) == key) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 找出键盘按键相应字符后的的list 找出第一个的匹配位置
     * @param contactAdapter adapter
     * @param key key
     * @return int
     */
    public static int getFilterLetterPosition(MemberAdapter contactAdapter, char key) {
        // Scans the adapter's list, skipping entries with null or empty initials; the first entry
        // whose initials start with key wins, else -1.
        List<Member> contactsList = contactAdapter.getList();
        String strPost;
        for (int i = 0, count = contactsList.size(); i < count; i++) {
            strPost = contactsList.get(i).initials;
            // 首字母需要相同
            if (null != strPost && strPost.length() > 0) {
                if (strPost.charAt(0) == key) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 找出键盘按键相应字符后的的list 找出第一个的匹配位置
     * @param contactsList list
     * @param key key
     * @return int
     */
    public static int getFilterLetterPosition(List<Member> contactsList, char key) {
        // Same search on a plain list, which must be non-null.
        String strPost;
        for (int i = 0, count = contactsList.size(); i < count; i++) {
            strPost = contactsList.get(i).initials;
            // 首字母需要相同
            if (null != strPost && strPost.length() > 0) {
                if (strPost.charAt(0) == key) {
                    return i;
                }
            }
        }
        return -1;
    }
}
