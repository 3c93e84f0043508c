/*
 * Immutable width-by-height pair with value equality: two instances with equal a and b compare
 * equal, hash alike and print the same, as in 640x480.
 */
package com.netease.a.a.a.a;

public final class e {


    public final int a;

    public final int b;

    public e(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof e)) {
            return false;
        }
        e otherSize = (e) other;
        return a == otherSize.a && b == otherSize.b;
    }

    @Override
    public final String toString() {
        return a + "x" + b;
    }

    /**
     * Example: a=640 (0x280) and b=480 (0x1E0) rotate to 0x02800000, and XOR with b gives
     * 0x028001E0.
     */
    @Override
    public final int hashCode() {
        // Rotates the width by half a word and mixes in the height.
        return b ^ ((a << (Integer.SIZE / 2)) | (a >>> (Integer.SIZE / 2)));
    }
}
