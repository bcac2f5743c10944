// Stand-in for Firebase Performance's trace record (com.google.firebase.perf.v1.TraceMetric), under
// the member names its minified callers (the app-start trace in RunnableDispatcherLibraryTasks)
// use: N() starts a builder, x adds subtraces and z adds a session to a record.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.List;

public class TraceMetric {

    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final List<PerfSession> perfSessions = new ArrayList<>();

    public static Builder N() {
        return new Builder();
    }

    public static void x(TraceMetric metric, Iterable<? extends TraceMetric> values) {
        for (TraceMetric value : values) {
            metric.subtraces.add(value);
        }
    }

    public static void z(TraceMetric metric, PerfSession session) {
        metric.perfSessions.add(session);
    }

    /** Builds one record: b is the record being filled, g() hands it out. */
    public static class Builder {

        public TraceMetric b = new TraceMetric();

        /** Name of the trace. */
        public Builder n(String name) {
            b.name = name;
            return this;
        }

        /** Start time, in microseconds. */
        public Builder l(long clientStartTimeUs) {
            b.clientStartTimeUs = clientStartTimeUs;
            return this;
        }

        /** Duration, in microseconds. */
        public Builder m(long durationUs) {
            b.durationUs = durationUs;
            return this;
        }

        /** Makes b safe to change; nothing is shared in this stand-in. */
        public void i() {
        }

        public TraceMetric g() {
            return b;
        }
    }
}
