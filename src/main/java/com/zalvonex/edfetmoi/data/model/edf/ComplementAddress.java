/*
 * Gson model for the address normalization reply, mapping its DATA1 object to a
 * ComplementAddressData field.
 */
package com.zalvonex.edfetmoi.data.model.edf;

import com.google.gson.annotations.SerializedName;

public class ComplementAddress {

    @SerializedName("DATA1")
    public ComplementAddressData data1;

    public ComplementAddressData getData1() {
        return data1;
    }
}
