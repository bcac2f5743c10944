package com.zalvonex.edfetmoi.presentation.feature.consumebetter

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

/**
 * View model shared by the eco gesture screens
 * @property selectedPosition selected eco geste
 * @property isNextEnabled true while the eco gestures are not loaded
 * @property isFirstItem whether the first eco geste is selected
 * @property isLastItem whether the last eco geste is selected
 */
class ConsumeBetterCommonViewModel(
    val useCase: GetEcoGesturesUseCase,
    val resources: Resources) : KoinBaseViewModel() {

    val ecoGestures = MutableLiveData<List<EcoGestureEntity>?>()
    val selectedPosition = MutableLiveData<Int>()
    val isNextEnabled = MediatorLiveData<Boolean>()
    val isFirstItem = MutableLiveData<Boolean>()
    val isLastItem = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    init {
        isNextEnabled.addSource(ecoGestures) {
            updateNextEnabled()
        }

        isNextEnabled.addSource(selectedPosition) {
            updateNextEnabled()
        }
    }

    private fun updateNextEnabled() {
        with(isNextEnabled) {
            // The value depends only on whether ecoGestures holds a list: true while it is null,
            // false once a list has arrived. The selected position does not affect it.
            val newValue = ecoGestures.value == null
            // Only a changed value is passed on, so the same load state is not pushed twice.
            if (value != newValue) {
                setValue(newValue)
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition.setValue(position)
        isFirstItem.postValue(position == 0)
        // With no list loaded, this is always false. Example: with 5 items, only position 4 is
        // last.
        isLastItem.postValue(ecoGestures.value?.let { position == it.size-1 } ?: false)
    }
}
