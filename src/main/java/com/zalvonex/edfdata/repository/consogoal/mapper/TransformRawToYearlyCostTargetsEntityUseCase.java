/*
 * Maps a raw yearly cost target record to a ConsoGoalEntity.YearlyCostTargetsEntity, returning
 * null instead of throwing whenever a needed piece is missing or unparseable. execute parses the
 * year and checks the goal, then asks getNotificationState to turn the raw alert into a
 * notification type plus a filtered channel list; only when all three are present is an entity
 * built.
 */
package com.zalvonex.edfdata.repository.consogoal.mapper;

import com.zalvonex.edfdata.repository.consogoal.model.RawAlertYearlyCost;
import com.zalvonex.edfdata.repository.consogoal.model.RawYearlyCostTargets;
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity;
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationChannel;
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationState;
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationType;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.text.StringsKt;

public final class TransformRawToYearlyCostTargetsEntityUseCase {
    /**
     * Returns null when the alert or its notification string is null, or when
     * ConsoGoalNotificationType.Companion.fromValue does not recognise the string; channels are
     * converted only once the type is known.
     */
    private final ConsoGoalNotificationState getNotificationState(RawAlertYearlyCost rawAlertYearlyCost) {
        if ((rawAlertYearlyCost != null ? rawAlertYearlyCost.getNotification() : null) != null) {
            String notification = rawAlertYearlyCost.getNotification();
            ConsoGoalNotificationType notificationType = ConsoGoalNotificationType.Companion.fromValue(notification);
            if (notificationType != null) {
                return new ConsoGoalNotificationState(notificationType, transformRawToListOfNotificationChannel(rawAlertYearlyCost.getChannels()));
            }
        }
        return null;
    }

    /**
     * Keeps input order and drops unknown values, so one unknown plus one known value gives a
     * one-element list; empty input gives an empty list.
     */
    private final Collection<ConsoGoalNotificationChannel> transformRawToListOfNotificationChannel(Collection<String> channels) {
        Iterable<String> iterable = channels;
        ArrayList<ConsoGoalNotificationChannel> arrayList = new ArrayList<>();
        for (String next : iterable) {
            // unknown channel values are skipped
            ConsoGoalNotificationChannel channel = ConsoGoalNotificationChannel.Companion.fromValue(next);
            if (channel != null) {
                arrayList.add(channel);
            }
        }
        return arrayList;
    }

    public final ConsoGoalEntity.YearlyCostTargetsEntity execute(RawYearlyCostTargets rawYearlyCostTargets) {
        Integer intOrNull;
        String year;
        // A year that is not a plain integer string, such as "abc", gives null through
        // toIntOrNull, which makes execute return null.
        if (rawYearlyCostTargets == null || (year = rawYearlyCostTargets.getYear()) == null) {
            intOrNull = null;
        } else {
            intOrNull = StringsKt.toIntOrNull(year);
        }
        if ((rawYearlyCostTargets != null ? rawYearlyCostTargets.getGoal() : null) != null && intOrNull != null) {
            ConsoGoalNotificationState notificationState = getNotificationState(rawYearlyCostTargets.getAlert());
            // A missing or unrecognised alert discards an otherwise valid goal and year.
            if (notificationState != null) {
                return new ConsoGoalEntity.YearlyCostTargetsEntity(rawYearlyCostTargets.getGoal(), intOrNull, notificationState);
            }
        }
        return null;
    }
}
