package com.zalvonex.edfetmoi.data.model.edelia;

import java.util.Map;

/**
 * One year of the similar-homes comparison: the compared months ("yyyy-MM", the month being the
 * last two characters), the energies of the site and of the similar homes, the site's gap to each
 * similar-home group in percent (keyed as the groups: "SH_AVERAGE_CONSUMING"...), and the first
 * month compared after a profile or contract change ("yyyy-MM-dd"), when there was one.
 */
public class YearlySimilarHomeComparison {
    public String year = null;
    public String beginMonth = null;
    public String endMonth = null;
    public SimilarHomeComparison energies = null;
    public Map<String, Integer> percentComparison = null;
    public String changeComparisonFirstMonthProfileDate = null;
    public String changeComparisonFirstMonthContractDate = null;

    public String getYear() {
        return this.year;
    }

    public String getBeginMonth() {
        return this.beginMonth;
    }

    public String getEndMonth() {
        return this.endMonth;
    }

    public SimilarHomeComparison getEnergies() {
        return this.energies;
    }

    public Map<String, Integer> getPercentComparison() {
        return this.percentComparison;
    }

    public String getChangeComparisonFirstMonthProfileDate() {
        return this.changeComparisonFirstMonthProfileDate;
    }

    public String getChangeComparisonFirstMonthContractDate() {
        return this.changeComparisonFirstMonthContractDate;
    }
}
