package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup

import com.zalvonex.edfetmoi.base.subscribeObservable
import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalFollowUpViewState
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.BuildConsoGoalFollowUpViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.ObserveConsoGoalDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.SetNotificationConsoGoalUseCase
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationViewState
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import toothpick.ktp.KTP
import unnamed.MultiCallback

class ConsoGoalFollowUpViewModel(
    application: Application
) : KtpBaseViewModel(application),
        IConsoGoalFollowUpContract.ViewModel {

    /**
     * Must be assigned before updateFollowUpViewState reads it; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @JvmField
    var observeConsoGoalDataUseCase: ObserveConsoGoalDataUseCase =
        KTP.openRootScope().getInstance(ObserveConsoGoalDataUseCase::class.java)
    @JvmField
    var setNotificationConsoGoalUseCase: SetNotificationConsoGoalUseCase =
        KTP.openRootScope().getInstance(SetNotificationConsoGoalUseCase::class.java)

    /**
     * LiveData contenant l'état du suivi de l'éco-défi
     */
    internal val stateLiveData = MutableLiveData<ConsoGoalFollowUpViewState>()

    /**
     * LiveData contant l'état de mise à jour des préférences de notifications
     */
    val notificationLiveData = MutableLiveData<ConsoGoalNotificationViewState>()

    /**
     * S'abonne à l'observable du suivi de l'éco-défi et met à jour l'état de chargement
     */
    fun updateFollowUpViewState() {
        // postValue can be called from any thread; the value is delivered later on the main
        // thread.
        stateLiveData.postValue(ConsoGoalFollowUpViewState.Loading)
        // Only the first item's error reaches the builder; the second item contributes its data
        // alone.
        val followUpObservable = observeConsoGoalDataUseCase.execute()
                .map { pair -> BuildConsoGoalFollowUpViewStateUseCase().build(
                        pair.first.data, pair.second.data, pair.first.error) }
                // Une erreur du flux est convertie en état d'erreur
                .onErrorReturn { BuildConsoGoalFollowUpViewStateUseCase().build(null, null, it) }
                .doOnNext {
                    // setValue must run on the main thread, so the stream has to emit there.
                    stateLiveData.value = it
                }
        subscribeObservable(followUpObservable, "GetConsoGoalAnalysisUseCase")
    }

    /**
     * Saves the notifications the settings dialog returned; the follow-up is loaded again once
     * they are saved (MultiCallback 8), and a failure shows in [notificationLiveData].
     */
    internal fun updateNotificationsViewState(notification: ConsoGoalNotificationState) {
        notificationLiveData.value = ConsoGoalNotificationViewState.Loading
        executeCompletable(
            setNotificationConsoGoalUseCase.execute(notification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(MultiCallback(this, 8))
                .doOnError { UpdateNotificationsErrorHandler(this).invoke(it) },
            "SetNotificationConsoGoalUseCase"
        )
    }

    init {

        updateFollowUpViewState()
    }
}
