package com.zalvonex.edfetmoi.data.network.edelia.parsers;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalvonex.edfdata.repository.consumption.remote.model.RawMonthlyGasConsumptions;
import com.zalvonex.edfetmoi.data.model.edelia.GasConsumptions;

import timber.log.Timber;

/**
 * Reads the monthly and yearly gas consumptions, into the newer request's raw models (the same
 * body).
 */
public class GetGasConsumptionsEdeliaParser {

    /** Returns null if the body is not such an object. */
    public static GasConsumptions parseGasConsumptions(String json) {
        try {
            RawMonthlyGasConsumptions raw = new Gson().fromJson(json, RawMonthlyGasConsumptions.class);
            return raw == null ? null : new GasConsumptions(raw.getMonthlyGasEnergies(), raw.getYearlyGasEnergies());
        } catch (JsonParseException exception) {
            Timber.e(exception, "StackTrace : ");
            return null;
        }
    }
}
