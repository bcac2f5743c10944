package services.tracking;

/**
 * One monitored web call: its timing is stopped with the call's status.
 */
public interface PlatformSpecificDynatraceUtilsAction {

    void stopTiming(int statusCode, String reason);
}
