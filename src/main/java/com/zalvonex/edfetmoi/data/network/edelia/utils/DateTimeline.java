/*
 * Keeps one shared DateTimeline, created when DateTimelineHolder is initialized and returned by
 * both getInstance methods; prepare has an empty body.
 */
package com.zalvonex.edfetmoi.data.network.edelia.utils;

public class DateTimeline {

    private DateTimeline() {
    }

    public static DateTimeline getInstance() {
        return DateTimeline.DateTimelineHolder.getInstance();
    }

    public static class DateTimelineHolder {

        public static DateTimeline instance = new DateTimeline();

        public static DateTimeline getInstance() {
            return instance;
        }
    }

    public void prepare() {
    }

}
