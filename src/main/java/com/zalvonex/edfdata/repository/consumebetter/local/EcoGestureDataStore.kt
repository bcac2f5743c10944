package com.zalvonex.edfdata.repository.consumebetter.local

import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity

/**
 * Keeps the eco-gestures read from the CMS while the app runs, shared by every instance.
 */
class EcoGestureDataStore {

    fun getEcoGestures(): List<EcoGestureEntity>? = ecoGestures

    fun saveEcoGestures(gestures: List<EcoGestureEntity>) {
        ecoGestures = gestures
    }

    fun clear() {
        ecoGestures = null
    }

    private companion object {
        @Volatile
        var ecoGestures: List<EcoGestureEntity>? = null
    }
}
