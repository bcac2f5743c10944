package services.tracking;

/**
 * Gives the consent categories value sent with the tracking.
 */
public interface GetCmpTrackingValues {
    String execute();
}
