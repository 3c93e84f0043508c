/*
 * Groups two user lists, owners and units, each entry pairing a user id with a name.
 */
package com.nordatec.shoot.bean;

import java.util.List;

public class ExtensionRoleBean {

    public List<OwnerBean> owner;
    public List<UnitBean> unit;

    public static class OwnerBean {

        public String userId;
        public String userName;
    }

    public static class UnitBean {

        public String userId;
        public String userName;
    }
}
