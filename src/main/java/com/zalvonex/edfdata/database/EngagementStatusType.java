/*
 * Four engagement states, from engaged to removed consent, as plain constants.
 */
package com.zalvonex.edfdata.database;

public enum EngagementStatusType {
    ENGAGED,
    MISSING_REFERENCE_DATA,
    MANUALLY_DISENGAGED,
    REMOVED_CONSENT
}
