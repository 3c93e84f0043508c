/*
 * Builds the parameter maps sent with API requests, keyed by fixed wire names. The outer class
 * holds the key strings and two static helpers, a non-null test and a pass-through, that most
 * string adders go through, plus a date formatter. The nested Builder adds entries to one ArrayMap
 * through chained add methods and hands that same map out from build. Each adder either skips the
 * entry on null or out-of-range input, or puts it without any check. Several adders write the same
 * key, so when a request uses more than one of them, the last call decides the value sent.
 */
package com.nordatec.shoot.api;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * Holds only static members: key constants and helpers; Builder is where they are combined into a
 * request map.
 */
public class ApiParams {

    /**
     * The string value, not the constant's name, is what ends up as the map key, so changing a
     * value changes what the server receives, while renaming a constant changes nothing on the
     * wire.
     */
    public static final String UNIT_ID = "unitId";
    public static final String PARA_PHONE = "phone";
    public static final String PARA_CAPTCHA = "captcha";
    public static final String PARA_PASSWORD = "password";
    public static final String PARA_REPASSWORD = "rePassword";
    public static final String PARA_USER_NAME = "username";
    public static final String PARA_CODE ="code";
    public static final String PARA_ACCESS_TOKEN = "accessToken";
    public static final String PARA_SEX = "sex";
    public static final String PARA_BIRTHDAY = "birthday";
    public static final String PARA_OLD_PASSWORD = "oldPassword";
    public static final String PARA_STEP_COUNT = "stepCount";
    public static final String PARA_OPEN_ID = "openid";
    public static final String PARA_COMPANY_NAME = "companyName";
    public static final String PARA_BUSINESS_SCOPE = "businessScope";
    public static final String PARA_LOCATION = "location";
    public static final String PARA_LOCATION_CONFIG = "locationConfig";
    public static final String PARA_COVER_KEY = "coverKey";
    public static final String PARA_COMPANY_ID = "companyId";
    public static final String PARA_PAGE = "page";
    public static final String PARA_COUNT = "count";
    public static final String PARA_LEGAL_PERSON_NAME = "legalPersonName";
    public static final String PARA_ID_CARD_NO = "idcardNo";
    public static final String PARA_ID_SCAN_KEY = "idcardScanKey";
    public static final String PARA_UNIFICATION_NO = "unificationNo";
    public static final String PARA_BUSINESS_LICENSE_NO = "businessLicenseNo";
    public static final String PARA_BUSINESS_LICENSE_SCAN_KEY = "businessLicenseScanKey";
    public static final String PARA_ORG_CODE = "orgCode";
    public static final String PARA_ORG_SCAN_KEY = "orgScanKey";
    public static final String PARA_TAX_NO = "taxNo";
    public static final String PARA_TAX_SCAN_KEY = "taxScanKey";
    public static final String PARA_CERTIFICATION_ID = "certificationId";
    public static final String PARA_IF_AGREE = "ifAgree";
    public static final String PARA_INVITATION_ID = "invitationId";
    public static final String PARA_PROJECT_NAME = "projectName";
    public static final String PARA_CONTRACT_NAME = "contractName";
    /**
     * PARA_DATE and PARA_SCOPE hold the same text "scope", so either constant names one and the
     * same key.
     */
    public static final String PARA_DATE = "scope";
    public static final String PARA_SCOPE = "scope";
    public static final String PARA_STATUS = "status";
    public static final String PARA_USER_ID = "userId";
    public static final String PARA_INVITEE_ID = "inviteeId";
    public static final String PARA_APPLICATION_ID = "applicationId";
    public static final String PARA_NEW_OWNER_ID = "newOwnerId";
    public static final String PARA_PROJECT_TIMELINE_NAME = "projectTimelineName";
    public static final String PARA_ILLUSTRATION_KEY = "illustrationKey";
    public static final String PARA_TIMELINE_ID = "timelineId";
    public static final String PARA_SEARCH_KEY = "searchKey";
    public static final String PARA_CATEGORY_KEY = "categoryKey";
    public static final String PARA_SUBCATEGORY_KEY = "subCategoryKey";
    public static final String PARA_BUSINESS_GRADE = "businessGrade";
    public static final String PARA_CONTENT = "content";
    public static final String PARA_PICTURE_KEYS = "pictureKeys";
    public static final String PARA_SCAN_IMG_KEYS = "scanimgKeys";
    public static final String PARA_SCAN_PDF_KEYS = "scanPdfKey";
    public static final String PARA_TABLE_STRING = "tableString";
    public static final String PARA_OFFSET = "offset";
    public static final String PARA_LOG_ID = "logId";
    /**
     * The wire key for a file name is the generic "name", so it would collide with any other entry
     * that uses "name" in the same map.
     */
    public static final String PARA_FILE_NAME = "name";
    public static final String PARA_ADD_FILE_IDS = "addedFileIds";
    public static final String PARA_REMOVE_FILE_IDS = "removedFileIds";
    public static final String PARA_FILE_PACKAGE_ID = "filePackageId";
    public static final String PARA_FILE_ID = "fileId";
    public static final String PARA_SUPERVISION_ID = "supervisionId";
    public static final String PARA_DOWNLOAD_ID = "downloadId";
    public static final String PARA_FETCH_CODE = "fetchCode";
    public static final String PARA_ID = "id";
    public static final String PARA_PROJECT_ID = "projectId";
    public static final String PARA_CREATOR_ID = "creatorId";
    public static final String PARA_TARGET_USER_ID = "targetUserId";
    public static final String PARA_PLATFORM = "platform";
    public static final String PARA_SYSTME_MESSAGE_ON = "systemMessageOn";
    public static final String PARA_PROJECT_MESSAGE_ON = "projectMessageOn";
    public static final String PARA_COMPANY_MESSAGE_ON = "companyMessageOn";
    public static final String PARA_ONLY_MINE = "onlyMine";
    public static final String PARA_CONDITION = "condition";
    public static final String PARA_IFPUBLISHED = "ifPublished";
    public static final String PARA_YEAR = "year";
    public static final String PARA_MONTH = "month";
    public static final String PARA_LOG_GEN_TIME = "logGenTime";
    /**
     * The constant is named for progress, but the key it writes is "processRate"; search by the
     * value when matching this against server fields.
     */
    public static final String PARA_PROGRESS_RATE = "processRate";
    public static final String PARA_SHORT_NAME = "projectShortName";
    public static final String PARA_PROJECT_TYPE = "engineeringType";
    public static final String PARA_SUPERVISION_POSITION = "supervisePosition";
    public static final String PARA_OWNER_UINT = "ownerUnit";
    public static final String PARA_CONSTRUCT_UNIT = "constructUnit";
    public static final String PARA_DESIGN_UNIT = "designUnit";
    public static final String PARA_IFPUSHED = "ifPushed";
    public static final String PARA_APPROACH_TIME = "approachTime";
    public static final String PARA_FINISH_TIME = "finishTime";
    public static final String PARA_COMPLETE_TIME = "completeTime";
    public static final String PARA_SCHEDULE_TIME = "scheduleTime";
    /**
     * "date" is the key written by both addDate overloads and by addScope, so those calls
     * overwrite one another in a single builder.
     */
    public static final String PARA_EXTRA_DATE = "date";
    public static final String PARA_START_DATE = "startDate";
    public static final String PARA_END_DATE = "endDate";
    /**
     * Sends "projectStatus", a different key from PARA_STATUS ("status"); addProjectStatus and
     * addStatus therefore never replace each other.
     */
    public static final String PARA_STATUS_EXTRA = "projectStatus";
    public static final String PARA_HEAD_IMG_KEY = "headimgKey";
    public static final String PARA_JOB_TITLE = "jobTitle";

    /**
     * Used by addParentId; like UNIT_ID it has no PARA_ prefix but works the same way as the other
     * keys.
     */
    public static final String PARENT_ID = "parentId";

    /**
     * Returns its argument unchanged, null included. Many string adders pass their value through
     * here before the put, so this is the one place those values travel through on the way into
     * the map. A change here affects only those adders, not the ones that put the raw string, such
     * as addProjectId, addCreatorId or addDate(String).
     */
    public static String getWrapStr(String string) {
        return string;
    }

    /**
     * Only null is rejected: an empty or blank string is non-null, passes this test, and is put as
     * a key with that value.
     */
    public static boolean isPutParams(String param) {
        return param != null;
    }

    /**
     * The widths in the pattern are minimums with zero padding, and nothing is range-checked. For
     * example (987, 3, 9) gives "0987-03-09", a year of 12345 keeps all five digits, and a month
     * of 13 is written as "13".
     */
    public static String getDateStr(int year, int month, int day) {
        return getWrapStr(String.format("%1$04d-%2$02d-%3$02d", year, month, day));
    }


    /**
     * Fluent builder: each add method puts at most one entry and returns this, so calls chain in
     * any order; order only matters when two calls write the same key, where the later put wins.
     */
    public static class Builder {

        /**
         * CONTETN has the value "content", the same as PARA_CONTENT, so addContetn and addContent
         * both fill the single "content" entry.
         */
        private static final String CONTETN_TYPE = "type";
        private static final String CONTETN = "content";
        private static final String CHANNEL = "channel";
        private static final String MEMBERS = "members";
        private static final String MEETING_ID = "meetingId";
        private static final String NETEASE_TID = "neteaseTid";
        private static final String NETEASE_ACCID = "neteaseAccid";

        private static final String TITLE = "title";
        /**
         * Created in a constructor and returned as-is by build; the builder and every caller of
         * build share this one map instance.
         */
        private Map<String, Object> mParams;

        /**
         * The ArrayMap starts empty and grows as add calls insert keys.
         */
        public Builder() {
            mParams = new ArrayMap<>();
        }

        /**
         * Presizes the map; passing the number of add calls expected for the request avoids
         * regrowing while entries are inserted.
         */
        public Builder(int capacity) {
            mParams = new ArrayMap<>(capacity);
        }

        /**
         * Returns the live map itself, not a copy. Adds made after build still change the map
         * already returned, and reusing one builder for a second request carries every key from
         * the first.
         */
        public Map<String, Object> build() {
            return mParams;
        }

        /**
         * On null the key is left out entirely rather than sent empty; calling it twice replaces
         * the earlier phone with the later one.
         */
        public Builder addPhone(String phone) {
            if (isPutParams(phone)) {
                mParams.put(ApiParams.PARA_PHONE, ApiParams.getWrapStr(phone));
            }
            return this;
        }

        public Builder addCaptcha(String captcha) {
            if (isPutParams(captcha)) {
                mParams.put(ApiParams.PARA_CAPTCHA, ApiParams.getWrapStr(captcha));
            }
            return this;
        }

        public Builder addPassword(String password) {
            if (isPutParams(password)) {
                mParams.put(ApiParams.PARA_PASSWORD, ApiParams.getWrapStr(password));
            }
            return this;
        }

        public Builder addRePassword(String rePassword) {
            if (isPutParams(rePassword)) {
                mParams.put(ApiParams.PARA_REPASSWORD, ApiParams.getWrapStr(rePassword));
            }
            return this;
        }

        public Builder addHeadImgKey(String key) {
            if (isPutParams(key)) {
                mParams.put(PARA_HEAD_IMG_KEY, ApiParams.getWrapStr(key));
            }
            return this;
        }


        public Builder addUserName(String userName) {
            if (isPutParams(userName)) {
                mParams.put(ApiParams.PARA_USER_NAME, ApiParams.getWrapStr(userName));
            }
            return this;
        }

        /**
         * The value goes under the general key "code", so any other adder writing "code" would
         * replace it.
         */
        public Builder addWechatCode(String wechatCode) {
            if (isPutParams(wechatCode)) {
                mParams.put(PARA_CODE, ApiParams.getWrapStr(wechatCode));
            }
            return this;
        }

        public Builder addAccessToken(String accessToken) {
            if (isPutParams(accessToken)) {
                mParams.put(ApiParams.PARA_ACCESS_TOKEN, ApiParams.getWrapStr(accessToken));
            }
            return this;
        }

        /**
         * Only 1 or 2 is accepted. For example, addSex(0) or addSex(3) returns without adding
         * anything, so the request carries no sex field instead of an invalid one.
         */
        public Builder addSex(int sex) {
            if (sex > 0 && sex < 3) {
                mParams.put(ApiParams.PARA_SEX, sex);
            }
            return this;
        }

        /**
         * The string is stored exactly as given, with no reformatting, so callers must supply
         * whatever date form the server expects; it shares its key with the int overload.
         */
        public Builder addBirthday(String birthday) {
            if (isPutParams(birthday)) {
                mParams.put(ApiParams.PARA_BIRTHDAY, ApiParams.getWrapStr(birthday));
            }
            return this;
        }

        /**
         * Skips the put when any part is 0, so (987, 0, 9) leaves birthday unset, while (987, 3,
         * 9) stores "0987-03-09". Unlike the other int date overloads, this one has a zero guard.
         */
        public Builder addBirthday(int year, int month, int day) {
            if (year != 0 && month != 0 && day != 0) {
                mParams.put(ApiParams.PARA_BIRTHDAY, ApiParams.getDateStr(year, month, day));
            }

            return this;
        }

        /**
         * A boxed Integer lets callers say "not set" with null; 0 is a real value and is put.
         */
        public Builder addJobTitle(Integer jobTitle){
            if(jobTitle!=null){
                mParams.put(ApiParams.PARA_JOB_TITLE, jobTitle);
            }
            return this;

        }

        public Builder addOldPassword(String oldPassword) {
            if (isPutParams(oldPassword)) {
                mParams.put(ApiParams.PARA_OLD_PASSWORD, ApiParams.getWrapStr(oldPassword));
            }
            return this;
        }

        /**
         * Put on every call, including 0 and negative counts.
         */
        public Builder addStepCount(int stepCount) {
            mParams.put(ApiParams.PARA_STEP_COUNT, stepCount);
            return this;
        }

        public Builder addOpenId(String openId) {
            if (isPutParams(openId)) {
                mParams.put(ApiParams.PARA_OPEN_ID, ApiParams.getWrapStr(openId));
            }
            return this;
        }

        public Builder addCompanyName(String companyName) {
            if (isPutParams(companyName)) {
                mParams.put(ApiParams.PARA_COMPANY_NAME, ApiParams.getWrapStr(companyName));
            }
            return this;
        }

        public Builder addBusinessScope(String businessScope) {
            if (isPutParams(businessScope)) {
                mParams.put(ApiParams.PARA_BUSINESS_SCOPE, ApiParams.getWrapStr(businessScope));
            }
            return this;
        }

        public Builder addLocation(String location) {
            if (isPutParams(location)) {
                mParams.put(ApiParams.PARA_LOCATION, ApiParams.getWrapStr(location));
            }
            return this;
        }

        /**
         * The inline null test behaves the same as isPutParams.
         */
        public Builder addLocationConfig(String locationConfig) {
            if (locationConfig != null) {
                mParams.put(ApiParams.PARA_LOCATION_CONFIG, ApiParams.getWrapStr(locationConfig));
            }
            return this;
        }

        public Builder addCoverKey(String coverKey) {
            if (isPutParams(coverKey)) {
                mParams.put(ApiParams.PARA_COVER_KEY, ApiParams.getWrapStr(coverKey));
            }
            return this;
        }

        /**
         * Writes the same companyId key as addProjectCompanyId; both go through getWrapStr, so
         * calling both leaves the later value.
         */
        public Builder addCompanyId(String companyId) {
            if (isPutParams(companyId)) {
                mParams.put(ApiParams.PARA_COMPANY_ID, ApiParams.getWrapStr(companyId));
            }
            return this;
        }

        /**
         * Stores the int under the private CHANNEL key ("channel") on every call, with no range
         * check.
         */
        public Builder addAppVertion(int channel) {
            mParams.put(CHANNEL, channel);
            return this;
        }

        /**
         * Pages below 1 are dropped: addPage(0) adds nothing, addPage(1) adds page=1.
         */
        public Builder addPage(int page) {
            if (page >= 1) {
                mParams.put(ApiParams.PARA_PAGE, page);
            }
            return this;
        }

        /**
         * Here 0 passes the check (count >= 0), so addPageCount(0) sends count=0; only negative
         * values are omitted.
         */
        public Builder addPageCount(int count) {
            if (count >= 0) {
                mParams.put(ApiParams.PARA_COUNT, count);
            }
            return this;
        }

        public Builder addLegalPersonName(String legalPersonName) {
            if (isPutParams(legalPersonName)) {
                mParams.put(ApiParams.PARA_LEGAL_PERSON_NAME, ApiParams.getWrapStr(legalPersonName));
            }
            return this;
        }

        public Builder addIdCardNo(String idcardNo) {
            if (isPutParams(idcardNo)) {
                mParams.put(ApiParams.PARA_ID_CARD_NO, ApiParams.getWrapStr(idcardNo));
            }
            return this;
        }

        public Builder addIdCardScanKey(String idCardScanKey) {
            if (isPutParams(idCardScanKey)) {
                mParams.put(ApiParams.PARA_ID_SCAN_KEY, ApiParams.getWrapStr(idCardScanKey));
            }
            return this;
        }

        public Builder addUnificationNo(String unificationNo) {
            if (isPutParams(unificationNo)) {
                mParams.put(ApiParams.PARA_UNIFICATION_NO, ApiParams.getWrapStr(unificationNo));
            }
            return this;
        }

        public Builder addBusinessLicenseNo(String businessLicenseNo) {
            if (isPutParams(businessLicenseNo)) {
                mParams.put(ApiParams.PARA_BUSINESS_LICENSE_NO, ApiParams.getWrapStr(businessLicenseNo));
            }
            return this;
        }

        public Builder addBusinessLicenseScanKey(String businessLicenseScanKey) {
            if (isPutParams(businessLicenseScanKey)) {
                mParams.put(ApiParams.PARA_BUSINESS_LICENSE_SCAN_KEY, ApiParams.getWrapStr(businessLicenseScanKey));
            }
            return this;
        }

        public Builder addOrgCode(String orgCode) {
            if (isPutParams(orgCode)) {
                mParams.put(ApiParams.PARA_ORG_CODE, ApiParams.getWrapStr(orgCode));
            }
            return this;
        }

        public Builder addOrgScanKey(String orgScanKey) {
            if (isPutParams(orgScanKey)) {
                mParams.put(ApiParams.PARA_ORG_SCAN_KEY, ApiParams.getWrapStr(orgScanKey));
            }
            return this;
        }

        public Builder addTaxNo(String taxNo) {
            if (isPutParams(taxNo)) {
                mParams.put(ApiParams.PARA_TAX_NO, ApiParams.getWrapStr(taxNo));
            }
            return this;
        }

        public Builder addTaxScanKey(String taxScanKey) {
            if (isPutParams(taxScanKey)) {
                mParams.put(ApiParams.PARA_TAX_SCAN_KEY, ApiParams.getWrapStr(taxScanKey));
            }
            return this;
        }


        public Builder addCertificationId(String certificationId) {
            if (isPutParams(certificationId)) {
                mParams.put(ApiParams.PARA_CERTIFICATION_ID, ApiParams.getWrapStr(certificationId));
            }
            return this;
        }

        /**
         * The primitive boolean is always put, so false is sent explicitly rather than left out.
         */
        public Builder addIfAgree(boolean ifAgree) {
            mParams.put(ApiParams.PARA_IF_AGREE, ifAgree);
            return this;
        }

        public Builder addInvitationId(String invitationId) {
            if (isPutParams(invitationId)) {
                mParams.put(ApiParams.PARA_INVITATION_ID, ApiParams.getWrapStr(invitationId));
            }
            return this;
        }

        /**
         * Puts the raw string without getWrapStr; the same holds for addCreatorId and the
         * addProject* string adders below.
         */
        public Builder addProjectId(String projectId) {
            if (isPutParams(projectId)) {
                mParams.put(ApiParams.PARA_PROJECT_ID, projectId);
            }
            return this;
        }

        public Builder addProjectName(String projectName) {
            if (isPutParams(projectName)) {
                mParams.put(ApiParams.PARA_PROJECT_NAME, ApiParams.getWrapStr(projectName));
            }
            return this;
        }

        public Builder addContractName(String contractName) {
            if (isPutParams(contractName)) {
                mParams.put(ApiParams.PARA_CONTRACT_NAME, ApiParams.getWrapStr(contractName));
            }
            return this;
        }

        public Builder addCreatorId(String creatorId) {
            if (isPutParams(creatorId)) {
                mParams.put(ApiParams.PARA_CREATOR_ID, creatorId);
            }
            return this;
        }

        /**
         * Integer.MIN_VALUE is the only value skipped, so callers use it to mean "no status".
         * Every other int, including 0 and negative numbers, is sent.
         */
        public Builder addStatus(int status) {
            if (status != Integer.MIN_VALUE) {
                mParams.put(ApiParams.PARA_STATUS, status);
            }
            return this;
        }

        /**
         * Same key as addCompanyId; the two differ only by name.
         */
        public Builder addProjectCompanyId(String projectCompanyId) {
            if (isPutParams(projectCompanyId)) {
                mParams.put(ApiParams.PARA_COMPANY_ID, ApiParams.getWrapStr(projectCompanyId));
            }
            return this;
        }

        /**
         * Always put, with no sentinel, unlike addStatus.
         */
        public Builder addProjectStatus(int projectStatus) {
            mParams.put(ApiParams.PARA_STATUS_EXTRA, projectStatus);
            return this;
        }

        /**
         * Sent on every call as an int with no range check.
         */
        public Builder addProjectLogGenTime(int logGenTIme) {
            mParams.put(ApiParams.PARA_LOG_GEN_TIME, logGenTIme);
            return this;
        }

        /**
         * The int is always put under "processRate"; no 0–100 bound is applied here.
         */
        public Builder addProjectProgressRate(int progressRate) {
            mParams.put(ApiParams.PARA_PROGRESS_RATE, progressRate);
            return this;
        }


        /**
         * Shares the projectName key with addProjectName and differs only by skipping getWrapStr;
         * the later call wins.
         */
        public Builder addProjectProjectName(String projectName) {
            if (isPutParams(projectName)) {
                mParams.put(ApiParams.PARA_PROJECT_NAME, projectName);
            }
            return this;
        }

        /**
         * Shares contractName with addContractName; the same last-wins rule applies.
         */
        public Builder addProjectContractName(String contractName) {
            if (isPutParams(contractName)) {
                mParams.put(ApiParams.PARA_CONTRACT_NAME, contractName);
            }
            return this;
        }


        /**
         * The key sent is "projectShortName".
         */
        public Builder addProjectShortName(String shortName) {
            if (isPutParams(shortName)) {
                mParams.put(ApiParams.PARA_SHORT_NAME, shortName);
            }
            return this;
        }

        /**
         * Shares coverKey with addCoverKey.
         */
        public Builder addProjectCoverKey(String coverKey) {
            if (isPutParams(coverKey)) {
                mParams.put(ApiParams.PARA_COVER_KEY, coverKey);
            }
            return this;
        }

        /**
         * The string goes under "engineeringType", not a key containing "project".
         */
        public Builder addProjectProjectType(String projectType) {
            if (isPutParams(projectType)) {
                mParams.put(ApiParams.PARA_PROJECT_TYPE, projectType);
            }
            return this;
        }

        /**
         * Shares location with addLocation.
         */
        public Builder addProjectLocation(String location) {
            if (isPutParams(location)) {
                mParams.put(ApiParams.PARA_LOCATION, location);
            }
            return this;
        }

        public Builder addOwnerUnit(String ownerUnit) {
            if (isPutParams(ownerUnit)) {
                mParams.put(ApiParams.PARA_OWNER_UINT, ApiParams.getWrapStr(ownerUnit));
            }
            return this;
        }

        public Builder addConstructUnit(String constructUnit) {
            if (isPutParams(constructUnit)) {
                mParams.put(ApiParams.PARA_CONSTRUCT_UNIT, ApiParams.getWrapStr(constructUnit));
            }
            return this;
        }

        public Builder addDesignUnit(String designUnit) {
            if (isPutParams(designUnit)) {
                mParams.put(ApiParams.PARA_DESIGN_UNIT, ApiParams.getWrapStr(designUnit));
            }
            return this;
        }

        /**
         * The string form is null-checked; the int overload below has no guard at all.
         */
        public Builder addApproachTime(String date) {
            if (isPutParams(date)) {
                mParams.put(ApiParams.PARA_APPROACH_TIME, ApiParams.getWrapStr(date));
            }
            return this;
        }

        /**
         * Always put: (0, 0, 0) becomes "0000-00-00" rather than being skipped as in addBirthday.
         * The same holds for the finish, complete, schedule, start, end and date int overloads.
         */
        public Builder addApproachTime(int year, int month, int day) {
            mParams.put(ApiParams.PARA_APPROACH_TIME, ApiParams.getDateStr(year, month, day));
            return this;
        }

        public Builder addFinishTime(String date) {
            if (isPutParams(date)) {
                mParams.put(ApiParams.PARA_FINISH_TIME, ApiParams.getWrapStr(date));
            }
            return this;
        }

        /**
         * Last write wins between this overload and addFinishTime(String).
         */
        public Builder addFinishTime(int year, int month, int day) {
            mParams.put(ApiParams.PARA_FINISH_TIME, ApiParams.getDateStr(year, month, day));
            return this;
        }

        public Builder addCompleteTime(String date) {
            if (isPutParams(date)) {
                mParams.put(ApiParams.PARA_COMPLETE_TIME, ApiParams.getWrapStr(date));
            }
            return this;
        }

        /**
         * No guard, as with addApproachTime(int, int, int).
         */
        public Builder addCompleteTime(int year, int month, int day) {
            mParams.put(ApiParams.PARA_COMPLETE_TIME, ApiParams.getDateStr(year, month, day));
            return this;
        }

        /**
         * An empty search string is non-null and so is still sent.
         */
        public Builder addSearchKey(String searchKey) {
            if (isPutParams(searchKey)) {
                mParams.put(ApiParams.PARA_SEARCH_KEY, ApiParams.getWrapStr(searchKey));
            }
            return this;
        }

        public Builder addUserId(String userId) {
            if (isPutParams(userId)) {
                mParams.put(ApiParams.PARA_USER_ID, ApiParams.getWrapStr(userId));
            }
            return this;
        }

        public Builder addInviteeId(String inviteeId) {
            if (isPutParams(inviteeId)) {
                mParams.put(ApiParams.PARA_INVITEE_ID, ApiParams.getWrapStr(inviteeId));
            }
            return this;
        }

        public Builder addApplicationId(String applicationId) {
            if (isPutParams(applicationId)) {
                mParams.put(ApiParams.PARA_APPLICATION_ID, ApiParams.getWrapStr(applicationId));
            }
            return this;
        }

        public Builder addNewOwnerId(String newOwnerId) {
            if (isPutParams(newOwnerId)) {
                mParams.put(ApiParams.PARA_NEW_OWNER_ID, ApiParams.getWrapStr(newOwnerId));
            }
            return this;
        }

        /**
         * The string form is null-checked and wrapped; the int form below is not.
         */
        public Builder addScheduleTime(String scheduleTime) {
            if (isPutParams(scheduleTime)) {
                mParams.put(ApiParams.PARA_SCHEDULE_TIME, ApiParams.getWrapStr(scheduleTime));
            }
            return this;
        }

        /**
         * Formatted through getDateStr with no zero check.
         */
        public Builder addScheduleTime(int year, int month, int day) {
            mParams.put(ApiParams.PARA_SCHEDULE_TIME, ApiParams.getDateStr(year, month, day));
            return this;
        }


        public Builder addProjectTimelineName(String timelineName) {
            if (isPutParams(timelineName)) {
                mParams.put(ApiParams.PARA_PROJECT_TIMELINE_NAME, ApiParams.getWrapStr(timelineName));
            }
            return this;
        }

        public Builder addIllustrationKey(String illustrationKey) {
            if (isPutParams(illustrationKey)) {
                mParams.put(ApiParams.PARA_ILLUSTRATION_KEY, ApiParams.getWrapStr(illustrationKey));
            }
            return this;
        }

        /**
         * Writes under the "date" key, the same one addDate uses, so within one builder whichever
         * of addScope or addDate runs last decides the value. There is no null check, so a null
         * scope is stored as a null entry.
         */
        public Builder addScope(String scope) {
            // Callers pass a day, and the statistics endpoints read it from "date".
            mParams.put(ApiParams.PARA_EXTRA_DATE, scope);
            return this;
        }

        public Builder addTimelineId(String timelineId) {
            if (isPutParams(timelineId)) {
                mParams.put(ApiParams.PARA_TIMELINE_ID, ApiParams.getWrapStr(timelineId));
            }
            return this;
        }


        /**
         * Puts the raw string without getWrapStr, unlike most date adders.
         */
        public Builder addDate(String date) {
            if (isPutParams(date)) {
                mParams.put(ApiParams.PARA_EXTRA_DATE, date);
            }
            return this;
        }

        /**
         * Unguarded, like the other int date overloads.
         */
        public Builder addDate(int year, int month, int day) {
            mParams.put(ApiParams.PARA_EXTRA_DATE, ApiParams.getDateStr(year, month, day));
            return this;
        }

        public Builder addId(String id) {
            if (isPutParams(id)) {
                mParams.put(ApiParams.PARA_ID, ApiParams.getWrapStr(id));
            }
            return this;
        }

        public Builder addCategoryKey(String categoryKey) {
            if (isPutParams(categoryKey)) {
                mParams.put(ApiParams.PARA_CATEGORY_KEY, ApiParams.getWrapStr(categoryKey));
            }
            return this;
        }

        public Builder addSubCategoryKey(String subCategoryKey) {
            if (isPutParams(subCategoryKey)) {
                mParams.put(ApiParams.PARA_SUBCATEGORY_KEY, ApiParams.getWrapStr(subCategoryKey));
            }
            return this;
        }

        /**
         * Only 1, 2 or 3 is accepted; for example addBusinessGrade(0) or addBusinessGrade(4) adds
         * nothing.
         */
        public Builder addBusinessGrade(int grade) {
            if (grade == 1 || grade == 2 || grade == 3) {
                mParams.put(ApiParams.PARA_BUSINESS_GRADE, grade);
            }
            return this;
        }

        /**
         * Shares "content" with addContetn; this one drops null, while addContetn stores it.
         */
        public Builder addContent(String content) {
            if (isPutParams(content)) {
                mParams.put(ApiParams.PARA_CONTENT, ApiParams.getWrapStr(content));
            }
            return this;
        }

        /**
         * Takes one already-joined string; any list joining is up to the caller.
         */
        public Builder addPictureKeys(String pictureKeys) {
            if (isPutParams(pictureKeys)) {
                mParams.put(ApiParams.PARA_PICTURE_KEYS, ApiParams.getWrapStr(pictureKeys));
            }
            return this;
        }

        public Builder addScanImageKeys(String keys) {
            if (isPutParams(keys)) {
                mParams.put(ApiParams.PARA_SCAN_IMG_KEYS, ApiParams.getWrapStr(keys));
            }
            return this;
        }

        /**
         * The method says "Keys" but the key it writes is the singular "scanPdfKey".
         */
        public Builder addScanPdfKeys(String keys) {
            if (isPutParams(keys)) {
                mParams.put(ApiParams.PARA_SCAN_PDF_KEYS, ApiParams.getWrapStr(keys));
            }
            return this;
        }

        public Builder addTableString(String tableString) {
            if (isPutParams(tableString)) {
                mParams.put(ApiParams.PARA_TABLE_STRING, ApiParams.getWrapStr(tableString));
            }
            return this;
        }

        /**
         * Raw string under "supervisePosition", without getWrapStr.
         */
        public Builder addSupervisionPosition(String position) {
            if (isPutParams(position)) {
                mParams.put(ApiParams.PARA_SUPERVISION_POSITION, position);
            }
            return this;
        }

        public Builder addTargetUserId(String userId) {
            if (isPutParams(userId)) {
                mParams.put(ApiParams.PARA_TARGET_USER_ID, ApiParams.getWrapStr(userId));
            }
            return this;
        }

        /**
         * Negative offsets are dropped; 0 is sent.
         */
        public Builder addOffset(int offset) {
            if (offset >= 0) {
                mParams.put(ApiParams.PARA_OFFSET, offset);
            }
            return this;
        }

        public Builder addStartDate(String startDate) {
            if (isPutParams(startDate)) {
                mParams.put(ApiParams.PARA_START_DATE, ApiParams.getWrapStr(startDate));
            }
            return this;
        }

        /**
         * Together with addEndDate, these are independent keys; nothing here checks that the start
         * is before the end.
         */
        public Builder addStartDate(int year, int month, int day) {
            mParams.put(ApiParams.PARA_START_DATE, ApiParams.getDateStr(year, month, day));
            return this;
        }

        public Builder addEndDate(String endDate) {
            if (isPutParams(endDate)) {
                mParams.put(ApiParams.PARA_END_DATE, ApiParams.getWrapStr(endDate));
            }
            return this;
        }

        public Builder addEndDate(int year, int month, int day) {
            mParams.put(ApiParams.PARA_END_DATE, ApiParams.getDateStr(year, month, day));
            return this;
        }

        /**
         * Writes the same logId key as addLogId. This one drops null, whereas addLogId stores it.
         */
        public Builder addSupervisionLogId(String logId) {
            if (isPutParams(logId)) {
                mParams.put(ApiParams.PARA_LOG_ID, ApiParams.getWrapStr(logId));
            }
            return this;
        }

        public Builder addFileName(String fileName) {
            if (isPutParams(fileName)) {
                mParams.put(PARA_FILE_NAME, ApiParams.getWrapStr(fileName));
            }
            return this;
        }

        /**
         * The added and removed id lists go under separate keys, so one request can carry both.
         */
        public Builder addAddFileIds(String fileIds) {
            if (isPutParams(fileIds)) {
                mParams.put(PARA_ADD_FILE_IDS, ApiParams.getWrapStr(fileIds));
            }
            return this;
        }

        public Builder addRemoveFileIds(String fileIds) {
            if (isPutParams(fileIds)) {
                mParams.put(PARA_REMOVE_FILE_IDS, ApiParams.getWrapStr(fileIds));
            }
            return this;
        }

        public Builder addFilePackageId(String packageId) {
            if (isPutParams(packageId)) {
                mParams.put(PARA_FILE_PACKAGE_ID, ApiParams.getWrapStr(packageId));
            }
            return this;
        }

        public Builder addFileId(String fileId) {
            if (isPutParams(fileId)) {
                mParams.put(PARA_FILE_ID, ApiParams.getWrapStr(fileId));
            }
            return this;
        }


        public Builder addSupervisionId(String supervisionId) {
            if (isPutParams(supervisionId)) {
                mParams.put(ApiParams.PARA_SUPERVISION_ID, ApiParams.getWrapStr(supervisionId));
            }
            return this;
        }

        public Builder addDownloadId(String downloadId) {
            if (isPutParams(downloadId)) {
                mParams.put(PARA_DOWNLOAD_ID, ApiParams.getWrapStr(downloadId));
            }
            return this;
        }

        public Builder addFetchCode(String fetchCode) {
            if (isPutParams(fetchCode)) {
                mParams.put(PARA_FETCH_CODE, ApiParams.getWrapStr(fetchCode));
            }
            return this;
        }

        /**
         * Takes no argument and always writes the literal "android"; calling it again only
         * rewrites the same value.
         */
        public Builder addPlatform() {
            mParams.put(ApiParams.PARA_PLATFORM, "android");
            return this;
        }

        /**
         * Boxed Boolean: null leaves the setting out, while false is sent as an explicit off. The
         * project and company variants follow the same rule.
         */
        public Builder addSystemMessageOn(Boolean systemMessageOn) {
            if (systemMessageOn != null) {
                mParams.put(PARA_SYSTME_MESSAGE_ON, systemMessageOn);
            }
            return this;
        }

        public Builder addProjectMessageOn(Boolean projectMessageOn) {
            if (projectMessageOn != null) {
                mParams.put(PARA_PROJECT_MESSAGE_ON, projectMessageOn);
            }
            return this;
        }

        public Builder addCompanyMessageOn(Boolean companyMessageOn) {
            if (companyMessageOn != null) {
                mParams.put(PARA_COMPANY_MESSAGE_ON, companyMessageOn);
            }
            return this;
        }

        /**
         * The primitive is always put, so false is sent explicitly.
         */
        public Builder addOnlyMine(boolean onlyMine) {
            mParams.put(PARA_ONLY_MINE, onlyMine);
            return this;
        }

        public Builder addCondition(String condition) {
            if (isPutParams(condition)) {
                mParams.put(PARA_CONDITION, ApiParams.getWrapStr(condition));
            }
            return this;
        }

        /**
         * Always put, like addIfPushed below.
         */
        public Builder addifPublished(boolean ifPublished) {
            mParams.put(PARA_IFPUBLISHED, ifPublished);
            return this;
        }

        public Builder addIfPushed(boolean ifPushed) {
            mParams.put(PARA_IFPUSHED, ifPushed);
            return this;
        }

        /**
         * Neither addYear nor addMouth checks its range; the month is stored exactly as passed.
         */
        public Builder addYear(int year) {
            mParams.put(ApiParams.PARA_YEAR, year);
            return this;
        }

        public Builder addMouth(int month) {
            mParams.put(ApiParams.PARA_MONTH, month);
            return this;
        }

        /**
         * From here on, each adder puts its value with no check, so a null argument becomes a key
         * with a null value instead of being left out.
         */
        public Builder addLogId(String logId) {
            mParams.put(ApiParams.PARA_LOG_ID, logId);
            return this;
        }

        public Builder addNeteaseTid(String tid) {
            mParams.put(NETEASE_TID, tid);
            return this;
        }

        public Builder addTitle(String title) {
            mParams.put(TITLE, title);
            return this;
        }

        /**
         * Takes one pre-built string; the format of the members list is set by the caller.
         */
        public Builder addMembers(String members) {
            mParams.put(MEMBERS, members);
            return this;
        }

        public Builder addMeetingId(String meetingId) {
            mParams.put(MEETING_ID, meetingId);
            return this;
        }

        public Builder addNeteaseAccid(String accid) {
            mParams.put(NETEASE_ACCID, accid);
            return this;
        }

        /**
         * The key is the private CONTETN_TYPE constant, whose value is "type".
         */
        public Builder addType(int type) {
            mParams.put(CONTETN_TYPE, type);
            return this;
        }

        /**
         * Writes "content", like addContent, but without the null check or getWrapStr.
         */
        public Builder addContetn(String content) {
            mParams.put(CONTETN, content);
            return this;
        }

        /**
         * Uses the outer PARENT_ID key.
         */
        public Builder addParentId(String parentId) {
            mParams.put(PARENT_ID, parentId);
            return this;
        }

        /**
         * Uses the outer UNIT_ID key; a null unitId is stored as a null entry.
         */
        public Builder addUnitId(String unitId) {
            mParams.put(UNIT_ID, unitId);
            return this;
        }

    }
}
