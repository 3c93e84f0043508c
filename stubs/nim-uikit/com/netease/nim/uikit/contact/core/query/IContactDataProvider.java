/* Stand-in for the NIM UI kit IContactDataProvider (the kit is not served): the data source a ContactDataAdapter is built with. */
package com.netease.nim.uikit.contact.core.query;

import java.util.List;

public interface IContactDataProvider {

    /**
     * @param query 查询词，null 表示全部
     */
    List<?> provide(String query);
}
