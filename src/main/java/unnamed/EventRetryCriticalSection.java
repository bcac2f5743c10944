/*
 * Serves two unrelated callbacks through four shared generic fields, read according to which
 * constructor filled them. Built from an Uploader, it runs as a SynchronizationGuard critical
 * section that raises the attempt count of the given events, then runs a second store operation
 * with a computed time. Built from session strings, it acts as a Deferred handler that passes them
 * to the CrashlyticsNativeComponent once the provider is delivered.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class EventRetryCriticalSection implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    /**
     * Holds an Uploader or a session id String, depending on the constructor. Each method casts it
     * back, so calling the method that does not match the constructor throws ClassCastException.
     */
    public final Object source;
    public final Object payload;
    public final Object context;
    /**
     * In execute it is added to uploader.g.a(). In c it is passed to the native component
     * unchanged.
     */
    public final long timestamp;

    public EventRetryCriticalSection(Uploader source, Iterable payload, TransportContext context, long timestamp) {
        this.source = source;
        this.payload = payload;
        this.context = context;
        this.timestamp = timestamp;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.source;
        Iterable events = (Iterable) this.payload;
        TransportContext transportContext = (TransportContext) this.context;
        SQLiteEventStore eventStore = (SQLiteEventStore) uploader.c;
        eventStore.getClass();
        // An empty iterable skips the attempt-count update entirely, and only the second store
        // operation runs.
        if (events.iterator().hasNext()) {
            // Every listed event's num_attempts rises by one. The accompanying query counts, per
            // transport_name, the events that have reached 16 or more attempts.
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.l(events);
            eventStore.f(new com.google.android.datatransport.runtime.scheduling.persistence.e(eventStore, query, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 1));
        }
        // For example, g.a() returning 1000 with timestamp 500 gives 1500, which is passed with
        // the transport context to the second store operation.
        long time = uploader.g.a() + this.timestamp;
        eventStore.f(new com.google.android.datatransport.runtime.scheduling.persistence.c(time, transportContext));
        return null;
    }

    @Override
    public final void c(Provider provider) {
        String sessionId = (String) this.source;
        String eventsData = (String) this.payload;
        long timestamp = this.timestamp;
        StaticSessionData sessionData = (StaticSessionData) this.context;
        // provider.get() is called only when the handler runs. Its result receives session id,
        // events data, timestamp and session data in that order.
        CrashlyticsNativeComponent crashlyticsNativeComponent = (CrashlyticsNativeComponent) provider.get();
        crashlyticsNativeComponent.c(sessionId, eventsData, timestamp, sessionData);
    }

    public EventRetryCriticalSection(String source, String payload, long timestamp, StaticSessionData context) {
        this.source = source;
        this.payload = payload;
        this.timestamp = timestamp;
        this.context = context;
    }
}
