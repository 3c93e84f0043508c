/*
 * A group member's profile (ids, phone, name, avatars, job title and role codes with their
 * descriptions, birthday, added flag). It also supplies a cached index letter so member lists can
 * be grouped alphabetically through ISortLetter.
 */
package com.nordatec.shoot.bean.model;

import com.nordatec.shoot.utils.pinyin.CharacterParser;
import com.nordatec.shoot.utils.pinyin.ISortLetter;

public class GroupMemberInfo implements ISortLetter {
    public String userId;
    public String neteaseAccid;
    public String phone;
    public String username;
    public String headimgUrl;
    public String smallHeadimgUrl;
    public int jobTitle;
    public String jobTitleDescription;
    public String roleDescription;
    public int role;
    public String birthday;
    public boolean ifAdd; //表示该联系人是否添加

    private String mLetter;

    @Override
    public String getSortedLetter() {
        // Computed once, then served from mLetter. The first character of the CharacterParser
        // spelling is upper-cased and kept only if it is A–Z, otherwise '#'. An empty spelling
        // gives an empty string, which fails the match and also becomes '#'. Example: a spelling
        // starting "w" yields "W", one starting "3" yields "#".
        if (this.mLetter == null) {
            String selling = CharacterParser.getInstance().getSelling(this.username);
            String sortString = selling.isEmpty() ? "" : selling.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {  //是否是字母
                this.mLetter = sortString;
            } else {
                this.mLetter = "#";
            }
        }

        return this.mLetter;
    }
}
