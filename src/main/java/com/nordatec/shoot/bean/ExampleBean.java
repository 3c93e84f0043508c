/*
 * Builds row models for list screens and exposes each row's icon, title, text and sort letter.
 * Title and text can be given as strings or as resource ids; a resource id is resolved through
 * ResourceUtil on first read and cached in the string field. Comment fields are copied in from
 * CommentMessageInfo.Comment. getSortedLetter derives one letter from the text's spelling and
 * caches it in mLetter. The static generators build lists whose mIndex values follow list order,
 * starting at 0.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.CommentMessageInfo;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.pinyin.CharacterParser;
import com.nordatec.shoot.utils.pinyin.ISortLetter;

import java.util.ArrayList;
import java.util.List;

public class ExampleBean implements ISortLetter {

    public int mLeftIconRes;
    public int mRightIconRes;
    public int mTitleRes;
    /**
     * Null means the letter has not been computed yet. After the first getSortedLetter call the
     * value stays cached, so a later change to mText or mTextRes does not change it.
     */
    private String mLetter = null;
    public int mTextRes;
    public String mText;
    public String mTitle;
    public String ownerUsername;
    public String commentContent;
    public String ownerHeadimgUrl;
    public String smallOwnerHeadimgUrl;
    public String firstPictureUrl;
    public String smallFirstPictureUrl;
    public String createdAtDateTime;
    public String supervisionContent;
    public String supervisionId;
    /**
     * Position of the bean in the list that produced it, set by every generator.
     */
    public int mIndex;

    public ExampleBean() {
    }

    public ExampleBean(int leftIconRes, int textRes) {
        mLeftIconRes = leftIconRes;
        mTextRes = textRes;
    }

    public ExampleBean(int leftIconRes, int rightIconRes, int titleRes, int textRes) {
        mLeftIconRes = leftIconRes;
        mRightIconRes = rightIconRes;
        mTitleRes = titleRes;
        mTextRes = textRes;
    }

    /**
     * A stored mText wins over mTextRes. A resource id of 0 counts as unset, so the method returns
     * null when both are unset. A resolved resource string is cached in mText, so ResourceUtil is
     * called at most once while that cache holds a value.
     */
    public String getText() {
        if (mText != null) return mText;
        if (mText == null && mTextRes != 0) {
            mText = ResourceUtil.getString(mTextRes);
            return mText;
        }
        return null;
    }

    /**
     * Same rules as getText: mTitle first, then mTitleRes if it is non-zero and cached into
     * mTitle, otherwise null.
     */
    public String getTitle() {
        if (mTitle != null) return mTitle;
        if (mTitle == null && mTitleRes != 0) {
            mTitle = ResourceUtil.getString(mTitleRes);
            return mTitle;
        }
        return null;
    }

    public int getIcon() {
        return mLeftIconRes;
    }

    public int getRightIcon() {
        return mRightIconRes;
    }

    /**
     * Reads getText(), so text from a resource is resolved here if it has not been read yet.
     */
    @Override
    public String getSortedLetter() {
        if (mLetter == null) {
            String text = getText();
            // Null text skips CharacterParser entirely, and the letter falls through to "#".
            String selling = text == null ? null : CharacterParser.getInstance().getSelling(text);
            // A missing or empty spelling is grouped under "#".
            String letter = selling == null || selling.isEmpty() ? "#" : selling.substring(0, 1).toUpperCase();
            // Only a plain A–Z initial is kept. A spelling "zhang" gives "Z", while "1abc" gives
            // "1", which fails the match and is stored as "#".
            if (letter.matches("[A-Z]")) {
                mLetter = letter;
            } else {
                mLetter = "#";
            }
        }
        return mLetter;
    }

    /**
     * Adds count copies of the same resource string. A count of 0 gives an empty list, and a
     * negative count makes the ArrayList constructor throw IllegalArgumentException.
     */
    public static List<String> generateStrList(int count, int stringRes) {
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(ResourceUtil.getString(stringRes));
        }
        return list;
    }

    /**
     * Gives one bean per array element, sized from text.length. Null, not an empty list, is
     * returned when either array is null or the lengths differ, for example 3 texts with 2 titles.
     * Icon and text resources are 0, so getText and getTitle return the strings stored here.
     */
    public static List<ExampleBean> generateList(int count, String[] text, String[] titles) {
        if (text == null || titles == null || text.length != titles.length) {
            return null;
        }
        int length = text.length;
        List<ExampleBean> list = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            ExampleBean bean = new ExampleBean(0, 0);
            bean.mText = text[i];
            bean.mTitle = titles[i];
            bean.mIndex = i;
            list.add(bean);
        }
        return list;
    }

    /**
     * Every bean shares the same icon and text resource; only mIndex differs. There is no right
     * icon or title resource.
     */
    public static List<ExampleBean> generateList(int count, int leftIconRes, int stringRes) {
        List<ExampleBean> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            ExampleBean bean = new ExampleBean(leftIconRes, stringRes);
            bean.mIndex = i;
            list.add(bean);
        }
        return list;
    }

    /**
     * The right icon is left at 0, so getRightIcon returns 0 for these beans.
     */
    public static List<ExampleBean> generateList(int count, int leftIconRes, int titleRes, int textRes) {
        List<ExampleBean> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            ExampleBean bean = new ExampleBean(leftIconRes, 0, titleRes, textRes);
            bean.mIndex = i;
            list.add(bean);
        }
        return list;
    }

    public static List<ExampleBean> generateList(int count, int leftIconRes, int rightIconRes, int titleRes, int textRes) {
        List<ExampleBean> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            ExampleBean bean = new ExampleBean(leftIconRes, rightIconRes, titleRes, textRes);
            bean.mIndex = i;
            list.add(bean);
        }
        return list;
    }

    /**
     * A null commentList throws on size(). The beans have no icon or text resources, so getText
     * returns null and getSortedLetter gives "#" unless mText is set afterwards.
     */
    public static List<ExampleBean> generateList(List<CommentMessageInfo.Comment> commentList) {
        List<ExampleBean> list = new ArrayList<>(commentList.size());
        for (int i = 0; i < commentList.size(); i++) {
            ExampleBean bean = new ExampleBean();
            CommentMessageInfo.Comment comment = commentList.get(i);
            bean.ownerUsername = comment.ownerUsername;
            bean.commentContent = comment.commentContent;
            bean.ownerHeadimgUrl = comment.ownerHeadimgUrl;
            bean.smallOwnerHeadimgUrl = comment.smallOwnerHeadimgUrl;
            bean.firstPictureUrl = comment.firstPictureUrl;
            bean.smallFirstPictureUrl = comment.smallFirstPictureUrl;
            bean.createdAtDateTime = comment.createdAtDateTime;
            bean.supervisionContent = comment.supervisionContent;
            bean.supervisionId = comment.supervisionId;
            bean.mIndex = i;
            list.add(bean);
        }
        return list;
    }
}
