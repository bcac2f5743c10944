/*
 * Maps incoming deeplink parameter names to the name they should be recorded under.
 */
package com.zalvonex.edfetmoi.common.tagging;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class DeeplinkParametersConstants {
	public static final Map parameterAliases;

	static {
		// Each canonical name also maps to itself, so looking up either the alias or the canonical
		// form gives the same key, for example at_medium and src_medium both give src_medium;
		// names missing from the map give null.
		parameterAliases = MapsKt.mapOf(new Pair<>("at_medium", "src_medium"), new Pair<>("src_medium", "src_medium"), new Pair<>("at_campaign", "src_campaign"), new Pair<>("src_campaign", "src_campaign"), new Pair<>("at_variant", "src_variant"), new Pair<>("src_variant", "src_variant"), new Pair<>("src_force", "src_force"), new Pair<>("promo_medium", "atp_medium"), new Pair<>("atp_medium", "atp_medium"), new Pair<>("promo_campaign", "atp_campaign"), new Pair<>("atp_campaign", "atp_campaign"), new Pair<>("promo_variant", "atp_variant"), new Pair<>("atp_variant", "atp_variant"), new Pair<>("ACO", "ACO"), new Pair<>("ROUTINE", "ROUTINE"));
	}

}
