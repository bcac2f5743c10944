/*
 * Declares the five challenge kinds as plain constants without fields.
 */
package com.zalvonex.edfdata.database;

public enum ChallengeType {
    SPRINT,
    PEAK_DAY,
    REWARD_DAY,
    PERIOD,
    MARATHON
}
