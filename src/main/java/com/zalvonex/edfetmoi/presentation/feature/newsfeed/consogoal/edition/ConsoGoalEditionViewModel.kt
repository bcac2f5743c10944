package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.consogoal.BoundariesType
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEditionViewState
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.BuildConsoGoalEditionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.ObserveEnergyTargetReferenceUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.SetConsoGoalUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import toothpick.ktp.KTP

/**
 * The consumption goal editor: loads the reference cost and the current goal into [viewState],
 * follows the goal the slider gives ([goalAmount], its text and whether it touches a bound) and
 * saves it ([setConsoGoalUseCase], then [closeEvent]). The screen takes it from its
 * ViewModelProvider; the use cases then come from the root scope (the factory's member injector
 * sets them when Toothpick builds it).
 */
class ConsoGoalEditionViewModel(application: Application) : KtpBaseViewModel(application),
    IConsoGoalEditionContract.ViewModel {

    @JvmField
    var observeEnergyTargetReferenceUseCase: ObserveEnergyTargetReferenceUseCase =
        KTP.openRootScope().getInstance(ObserveEnergyTargetReferenceUseCase::class.java)

    @JvmField
    var buildConsoGoalEditionViewStateUseCase: BuildConsoGoalEditionViewStateUseCase =
        BuildConsoGoalEditionViewStateUseCase()

    @JvmField
    var setConsoGoalUseCase: SetConsoGoalUseCase =
        KTP.openRootScope().getInstance(SetConsoGoalUseCase::class.java)

    internal val viewState = MutableLiveData<ConsoGoalEditionViewState>()

    /** The goal the slider shows, in euros. */
    val goalAmount = MutableLiveData<Int>()

    val goalAmountText: LiveData<String> = goalAmount.map { getApplication<Application>().getString(R.string.conso_goal_reference_cost_value, it) }

    /** Which bound of the slider the goal touches, if any. */
    val boundariesType: LiveData<BoundariesType> = MediatorLiveData<BoundariesType>().apply {
        addSource(goalAmount) { amount ->
            val state = viewState.value as? ConsoGoalEditionViewState.NominalState ?: return@addSource
            value = when {
                amount <= state.minGoal -> BoundariesType.MIN
                amount >= state.maxGoal -> BoundariesType.MAX
                else -> BoundariesType.MIDDLE
            }
        }
    }

    /** true once the goal is saved, false when saving failed. */
    val closeEvent = MutableLiveData<Boolean>()

    /** [closeEvent], under the name the save callback uses. */
    val editionCompleted: MutableLiveData<Boolean> get() = closeEvent

    init {
        load()
    }

    /** Loads the reference cost and the current goal. */
    fun load() {
        viewState.postValue(ConsoGoalEditionViewState.Loading)
        val resources = getApplication<Application>().resources
        val nominal = Single.zip(
            observeEnergyTargetReferenceUseCase.execute(),
            setConsoGoalUseCase.getConsoGoalUseCase.execute(),
            BiFunction { reference, goal -> buildConsoGoalEditionViewStateUseCase.execute(resources, reference, goal) }
        )
        track(
            nominal
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    if (it is HttpException && it.code() == 401) ConsoGoalEditionViewState.SessionExpired
                    else ConsoGoalEditionViewState.GenericError
                }
                .doOnSuccess { viewState.postValue(it) },
            "ConsoGoalEditionViewState"
        )
    }

    /** Runs [completable] until the view model is cleared; its errors are logged under [tag]. */
    fun execute(completable: Completable, tag: String) {
        track(completable, tag)
    }
}
