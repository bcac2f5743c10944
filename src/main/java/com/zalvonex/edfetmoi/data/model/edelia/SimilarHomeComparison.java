/*
 * Holds a map of similar-home values keyed by string and a single site value. Both are null until
 * they are set through the setters or directly on the public fields.
 */
package com.zalvonex.edfetmoi.data.model.edelia;

import java.util.Map;

public class SimilarHomeComparison {
    /**
     * The map is stored and returned as the same reference that was passed in.
     */
    public Map<String, Integer> similarHomes = null;
    public Integer site = null;

    public Map<String, Integer> getSimilarHomes() {
        return this.similarHomes;
    }

    public Integer getSite() {
        return this.site;
    }

    public void setSimilarHomes(final Map<String, Integer> similarHomes) {
        this.similarHomes = similarHomes;
    }

    public void setSite(final Integer site) {
        this.site = site;
    }

}
