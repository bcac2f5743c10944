package com.zalvonex.edfetmoi.presentation.feature.consumebetter;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity;

import java.util.List;

/**
 * Contract interface for the ConsumeBetter View Model.
 * Defines data and operations exposed to the View layer.
 */
public interface ConsumeBetterContract$ViewModel{

    // ==================== DATA ====================

    LiveData<List<EcoGestureEntity>> observeGestures();

    LiveData<String> observeTitle();

    LiveData<Boolean> emptyState();

    LiveData<Integer> observeCount();

    LiveData<Boolean> isLoading();

    LiveData<Boolean> isRefreshing();

    // ==================== VALUES ====================

    List<EcoGestureEntity> getGestures();

    /**
     * Plain snapshots: unlike the LiveData above, these values do not notify callers when they
     * change.
     */
    int getGestureCount();

    /** May be null. */
    Integer getSelectedPosition();

    /**
     * getSelectedPosition() returns a boxed Integer that may be null; unboxing it to int throws
     * NullPointerException.
     */
    boolean hasSelection();

    boolean hasGestures();

    // ==================== ACTIONS ====================

    void selectGesture(int position);

    void clearSelection();

    void loadData();

    void refresh();

    void onRetry();
}
