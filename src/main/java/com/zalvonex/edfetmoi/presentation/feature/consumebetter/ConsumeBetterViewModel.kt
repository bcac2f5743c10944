/*
 * Holds the state of a screen that steps through a list of eco gestures: the loaded list, the
 * selected index, first/last flags for that index, an empty flag and an error text.
 * loadEcoGestures fills the list in the background, and emptyState follows the list through a
 * mediator. The select, increment and decrement methods move the index and recompute the
 * first/last flags against the current list, so isLast stays false until a list is held.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCase
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException

class ConsumeBetterViewModel(app: Application) : KtpBaseViewModel(app), ConsumeBetterContract.ViewModel {

    /**
     * Must be assigned before loadEcoGestures is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getEcoGesturesUseCase: GetEcoGesturesUseCase
    private val ecoGestures = MutableLiveData<List<EcoGestureEntity>>()
    private val selectedIndex = MutableLiveData<Int>()
    private val emptyState = MediatorLiveData<Boolean>()
    private var isFirst = MutableLiveData<Boolean>()
    private var isLast = MutableLiveData<Boolean>()
    private var errorMessage = MutableLiveData<String>()

    override fun ecoGesturesLiveData(): MutableLiveData<List<EcoGestureEntity>> {
        return ecoGestures
    }

    override fun selectedIndexLiveData(): LiveData<Int> {
        return selectedIndex
    }

    override fun ecoGesturesValue(): List<EcoGestureEntity>? {
        return ecoGestures.value
    }

    override fun emptyStateLiveData(): LiveData<Boolean> {
        return emptyState
    }

    override fun isFirstLiveData(): LiveData<Boolean> {
        return isFirst
    }

    override fun isLastLiveData(): LiveData<Boolean> {
        return isLast
    }

    override fun errorMessageLiveData(): LiveData<String> {
        return errorMessage
    }

    init {
        // Both sources run the same check, so emptyState is refreshed whenever either the list or
        // the selection changes.
        emptyState.addSource(ecoGestures, Observer<List<EcoGestureEntity>> { updateEmptyState() })
        emptyState.addSource(selectedIndex, Observer<Int> { updateEmptyState() })
    }
    private fun updateEmptyState() {
        // True as soon as the list holds any value, even an empty list; only a null list counts as
        // empty.
        val hasEcoGesturesValue = ecoGesturesValue()?.let { true } ?: false
        // Writes only when the flag changes, so observers are not notified twice with the same
        // value.
        if (emptyState.value != hasEcoGesturesValue.not()) {
            emptyState.setValue(hasEcoGesturesValue.not())
        }
    }


    private fun updatePosition(selectedPosition:Int){
        isFirst.postValue( selectedPosition == 0)
        // With 5 gestures, position 4 gives isLast true; with no list it is false. Both flags are
        // posted, so observers see them after the current main-thread work.
        isLast.postValue(ecoGesturesValue()?.let {  selectedPosition  ==  it.size-1} ?: kotlin.run { false})
    }

    /**
     * Method with side effect which update [selectedIndex]
     */
    override fun selectEcoGesture(index: Int) {
        // setValue must run on the main thread; the first/last flags are then posted from the new
        // index.
        selectedIndex.setValue(index)
        updatePosition(index)
    }

    /**
     * Method with side effect which update [selectedIndex]
     */
    override fun clearSelection() {
        // isFirst and isLast keep their previous values; emptyState is rechecked but depends only
        // on the list.
        selectedIndex.setValue(null)
    }

    override fun selectedIndexValue():Int? = selectedIndex.value
    /**
     * Method with side effect: mutate state of [selectedIndex]
     */
    override fun decrementSelection() {
        selectedIndexValue()?.let {
            // With no selection nothing happens. The index is posted, so selectedIndexValue
            // returns the old index until the main thread applies it, and it is not bounded, so
            // from 0 it becomes -1.
            selectedIndex.postValue(it - 1)
            updatePosition(it - 1)
        }
    }

    /**
     * Method with side effect : mutate state of [selectedIndex]
     */
    override fun incrementSelection() {
        val index = selectedIndexValue()
        index?.let {
            selectedIndex.postValue(it + 1)
            updatePosition(it + 1)
        }
    }

    override fun isFirstSelected(): Boolean {
        // Reads the posted flag, so it can lag a just-made selection; it is false before any
        // selection.
        return isFirstLiveData().value ?: false
    }

    override fun isLastSelected(): Boolean {
        return isLastLiveData().value ?: false
    }

    override fun ecoGesturesCount(): Int {
        return ecoGesturesValue()?.size ?: 0
    }

    override fun loadEcoGestures() {
        // The use case runs on an io thread, and the list reaches LiveData through postValue,
        // which accepts background threads.
        val single = getEcoGesturesUseCase.execute().subscribeOn(Schedulers.io()).doOnSuccess(Consumer{
            ecoGesturesLiveData().postValue(it)
        }).doOnError( Consumer {
            // A timeout gets the connection-unavailable text; every other error gets the
            // service-unavailable text.
            if (it is TimeoutException){
                errorMessage.postValue(application.getString(R.string.msg_connection_unavailable))
            }else{
                errorMessage.postValue(application.getString(R.string.msg_service_unavailable_try_again_text))
            }
        })
        // The Single is handed to subscribeSingle with this tag; the Rx chain does no work until
        // it is subscribed.
        subscribeSingle(single, "GetEcoGestureUseCase")
    }
}
