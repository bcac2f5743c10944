/*
 * Gives each subscription service a title string resource and an ordered list of string resources
 * for the situations it covers. ASSURENERGY_PLUS is the only constant.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription;

import com.zalvonex.edfetmoi.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public enum NewSubscriptionServiceCoveredSituations {
    /**
     * Uses the same four situation strings as SubscriptionServiceCoveredSituations; only the title
     * resource differs.
     */
    ASSURENERGY_PLUS(
            R.string.service_assurenergieplus_subscribed_situations_title_android,
            CollectionsKt.listOf(
                    R.string.service_assurenergieplus_situations_list_first,
                    R.string.service_assurenergieplus_situations_list_second,
                    R.string.service_assurenergieplus_situations_list_third,
                    R.string.service_assurenergieplus_situations_list_fourth
            ));

    public final int titleRes;
    /**
     * Boxed Integer string ids, kept in the order listed, first to fourth.
     */
    public final List<Integer> situationResIds;

    NewSubscriptionServiceCoveredSituations(int titleRes, List<Integer> situationResIds){
        this.titleRes = titleRes;
        // The list reference is stored as given, so every getSituationResIds call returns that
        // same list.
        this.situationResIds = situationResIds;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public List<Integer> getSituationResIds() {
        return situationResIds;
    }
}
