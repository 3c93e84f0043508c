/*
 * Defines numeric codes and a few string keys: activity types, severity levels, scopes, project,
 * member, role, application, certification, sex and search types, plus request codes. Each group
 * of int codes is tied to an @IntDef annotation with SOURCE retention, so lint checks that only
 * the listed constants are passed where the annotation is applied, but nothing is checked at
 * runtime. Many groups reuse the same small numbers with different meanings, so a raw int only
 * makes sense together with its group. One field, REFRESH_MEMENT_MESSAGE, is mutable shared state
 * rather than a constant.
 */
package com.nordatec.shoot.constant;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConstantStatus {

    public static final String CONFIG_KEY_NAME = "name";
    public static final String CONFIG_KEY_VALUE = "value";

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.TYPE_ACTIVITY_PHOTO_TAKE,
            ConstantStatus.TYPE_ACTIVITY_PHOTO_SCAN,
            ConstantStatus.TYPE_ACTIVITY_MEMBER_APPLICATION,
            ConstantStatus.TYPE_ACTIVITY_MEMBER_DETAIL,
            ConstantStatus.TYPE_ACTIVITY_VIEW_PDF,
            ConstantStatus.TYPE_ACTIVITY_VIEW_DOC,
            ConstantStatus.TYPE_ACTIVITY_VIEW_LARGE_IMG

    })
    public @interface ActivityType {
    }

    public static final int TYPE_ACTIVITY_PHOTO_TAKE = 1;
    public static final int TYPE_ACTIVITY_PHOTO_SCAN = 2;
    public static final int TYPE_ACTIVITY_MEMBER_APPLICATION = 3;
    public static final int TYPE_ACTIVITY_MEMBER_DETAIL = 4;
    public static final int TYPE_ACTIVITY_VIEW_PDF = 5;
    public static final int TYPE_ACTIVITY_VIEW_DOC = 6;
    public static final int TYPE_ACTIVITY_VIEW_LARGE_IMG = 7;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.BUSINESS_LEVEL_HEAVY,
            ConstantStatus.BUSINESS_LEVEL_NORMAL,
            ConstantStatus.BUSINESS_LEVEL_SLIGHT
    })
    public @interface BusinessLevel {
    }

    /**
     * Numbers do not follow severity order: NORMAL is 1, SLIGHT 2 and HEAVY 3, so comparing levels
     * by size ranks SLIGHT above NORMAL but below HEAVY. BUSINESS_GRADE below gives each name the
     * same number.
     */
    public static final int BUSINESS_LEVEL_HEAVY = 3;
    public static final int BUSINESS_LEVEL_NORMAL = 1;
    public static final int BUSINESS_LEVEL_SLIGHT = 2;


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.STATISTIC_TYPE_MOMENT,
            ConstantStatus.STATISTIC_TYPE_STEPS
    })
    public @interface StatisticType {
    }

    public static final int STATISTIC_TYPE_MOMENT = 1;
    public static final int STATISTIC_TYPE_STEPS = 2;

    /**
     * Every REQUEST_CODE_ constant in this class has a different number (0 to 4, 10, 11, the 20s,
     * 30, the 40s, the 50s, 100s, 200s and 1008), so one result handler can tell any two apart; a
     * new code must avoid all of these.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 0;

    public static final int REQUEST_CODE_SCAN_PHOTO = 1;

    public static final int REQUEST_CODE_SCAN_RESULT_LIST = 2;

    public static final int REQUEST_CODE_PREVIEW_SHOOT = 3;

    public static final int REQUEST_CODE_PREVIEW_SCAN = 4;

    public static final int REQUEST_CODE_MOMENT_PUBLISH = 10;

    public static final int REQUEST_CODE_MOEMNT_PHOTO_VIEW = 11;

    /**
     * 0x10 is 16 and 0x11 is 17.
     */
    public static final int PROJECT_TYPE_INVITATION = 0x10;
    public static final int PROJECT_TYPE_COMPANY_JOIN = 0x11;

    /**
     * Not final: a mutable static flag, false until assigned, shared by every reader in the
     * process, with no synchronization.
     */
    public static boolean REFRESH_MEMENT_MESSAGE;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.SCOPE_TODAY,
            ConstantStatus.SCOPE_WEEK,
            ConstantStatus.SCOPE_MONTH
    })
    public @interface ScopeType {
    }

    public static final int SCOPE_TODAY = 1;
    public static final int SCOPE_WEEK = 2;
    public static final int SCOPE_MONTH = 3;

    public static final int REQUEST_CODE_SYSTEM_CAMERA = 20;
    public static final int REQUEST_CODE_SYSTEM_GALLERY = 21;
    public static final int REQUEST_CODE_MOMENT_TABLE = 30;
    public static final int REQUEST_CODE_EDIT_PHOTO = 40;
    public static final int REQUEST_CODE_CROP_PHOTO = 42;
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 41;
    public static final int REQUEST_CODE_CROP_AVATAR_PHOTO = 43;
    public static final int REQUEST_CODE_PREVIEW_CHOOSE_PHOTO = 44;
    public static final int REQUEST_CODE_PREVIEW_PHOTO = 45;

    public static final int REQUEST_CODE_CONFIG_CHOOSE = 50;
    public static final int REQUEST_CODE_SINGLE_SEARCH = 51;
    /**
     * String keys for configuration tables, matched exactly as written.
     */
    public static final String CONFIG_KEY_TABLE_SUGGESTION = "suggestion";
    public static final String CONFIG_KEY_TABLE_SUPERVISION = "supervision";
    public static final String CONFIG_KEY_TABLE_PROBLEM = "problems";
    public static final String CONFIG_KEY_TABLE_CONSTRUCTION = "construction";
    public static final String CONFIG_KEY_SUB_ITEMS = "subs";

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.PROJECT_STATUS_DOING,
            ConstantStatus.PROJECT_STATUS_DONE,
            ConstantStatus.PROJECT_STATUS_ALL
    })
    public @interface ProjectStatusType {
    }

    public static final int PROJECT_STATUS_DOING = 0x01;
    public static final int PROJECT_STATUS_DONE = 0x02;
    /**
     * 0x80000000 as an int is Integer.MIN_VALUE, -2147483648: only the sign bit is set, so it
     * shares no bit with DOING (0x01) or DONE (0x02).
     */
    public static final int PROJECT_STATUS_ALL = 0x80000000;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.MEMBER_TYPE_NORMAL,
            ConstantStatus.MEMBER_TYPE_CREATOR,
            ConstantStatus.MEMBER_TYPE_MANAGER
    })
    public @interface MemberType {
    }

    /**
     * Same names as ROLE_ below with different numbers: creator is 2 here but 3 as ROLE_CREATOR,
     * and manager is 3 here but 2 as ROLE_MANAGER, so a value from one group cannot be read as the
     * other.
     */
    public static final int MEMBER_TYPE_NORMAL = 0x01;
    public static final int MEMBER_TYPE_CREATOR = 0x02;
    public static final int MEMBER_TYPE_MANAGER = 0x03;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.COMPANY_APPROVATION_WAITING,
            ConstantStatus.COMPANY_APPROVATION_SUCCESS,
            ConstantStatus.COMPANY_APPROVATION_FAIL
    })
    public @interface CompanyApprovationStatus {
    }

    /**
     * COMPANY_APPROVATION_ and COMPANY_STATUS_ both use 0, 1 and 2; 1 means success in the first
     * and approving in the second.
     */
    public static final int COMPANY_APPROVATION_WAITING = 0;
    public static final int COMPANY_APPROVATION_SUCCESS = 1;
    public static final int COMPANY_APPROVATION_FAIL = 2;

    public static final int COMPANY_STATUS_NONE = 0;
    public static final int COMPANY_STATUS_APPROVING = 1;
    public static final int COMPANY_STATUS_APPROVED = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.BUSINESS_GRADE_NORMAL,
            ConstantStatus.BUSINESS_GRADE_SLIGHT,
            ConstantStatus.BUSINESS_GRADE_HEAVY
    })
    public @interface BusinessGrade {
    }

    public static final int BUSINESS_GRADE_NORMAL = 0x01;
    public static final int BUSINESS_GRADE_SLIGHT = 0x02;
    public static final int BUSINESS_GRADE_HEAVY = 0x03;


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.PROJECT_TYPE_APPLICATION_APPROVAL,
            ConstantStatus.PROJECT_TYPE_APPLICATION_JOINED,
            ConstantStatus.PROJECT_TYPE_APPLICATION_REFUSED
    })
    public @interface ProjectType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.STATUS_APPLICATION_APPROVING,
            ConstantStatus.STATUS_APPLICATION_JOINED,
            ConstantStatus.STATUS_APPLICATION_REFUSED
    })
    public @interface StatusType {
    }

    /**
     * Joined is 2 here but STATUS_APPLICATION_JOINED is 1, and refused is 3 versus 2: each
     * project-type code is one above the status code of the same name, so one group's value cannot
     * stand for the other's.
     */
    public static final int PROJECT_TYPE_APPLICATION_APPROVAL = 0x01;
    public static final int PROJECT_TYPE_APPLICATION_JOINED = 0x02;
    public static final int PROJECT_TYPE_APPLICATION_REFUSED = 0x03;

    public static final int STATUS_APPLICATION_APPROVING = 0x00;
    public static final int STATUS_APPLICATION_JOINED = 0x01;
    public static final int STATUS_APPLICATION_REFUSED = 0x02;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.ROLE_NORMAL,
            ConstantStatus.ROLE_MANAGER,
            ConstantStatus.ROLE_CREATOR
    })
    public @interface RoleType {
    }

    public static final int ROLE_NORMAL = 0x01;
    public static final int ROLE_MANAGER = 0x02;
    public static final int ROLE_CREATOR = 0x03;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.CER_STATUS_NONE,
            ConstantStatus.CER_STATUS_APPROVING,
            ConstantStatus.CER_STATUS_SUCCESS,
            ConstantStatus.CER_STATUS_FAIL
    })
    public @interface CerStatusType {
    }

    /**
     * 0 is NONE, so an int field that is never assigned, and so stays 0, reads as no
     * certification.
     */
    public static final int CER_STATUS_NONE = 0x00;
    public static final int CER_STATUS_APPROVING = 0x01;
    public static final int CER_STATUS_SUCCESS = 0x02;
    public static final int CER_STATUS_FAIL = 0x03;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.CER_TYPE_TO_ONE,
            ConstantStatus.CER_TYPE_NOT_ONE
    })
    public @interface CerType {
    }

    public static final int CER_TYPE_TO_ONE = 0x01;
    public static final int CER_TYPE_NOT_ONE = 0x02;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.SEX_NONE,
            ConstantStatus.SEX_MALE,
            ConstantStatus.SEX_FEMALE
    })
    public @interface SexType {
    }

    /**
     * SEX_NONE is 0, the default of an unassigned int field.
     */
    public static final int SEX_NONE = 0x00;
    public static final int SEX_MALE = 0x01;
    public static final int SEX_FEMALE = 0x02;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ConstantStatus.SEARCH_TYPE_COMPANY,
            ConstantStatus.SEARCH_TYPE_MEMBER,
            ConstantStatus.SEARCH_TYPE_MAIN,
            ConstantStatus.SEARCH_TYPE_PROJECT
    })
    public @interface SearchType {
    }

    /**
     * Search types start at 0 and run without gaps to 3.
     */
    public static final int SEARCH_TYPE_COMPANY = 0x00;
    public static final int SEARCH_TYPE_MEMBER = 0x01;
    public static final int SEARCH_TYPE_MAIN = 0x02;
    public static final int SEARCH_TYPE_PROJECT = 0x03;

    /**
     * Company request codes sit in the 100s and project ones in the 200s; 200 is declared after
     * 201, but all six project codes stay distinct.
     */
    public static final int REQUEST_CODE_COMPANY_CERTIFICATION_POST = 100;
    public static final int REQUEST_CODE_COMPANY_SEARCH_COMPANY = 101;

    public static final int REQUEST_CODE_PROJECT_SEARCH_MEMBER = 201;
    public static final int REQUEST_CODE_PROJECT_APPLICATION_PROJECT = 200;
    public static final int REQUEST_CODE_PROJECT_MEMBER_INVITATION = 202;
    public static final int REQUEST_CODE_PROJECT_SEARCH_FILE = 203;
    public static final int REQUEST_CODE_PROJECT_SEARCH_PROJECT = 204;
    public static final int REQUEST_CODE_PROJECT_FILE_DATE_SEARCH = 205;

    public static final String CITY_ID = "id";
    /**
     * Upper-case "SESSION", distinct from ConstantPreference.HTTP_SESSION, whose value is
     * lower-case "session".
     */
    public static final String HTTP_SESSION = "SESSION";

    /**
     * 1007, one below REQUEST_CODE_CHECK_TABLE's 1008; it lacks the REQUEST_CODE_ prefix but is
     * still distinct from every request code.
     */
    public static final int REFRESH = 1007;

    public static final String SUBAREA = "subArea";

    public static final int REQUEST_CODE_CHECK_TABLE = 1008;
    /**
     * Keys "key" and "table" plus two business-type keys, matched exactly as written.
     */
    public static final String CONFIG_KEY_KEY ="key";
    public static final String CONFIG_KEY_TABLE = "table";
    public static final String CONFIG_KEY_BUSINESS_TYPE_TOUR = "tour";
    public static final String CONFIG_KEY_BUSINESS_TYPE_SIDESTATION = "sideStation";


}
