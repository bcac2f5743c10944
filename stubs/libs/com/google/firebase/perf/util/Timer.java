// Stand-in for Firebase Performance's clock reading (com.google.firebase.perf.util.Timer), under
// the member names its minified callers use: a is the reading in microseconds and b(end) the
// microseconds from this reading to end.
package com.google.firebase.perf.util;

public class Timer {

    public long a;

    public Timer() {
        a = System.currentTimeMillis() * 1000L;
    }

    public long b(Timer end) {
        return end.a - a;
    }
}
