// Stand-in for Firebase Performance's live session (com.google.firebase.perf.session.PerfSession),
// under the member name its minified caller uses: a() is the session's record.
package com.google.firebase.perf.session;

public class PerfSession {

    public com.google.firebase.perf.v1.PerfSession a() {
        return new com.google.firebase.perf.v1.PerfSession();
    }
}
