/*
 * Holds a list of strings and a map from integer codes to labels, both kept exactly as passed in
 * and never copied.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import java.util.List;
import java.util.Map;

public class WrapperListMap {

    public final List<String> items;
    public final Map<Integer, String> labelsByCode;

    public WrapperListMap(List<String> items, Map<Integer, String> labelsByCode) {
        this.items = items;
        this.labelsByCode = labelsByCode;
    }
}
