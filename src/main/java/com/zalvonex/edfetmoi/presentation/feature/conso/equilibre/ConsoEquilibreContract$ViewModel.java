/*
 * Contract for a view model that streams a message, validates string input and loads data.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.equilibre;

import androidx.lifecycle.LiveData;

public interface ConsoEquilibreContract$ViewModel {
    LiveData<String> observeMessage();
    boolean validateInput(String input);
    void loadData();
}
