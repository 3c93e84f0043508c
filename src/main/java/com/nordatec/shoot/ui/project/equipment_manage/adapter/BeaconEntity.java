/*
 * Parses a Bluetooth LE scan record into a beacon record, which can then move between Android
 * components as a Parcelable. fromScanData searches the first bytes for the iBeacon type and
 * length pair. On a match it reads major, minor, transmit power and the 16-byte proximity UUID at
 * fixed offsets from that position, and formats the UUID with bytesToHexString. Two other
 * four-byte prefixes return a placeholder record with zero ids instead. The Parcel constructor and
 * writeToParcel read and write the fields in the same order.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BeaconEntity implements Parcelable {

    public String name;
    public String mac;
    public int major;
    public int minor;
    public String proximityUuid;
    public String bluetoothAddress;
    public int txPower;
    public int rssi;

    public BeaconEntity() {

    }

    @Override
    public String toString() {
        return "IbeaconEntity{" + "name='" + name + '\'' + ", major=" + major + ", minor=" + minor + ", proximityUuid='" + proximityUuid + '\'' + ", bluetoothAddress='" + bluetoothAddress + '\'' + ", txPower=" + txPower + ", rssi=" + rssi + '}';
    }

    public static BeaconEntity fromScanData(BluetoothDevice device, int rssi, byte[] scanData) {
        // Candidate offsets run from 2 to 5, and each is matched by the type and length bytes two
        // positions later. The matched offset becomes the base for every field read below. With a
        // match at 5, reads reach index 29, so scanData must then hold at least 30 bytes.
        int startByte = 2;
        boolean patternFound = false;
        while (startByte <= 5) {
            if (((int) scanData[startByte + 2] & 0xff) == 0x02 && //Identifies an iBeacon
                ((int) scanData[startByte + 3] & 0xff) == 0x15) { //Identifies correct data length
                patternFound = true;
                break;
            }
            // Other recognised prefixes yield a placeholder entity
            else if (((int) scanData[startByte] & 0xff) == 0x2d &&
                     ((int) scanData[startByte + 1] & 0xff) == 0x24 && ((int) scanData[startByte + 2] & 0xff) == 0xbf &&
                     ((int) scanData[startByte + 3] & 0xff) == 0x16) {
                // This record keeps default rssi, mac, address and name values (0 or null).
                BeaconEntity beacon = new BeaconEntity();
                beacon.major = 0;
                beacon.minor = 0;
                beacon.proximityUuid = "00000000-0000-0000-0000-000000000000";
                beacon.txPower = -55;
                return beacon;
            }
            else if (((int) scanData[startByte] & 0xff) == 0xad &&
                ((int) scanData[startByte + 1] & 0xff) == 0x77 && ((int) scanData[startByte + 2] & 0xff) == 0x00 &&
                ((int) scanData[startByte + 3] & 0xff) == 0xc6) {
                BeaconEntity beacon = new BeaconEntity();
                beacon.major = 0;
                beacon.minor = 0;
                beacon.proximityUuid = "00000000-0000-0000-0000-000000000000";
                beacon.txPower = -55;
                return beacon;
            }
            startByte++;
        }
        // A null result means none of the checked prefixes matched, so callers must test for null.
        if (!patternFound) {
            return null;
        }
        //Convert the byte array into an BeaconEntity object
        BeaconEntity iBeacon = new BeaconEntity();
        // Major and minor are big-endian unsigned 16-bit values: bytes 0x01 0x02 give 1 * 256 + 2
        // = 258. The & 0xff stops a byte such as 0x80 from turning negative.
        iBeacon.major = (scanData[startByte + 20] & 0xff) * 0x100 + (scanData[startByte + 21] & 0xff);
        iBeacon.minor = (scanData[startByte + 22] & 0xff) * 0x100 + (scanData[startByte + 23] & 0xff);
        // No mask is applied here, so a byte 0xC5 becomes -59.
        iBeacon.txPower = (int) scanData[startByte + 24]; //this one is signed
        iBeacon.rssi = rssi;
        iBeacon.mac = device.getAddress();

        byte[] proximityUuuidBytes = new byte[16];
        // The UUID starts four bytes past the base, after the two checked pattern bytes, so it
        // covers base+4 through base+19 and ends just before major at base+20.
        startByte += 4;
        System.arraycopy(scanData, startByte, proximityUuuidBytes, 0, 16);
        String hexString = bytesToHexString(proximityUuuidBytes);
        StringBuilder sb = new StringBuilder();
        // The 32 hex characters are split 8-4-4-4-12 into dashed UUID form.
        sb.append(hexString.substring(0, 8)).append("-");
        sb.append(hexString.substring(8, 12)).append("-");
        sb.append(hexString.substring(12, 16)).append("-");
        sb.append(hexString.substring(16, 20)).append("-");
        sb.append(hexString.substring(20, 32));
        iBeacon.proximityUuid = sb.toString();

        if (device != null) {
            iBeacon.bluetoothAddress = device.getAddress();
            iBeacon.name = device.getName();
        }
        return iBeacon;
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // A null or empty array gives null; fromScanData always passes 16 bytes and gets 32
        // characters back.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking maps negative bytes into 0..255, and single digits get a leading zero, so
            // each byte yields two lowercase characters: 10 gives 0a and -1 gives ff.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }


    /**
     * Reads fields in writeToParcel's order, so any added field must be changed in both methods in
     * step.
     */
    protected BeaconEntity(Parcel in) {
        name = in.readString();
        mac = in.readString();
        major = in.readInt();
        minor = in.readInt();
        proximityUuid = in.readString();
        bluetoothAddress = in.readString();
        txPower = in.readInt();
        rssi = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mac);
        dest.writeInt(major);
        dest.writeInt(minor);
        dest.writeString(proximityUuid);
        dest.writeString(bluetoothAddress);
        dest.writeInt(txPower);
        dest.writeInt(rssi);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BeaconEntity> CREATOR = new Creator<BeaconEntity>() {
        @Override
        public BeaconEntity createFromParcel(Parcel in) {
            return new BeaconEntity(in);
        }

        @Override
        public BeaconEntity[] newArray(int size) {
            return new BeaconEntity[size];
        }
    };
}
