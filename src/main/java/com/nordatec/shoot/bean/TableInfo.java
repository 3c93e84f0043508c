/*
 * Holds one table's basic record, problem list and three string lists, and flattens construction
 * and supervision into newline-joined strings through StringUtil. Within this class only the
 * generate methods assign the src fields, so they have to be called again after those lists
 * change.
 */
package com.nordatec.shoot.bean;

import com.nordatec.shoot.bean.model.TableBasic;
import com.nordatec.shoot.bean.model.TableProblem;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

public class TableInfo {

    public TableBasic basic;
    public List<TableProblem> problems;
    public List<String> construction;
    public List<String> supervision;
    public List<String> suggestion;
    /**
     * 列表按换行拼接成的字符串
     */
    public String srcConstruction;
    public String srcSupervision;

    /**
     * Only basic is created; every list and both src strings remain null.
     */
    public static TableInfo createEmptyTable() {
        TableInfo info = new TableInfo();
        info.basic = new TableBasic();
        return info;
    }

    /**
     * A null list yields an empty string, never null.
     */
    public void generateSrcConstruction() {
        if (construction != null) {
            srcConstruction = StringUtil.joinStr(construction, "\n", true, null);
        } else {
            srcConstruction = "";
        }
    }

    public void generateSrcSupervision() {
        if (supervision != null) {
            srcSupervision = StringUtil.joinStr(supervision, "\n", true, null);
        } else {
            srcSupervision = "";
        }
    }

    @Override
    public String toString() {
        if (basic != null && basic.keyPosition != null) {
            return basic.keyPosition;
        }
        return "";
    }
}
