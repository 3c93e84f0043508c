/*
 * Represents one point with float x and y plus a Bluetooth name, code, id, message, two int
 * statuses and a selection flag. The three constructors set only msg, x and y. clone builds a
 * field-by-field copy, and toString prints a subset of the fields.
 */
package com.nordatec.shoot.bean;

public class Point implements Cloneable {
    public String msg;
    public String name;//蓝牙名称
    public String bluetoothCode;
    public String bluetoothId;
    public boolean isSelect;
    public int status;
    public int bluetoothStatus;
    public float x;
    public float y;

    public Point() {
    }

    public Point(String msg, float x, float y) {
        this.msg = msg;
        this.x = x;
        this.y = y;
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Point clone() throws CloneNotSupportedException {
        Point point = new Point();
        point.msg = msg;
        point.name = name;
        point.bluetoothCode = bluetoothCode;
        point.bluetoothId = bluetoothId;
        point.status = status;
        point.bluetoothStatus = bluetoothStatus;
        point.x = x;
        point.y = y;
        return point;
    }

    @Override
    public String toString() {
        // Prints only msg, bluetoothCode, x and y. For example, a point built as Point("A", 1f,
        // 2f) prints Point{msg='A', bluetoothCode='null', x=1.0, y=2.0}.
        return "Point{" +
                "msg='" + msg + '\'' +
                ", bluetoothCode='" + bluetoothCode + '\'' +
                ", x=" + x +
                ", y=" + y +
                '}';
    }
}
