// Stand-in for Firebase Performance's sender (com.google.firebase.perf.transport.TransportManager),
// under the member name its minified callers use: i is the executor metrics are sent on. No metric
// is collected, so log drops what it is given.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import java.util.concurrent.Executor;

public class TransportManager {

    public final Executor i = Runnable::run;

    public void log(TraceMetric metric, ApplicationProcessState state) {
    }
}
