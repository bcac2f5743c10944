// Stand-in for the consent and tagging SDK's TCEventManager (com.zentatix.lib.core), written from this app's
// calls; not the SDK's code. Tells the registered listeners that the app went to
// the foreground or background, or that a configuration file changed.
package com.zentatix.lib.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TCEventManager {

    /** What the SDK's parts listen to. */
    public interface Listener {
        void onForeground();

        void onBackground();

        void onConfigurationChanged(String fileName, boolean resetSave, boolean significantChanges);
    }

    private static volatile TCEventManager INSTANCE;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean foreground = false;

    public static TCEventManager getInstance() {
        if (INSTANCE == null) {
            synchronized (TCEventManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TCEventManager();
                }
            }
        }
        return INSTANCE;
    }

    public void registerListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void callOnForeground() {
        foreground = true;
        for (Listener l : listeners) {
            l.onForeground();
        }
    }

    public void callOnBackground() {
        foreground = false;
        for (Listener l : listeners) {
            l.onBackground();
        }
    }

    public void callOnConfigurationChanged(String fileName, boolean resetSave, boolean significantChanges) {
        for (Listener l : listeners) {
            l.onConfigurationChanged(fileName, resetSave, significantChanges);
        }
    }
}
