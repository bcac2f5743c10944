/*
 * Contract pairing a String key with a default value of the type parameter I.
 */
package com.zalvonex.edfdata.repository.configuration;

public interface IBaseContentContract<I> {

    String getKey();

    I getDefault();
}
