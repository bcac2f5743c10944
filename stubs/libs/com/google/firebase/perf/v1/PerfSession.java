// Stand-in for Firebase Performance's session record (com.google.firebase.perf.v1.PerfSession).
// It carries nothing in this stand-in.
package com.google.firebase.perf.v1;

public class PerfSession {
}
