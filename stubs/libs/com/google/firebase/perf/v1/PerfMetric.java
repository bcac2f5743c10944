// Stand-in for Firebase Performance's metric envelope (com.google.firebase.perf.v1.PerfMetric),
// under the member name its minified caller uses: h() is its serialized form, empty in this
// stand-in since no metric is collected.
package com.google.firebase.perf.v1;

public class PerfMetric {

    public byte[] h() {
        return new byte[0];
    }
}
