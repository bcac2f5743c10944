// Stand-in for Firebase Performance's app start trace (com.google.firebase.perf.metrics.AppStartTrace),
// under the field names its minified caller (RunnableDispatcherLibraryTasks) uses: f, g, h and i
// are the clock readings at process start, first onCreate, onStart and onResume; j is the session
// the trace belongs to and b the sender.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

public class AppStartTrace {

    public Timer f = new Timer();
    public Timer g = new Timer();
    public Timer h = new Timer();
    public Timer i = new Timer();
    public PerfSession j = new PerfSession();
    public TransportManager b = new TransportManager();
}
