// Stand-in for the Batch SDK's entry class (com.batch.android.Batch). Push is off: no server is
// reached, there is no installation id and no in-app message; tracked events and user data are
// kept in memory, and the opt-out choice in the app's SharedPreferences.
package com.batch.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Batch {

    private static final String PREFERENCES = "batch_stand_in";
    private static final String OPTED_OUT = "opted_out";

    private Batch() {
    }

    public static boolean isOptedOut(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(OPTED_OUT, false);
    }

    /** Lifts an earlier opt-out. */
    public static void optIn(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(OPTED_OUT, false).apply();
    }

    /** Stops the SDK for this installation and wipes what it kept. */
    public static void optOut(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(OPTED_OUT, true).apply();
        User.clear();
    }

    public static final class User {

        private static final List<String> EVENTS = new ArrayList<>();
        private static String identifier;

        private User() {
        }

        /** No installation is registered while push is off. */
        public static String getInstallationID() {
            return null;
        }

        /** Keeps the event (name and label) in memory. */
        public static void trackEvent(String event, String label) {
            synchronized (EVENTS) {
                EVENTS.add(label == null ? event : event + ":" + label);
            }
        }

        /** The events tracked so far, oldest first. */
        public static List<String> trackedEvents() {
            synchronized (EVENTS) {
                return new ArrayList<>(EVENTS);
            }
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        /** Custom attributes are not kept, so clearing them leaves nothing to do. */
        static synchronized void apply(boolean identifierSet, String newIdentifier, boolean clearAttributes) {
            if (identifierSet) {
                identifier = newIdentifier;
            }
        }

        static synchronized void clear() {
            identifier = null;
            synchronized (EVENTS) {
                EVENTS.clear();
            }
        }
    }

    public static final class Messaging {

        private static boolean doNotDisturb;

        private Messaging() {
        }

        public static synchronized void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturb = enabled;
        }

        /** The message held back while do-not-disturb was on: none, as none arrives. */
        public static BatchMessage popPendingMessage() {
            return null;
        }

        public static void show(Context context, BatchMessage message) {
        }
    }
}
