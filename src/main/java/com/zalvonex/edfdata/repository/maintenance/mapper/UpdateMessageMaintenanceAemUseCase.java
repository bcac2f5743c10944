/*
 * Decides whether a maintenance message is shown at a given time.
 */
package com.zalvonex.edfdata.repository.maintenance.mapper;

public final class UpdateMessageMaintenanceAemUseCase {

    public boolean execute(
            boolean maintenanceMessageIsDisplayedWeb,
            long currentDateTimestampUserRegion,
            long maintenanceMessageStartDate,
            long maintenanceMessageEndDate
            ) {
        // True only if the web flag is set and the current time is in [start, end). For example,
        // with start 100 and end 200, time 100 gives true and time 200 gives false.
        return maintenanceMessageIsDisplayedWeb
                && maintenanceMessageStartDate <= currentDateTimestampUserRegion
                && maintenanceMessageEndDate > currentDateTimestampUserRegion;
    }
}
