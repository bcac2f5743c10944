/*
 * Sort orders by begin date or end date, each ascending or descending.
 */
package com.zalvonex.edfdata.database;

public enum ChallengeOrderType {
    BEGIN_DATE_ASC,
    BEGIN_DATE_DESC,
    END_DATE_ASC,
    END_DATE_DESC
}
