/*
 * Ties each kind of consumption index to an Android string resource id for its label, except the
 * unknown kind, which has none.
 */
package com.zalvonex.edfetmoi.domain.data.bills.mybills;

import com.zalvonex.edfetmoi.R;

public enum HistorialConsumptionType {

    IndexConsumptionUnknown(null),
    IndexConsumptionReadByConsumer(R.string.bill_index_read_by_consumer),
    IndexConsumptionReadByAgent(R.string.bill_index_red_by_agent),
    IndexConsumptionEstimatedReading(R.string.bill_index_estimated_reading);

    /**
     * Boxed Integer rather than int so IndexConsumptionUnknown can hold null; unboxing it to int
     * without a null check would throw NullPointerException.
     */
    public final Integer labelResId;

    HistorialConsumptionType(Integer labelResId) {
        this.labelResId = labelResId;
    }

    public static HistorialConsumptionType[] allValues() {
        return new HistorialConsumptionType[] {IndexConsumptionUnknown, IndexConsumptionReadByConsumer, IndexConsumptionReadByAgent, IndexConsumptionEstimatedReading};
    }

    public Integer getLabelResId() {
        return labelResId;
    }
}
