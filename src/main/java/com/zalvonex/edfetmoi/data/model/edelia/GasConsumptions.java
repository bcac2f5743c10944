package com.zalvonex.edfetmoi.data.model.edelia;

import com.zalvonex.edfdata.repository.consumption.remote.model.RawGasMonthConsumptions;
import com.zalvonex.edfdata.repository.consumption.remote.model.RawGasYearConsumptions;

import java.util.List;

/**
 * The gas consumptions of a period (older consumption API): month by month and year by year, in
 * the consumption API's own form (the newer request's raw models).
 */
public class GasConsumptions {
    public List<RawGasMonthConsumptions> monthlyGasEnergies;
    public List<RawGasYearConsumptions> yearlyGasEnergies;

    public GasConsumptions(List<RawGasMonthConsumptions> monthlyGasEnergies, List<RawGasYearConsumptions> yearlyGasEnergies) {
        this.monthlyGasEnergies = monthlyGasEnergies;
        this.yearlyGasEnergies = yearlyGasEnergies;
    }
}
