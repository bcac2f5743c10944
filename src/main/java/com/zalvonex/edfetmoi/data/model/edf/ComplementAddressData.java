/*
 * Gson model for the DATA1 object of the normalization reply, exposing its OUT_Address1 string.
 */
package com.zalvonex.edfetmoi.data.model.edf;

import com.google.gson.annotations.SerializedName;

public class ComplementAddressData {

    @SerializedName("OUT_Address1")
    public String OUT_Address1;

    public String getOUT_Address1() {
        return OUT_Address1;
    }
}
