/*
 * Pairs a day string with the list of Consumptions recorded for that day. The data is held in
 * public fields and read through getters.
 */
package com.zalvonex.edfetmoi.data.model.edelia;

import java.util.List;

public class OldDailyLoadCurve {
    public String day;

    public List<Consumptions> consumptions;

    public List<Consumptions> getConsumptions() {
        return consumptions;
    }

    public String getDay() {
        return day;
    }
}
