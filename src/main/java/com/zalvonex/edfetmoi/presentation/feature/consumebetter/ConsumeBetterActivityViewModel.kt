/*
 * Holds a list of eco gestures and a current position as LiveData for a screen. loadData fetches
 * the list on the io scheduler and posts it, or posts a localized error text that observeTitle
 * exposes. selectGesture sets the position and posts whether it is the first or last item.
 * clearSelection moves it up by one, refresh moves it down by one, and onRetry clears it.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeoutException

class ConsumeBetterActivityViewModel(
    application: Application
) : KtpBaseViewModel(application), ConsumeBetterContract.ViewModel, KoinComponent {

    /**
     * Resolved from Koin on the first read of value, in getUseCase.
     */
    private val useCaseLazy = inject<GetEcoGesturesUseCase>()
    private val gestures = MutableLiveData<List<EcoGestureEntity>>()
    private val index = MutableLiveData<Int>()
    /**
     * True while gestures is null. The sources only feed it while it has an active observer.
     */
    private val loadedState = MediatorLiveData<Boolean>()

    override val observeGestures: MutableLiveData<List<EcoGestureEntity>>
        get() = gestures

    override val getGestureCount: Int
        get() = gestures.value?.size ?: 0

    override val observeTitle: LiveData<String>
        get() = errorMessage
    private var firstPage = MutableLiveData<Boolean>()
    private var lastPage = MutableLiveData<Boolean>()
    private var errorMessage = MutableLiveData<String>()

    init {
        // Recompute the state whenever the gestures or the position change
        loadedState.addSource(gestures) { updateLoadedState() }
        loadedState.addSource(index) { updateLoadedState() }
    }

    private fun updateLoadedState() {
        val loaded = gestures.value != null
        // Writes only on change, so observers never get repeated equal values. It becomes true
        // before loading and false once the list is posted.
        if (loadedState.value != !loaded) {
            loadedState.value = !loaded
        }
    }

    override fun isRefreshing(): LiveData<Boolean> = loadedState

    override val getSelectedPosition: Int?
        get() = index.value

    override fun getGestures(): List<EcoGestureEntity>? = gestures.value

    override fun observeCount(): LiveData<Int> {
        return index
    }

    override fun hasSelection(): Boolean {
        return lastPage.value ?: false
    }

    override fun clearSelection() {
        val value = index.value
        if (value != null) {
            // postValue defers the write, so index.value keeps the old number until the main
            // thread applies it. Nothing happens when no position is set.
            index.postValue(value + 1)
        }
    }

    override fun selectGesture(position: Int) {
        // Set directly, so this must run on the main thread, unlike the posted flags below.
        index.value = position
        firstPage.postValue(position == 0)
        val items = gestures.value
        // With 5 items, position 4 posts true. A null list always gives false.
        val isLastPage = items != null && position == (items.size - 1)
        lastPage.postValue(isLastPage)
    }

    override fun canSave(): Boolean {
        return firstPage.value ?: false
    }

    override fun isLoading(): LiveData<Boolean> {
        return firstPage
    }

    override fun emptyState(): LiveData<Boolean> {
        return lastPage
    }

    override fun onRetry() {
        index.value = null
    }

    override fun refresh() {
        val value = index.value
        if (value != null) {
            index.postValue(value - 1)
        }
    }

    override fun loadData() {
        addDisposable(
            getUseCase().execute()
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // postValue is used because, after subscribeOn(io), this callback runs off the
                    // main thread.
                    gestures.postValue(it)
                }
                .doOnError { throwable ->
                    val errorRes = if (throwable is TimeoutException) {
                        R.string.msg_connection_unavailable
                    } else {
                        R.string.msg_service_unavailable_try_again_text
                    }
                    errorMessage.postValue(context.getString(errorRes))
                },
            "GetEcoGestureUseCase"
        )
    }

    private fun getUseCase(): GetEcoGesturesUseCase {
        return useCaseLazy.value
    }
}
