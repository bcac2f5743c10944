/*
 * Describes the pricing section of each subscription service: a title and a subtitle string
 * resource, plus an ordered list of title and text resource pairs. ASSURENERGY_PLUS is the only
 * constant.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription;

import com.zalvonex.edfetmoi.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public enum SubscriptionServiceAvailableOption {
    /**
     * Three pairs, each holding a heading id first and its text id second; putting them the other
     * way round would swap heading and text.
     */
    ASSURENERGY_PLUS(
            R.string.service_assurenergieplus_tarification_title_android,
            R.string.service_assurenergieplus_tarification_subtitle,
            CollectionsKt.listOf(
                    new Pair<>(R.string.service_assurenergieplus_tarification_first_title, R.string.service_assurenergieplus_tarification_first_text),
                    new Pair<>(R.string.service_assurenergieplus_tarification_second_title, R.string.service_assurenergieplus_tarification_second_text),
                    new Pair<>(R.string.service_assurenergieplus_tarification_third_title, R.string.service_assurenergieplus_tarification_third_text)
            ));

    public final int titleRes;
    public final int subtitleRes;
    /**
     * Each Pair holds the title id in first and the text id in second; the pairs keep their listed
     * order.
     */
    public final List<Pair<Integer, Integer>> tarificationPairs;

    SubscriptionServiceAvailableOption(int titleRes, int subtitleRes, List<Pair<Integer, Integer>> tarificationPairs){
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        // Stores the list reference as given, so every getTarificationPairs call shares one list
        // instance.
        this.tarificationPairs = tarificationPairs;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    public List<Pair<Integer, Integer>> getTarificationPairs() {
        return tarificationPairs;
    }
}
