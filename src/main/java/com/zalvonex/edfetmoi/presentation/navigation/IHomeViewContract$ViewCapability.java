/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package com.zalvonex.edfetmoi.presentation.navigation;

public interface IHomeViewContract$ViewCapability {

}
