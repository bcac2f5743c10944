/*
 * Empty marker type for a subscribed-service view model, with no members.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

public interface ISubscribedNewService$ViewModel {}
