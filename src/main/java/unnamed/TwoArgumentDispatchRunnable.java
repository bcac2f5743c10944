/*
 * Runnable that stores a kind, a receiver and two arguments. When run, it casts them to the types
 * of the chosen case and makes one call. Kinds 0 to 2 pass both arguments to static methods named
 * b on classes in com.batch.android or on SessionManager. Kinds 3 to 5 obtain a PerfMetric.Builder
 * from PerfMetric.A(), pass builder.b and a trace, network-request or gauge metric to a PerfMetric
 * static, and then give the builder and the process state to the TransportManager's c method. Any
 * other kind gives a key and a ConfigContainer to a BiConsumer.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.regex.Pattern;

public final class TwoArgumentDispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;

    /**
     * Kinds 0 to 5 pick the explicit cases; any other value, including negatives and values above
     * 6, reaches the BiConsumer branch, which then needs first to be a ConfigContainer and second
     * a String.
     */
    public TwoArgumentDispatchRunnable(int kind, Object receiver, Object first, Object second) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 6, which run handles in its default branch; the key goes into second and the
     * container into first, the reverse of the parameter order.
     */
    public TwoArgumentDispatchRunnable(BiConsumer receiver, String second, ConfigContainer first) {
        this.kind = 6;
        this.receiver = receiver;
        this.second = second;
        this.first = first;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        // Each case casts these locals, so a kind that does not match the argument types throws
        // ClassCastException when run, not at construction.
        Object second = this.second;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                com.batch.android.q.f.b((com.batch.android.q.f) receiver, (com.batch.android.d1.d) first, (String) second);
                return;
            case 1:
                com.batch.android.r.a.b((com.batch.android.r.a) receiver, (Context) first, (com.batch.android.w0.c) second);
                return;
            case 2:
                SessionManager.b((SessionManager) receiver, (Context) first, (PerfSession) second);
                return;
            case 3:
                TransportManager transportManager = (TransportManager) receiver;
                TraceMetric traceMetric = (TraceMetric) first;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) second;
                AndroidLogger androidLogger = TransportManager.r;
                // getClass makes a null receiver fail with NullPointerException before the builder
                // is obtained.
                transportManager.getClass();
                PerfMetric.Builder builder = PerfMetric.A();
                builder.i();
                // Cases 3 to 5 differ only in the metric type and in which PerfMetric static (w, x
                // or v) receives builder.b and the metric.
                PerfMetric.w((PerfMetric) builder.b, traceMetric);
                transportManager.c(builder, applicationProcessState);
                return;
            case 4:
                TransportManager transportManager2 = (TransportManager) receiver;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) first;
                ApplicationProcessState applicationProcessState2 = (ApplicationProcessState) second;
                AndroidLogger androidLogger2 = TransportManager.r;
                transportManager2.getClass();
                PerfMetric.Builder builder2 = PerfMetric.A();
                builder2.i();
                PerfMetric.x((PerfMetric) builder2.b, networkRequestMetric);
                transportManager2.c(builder2, applicationProcessState2);
                return;
            case 5:
                TransportManager transportManager3 = (TransportManager) receiver;
                GaugeMetric gaugeMetric = (GaugeMetric) first;
                ApplicationProcessState applicationProcessState3 = (ApplicationProcessState) second;
                AndroidLogger androidLogger3 = TransportManager.r;
                transportManager3.getClass();
                PerfMetric.Builder builder3 = PerfMetric.A();
                builder3.i();
                PerfMetric.v((PerfMetric) builder3.b, gaugeMetric);
                transportManager3.c(builder3, applicationProcessState3);
                return;
            default:
                BiConsumer biConsumer = (BiConsumer) receiver;
                String key = (String) second;
                ConfigContainer configContainer = (ConfigContainer) first;
                Pattern pattern = ConfigGetParameterHandler.e;
                // The key and container are passed in accept's order, whatever fields held them.
                biConsumer.accept(key, configContainer);
                return;
        }
    }
}
