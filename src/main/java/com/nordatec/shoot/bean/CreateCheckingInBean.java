/*
 * Carries the settings of a check-in rule: an address with lat and lng as strings and an int
 * distance, up and down times, weekdays, an int rule and way, and a list of wifi entries. The
 * outer bean is a plain mutable holder. Its nested WifiBean is Parcelable, so single wifi entries
 * or the list can travel through an Android Parcel, for example in an Intent or Bundle.
 */
package com.nordatec.shoot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CreateCheckingInBean {

    private String accepters;
    private String address;
    private int distance;
    private String downTime;
    private String employers;
    private String id;
    private String lat;
    private String lng;
    private String name;
    private int rule;
    private String upTime;
    private int way;
    private String weekdaies;
    /**
     * Declared as the concrete ArrayList type and null until set; the getter returns this same
     * list object.
     */
    private ArrayList<WifiBean> wifi;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccepters() {
        return accepters;
    }

    public void setAccepters(String accepters) {
        this.accepters = accepters;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getEmployers() {
        return employers;
    }

    public void setEmployers(String employers) {
        this.employers = employers;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRule() {
        return rule;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public String getWeekdaies() {
        return weekdaies;
    }

    public void setWeekdaies(String weekdaies) {
        this.weekdaies = weekdaies;
    }

    public ArrayList<WifiBean> getWifi() {
        return wifi;
    }

    public void setWifi(ArrayList<WifiBean> wifi) {
        this.wifi = wifi;
    }

    /**
     * One wifi choice: a name, an SSID and a selected flag, made Parcelable so it can be passed
     * between screens.
     */
    public static class WifiBean implements Parcelable {

        private String wifiName;
        private String wifiSsid;
        /**
         * New entries start unselected, and the flag is written into the parcel, so the selection
         * survives a round trip.
         */
        private boolean isSelected = false;//是否为选中wifi

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and a byte, with no file
            // descriptors.
            return 0;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public String getWifiSsid() {
            return wifiSsid;
        }

        public void setWifiSsid(String wifiSsid) {
            this.wifiSsid = wifiSsid;
        }

        /**
         * Writes the name, then the SSID, then the flag; the Parcel constructor must read them
         * back in exactly this order, or the values shift into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.wifiName);
            dest.writeString(this.wifiSsid);
            // The boolean is stored as a byte, 1 for true and 0 for false, and the reader treats
            // any nonzero byte as true.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }

        public WifiBean() {
        }

        protected WifiBean(Parcel in) {
            this.wifiName = in.readString();
            this.wifiSsid = in.readString();
            this.isSelected = in.readByte() != 0;
        }

        /**
         * Android finds this factory by its required name CREATOR to rebuild entries, and arrays
         * of entries, from a Parcel.
         */
        public static final Parcelable.Creator<WifiBean> CREATOR = new Parcelable.Creator<WifiBean>() {
            @Override
            public WifiBean createFromParcel(Parcel source) {
                return new WifiBean(source);
            }

            @Override
            public WifiBean[] newArray(int size) {
                return new WifiBean[size];
            }
        };
    }
}
