/*
 * Declares the two view actions for showing and hiding a loader.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist;

public interface UserContractListContract$ViewCapabilities {
    public void showLoader();

    public void hideLoader();
}
