// Stand-in for Firebase Performance's process state (com.google.firebase.perf.v1.ApplicationProcessState).
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
