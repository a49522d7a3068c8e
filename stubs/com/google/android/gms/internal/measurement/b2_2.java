// Stand-in for the measurement library's byte string: d() its size, a(i) its byte at i.
package com.google.android.gms.internal.measurement;

public class b2_2 {

    private final byte[] bytes;

    public b2_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int d() {
        return bytes.length;
    }

    public byte a(int index) {
        return bytes[index];
    }
}
