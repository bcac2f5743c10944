/*
 * Exposes the Tempo screen's state to views as observable LiveData.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.tempo;

import androidx.lifecycle.LiveData;

public interface ITempoContract$ViewModel {

    LiveData<TempoViewState> getViewState();
}
