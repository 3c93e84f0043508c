/* Stand-in for the NIM UI kit IContactDataProvider (the kit is not served): the data source a ContactDataAdapter is built with. */
package com.netease.nim.uikit.contact.core.query;

public interface IContactDataProvider {
}
