/*
 * Holds the notification settings dialog state as three LiveData inputs (the notification type and
 * two channel checkbox states) and merges them through a MediatorLiveData into one
 * NotificationSettingsViewState. toggleCheckBox and setNotificationType only write those inputs.
 * Each write, while viewState is observed, reruns updateViewState, which rebuilds the whole state
 * from the current values.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.consogoal.ButtonState
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationChannel
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationType
import com.zalvonex.edfetmoi.domain.data.consogoal.NotificationSettingsViewState
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.BuildNotificationSettingsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.GetCheckBoxStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.IsCheckBoxEnabledUseCase

class ConsoGoalNotificationSettingsViewModel(application: Application) : KtpBaseViewModel(application), ConsoGoalNotificationSettingsContract.ViewModel {

    /**
     * Assigned from outside after construction; the first two are read by updateViewState and
     * setNotificationType, which throw UninitializedPropertyAccessException if they are still
     * unset.
     */
    lateinit var buildNotificationSettingsViewStateUseCase: BuildNotificationSettingsViewStateUseCase
    lateinit var isCheckBoxEnabledUseCase: IsCheckBoxEnabledUseCase
    lateinit var getCheckBoxStateUseCase: GetCheckBoxStateUseCase

    val viewState = MediatorLiveData<NotificationSettingsViewState>()

    val notificationType = MutableLiveData<ConsoGoalNotificationType>()
    val firstCheckBoxState = MutableLiveData<ButtonState>()
    val secondCheckBoxState = MutableLiveData<ButtonState>()

    /**
     * A source with no value yet does not emit, so no view state is built until one of the inputs
     * is first set.
     */
    init {
        viewState.addSource(firstCheckBoxState) { updateViewState() }
        viewState.addSource(secondCheckBoxState) { updateViewState() }
        viewState.addSource(notificationType) { updateViewState() }
    }

    private fun updateViewState() {
        // fails fast when the use case has not been injected
        buildNotificationSettingsViewStateUseCase

        // Both checkbox inputs must already hold a value or the !! throws, so setting a
        // notification type first while viewState is observed fails here. A null type leaves both
        // type states UNCHECKED.
        val firstState = firstCheckBoxState.value!!
        val secondState = secondCheckBoxState.value!!
        val type = notificationType.value

        viewState.value = NotificationSettingsViewState(
            if (type == ConsoGoalNotificationType.MONTHLY_NOTIFICATION) ButtonState.CHECKED else ButtonState.UNCHECKED,
            if (type == ConsoGoalNotificationType.NO_NOTIFICATION) ButtonState.CHECKED else ButtonState.UNCHECKED,
            firstState,
            secondState,
            // disabled when monthly notifications are chosen with no channel checked
            if (type == ConsoGoalNotificationType.MONTHLY_NOTIFICATION
                && firstState != ButtonState.CHECKED
                && secondState != ButtonState.CHECKED
            )
                ButtonState.DISABLE
            else
                ButtonState.ENABLE
        )
    }

    override fun toggleCheckBox(channel: ConsoGoalNotificationChannel){
        // channels are matched by their declaration order
        val checkbox = when (channel.ordinal) {
            // Ordinal 0 maps to the first checkbox and 1 to the second; any other channel changes
            // nothing.
            0 -> firstCheckBoxState
            1 -> secondCheckBoxState
            else -> return
        }

        val state = checkbox.value

        // Only CHECKED flips to UNCHECKED; UNCHECKED, ENABLE, DISABLE or no value all become
        // CHECKED.
        checkbox.value = if (state == ButtonState.CHECKED)
            ButtonState.UNCHECKED
        else
            ButtonState.CHECKED
    }

    override fun setNotificationType(type: ConsoGoalNotificationType) {
        // Set before the checks below so they see the new type; this write already reruns
        // updateViewState with the old checkbox states.
        notificationType.value = type

        // fails fast when the use case has not been injected
        isCheckBoxEnabledUseCase

        // true re-enables both boxes when leaving NO_NOTIFICATION with both still DISABLE, false
        // disables both for NO_NOTIFICATION, and null keeps the user's current checkbox states.
        val checkBoxState = when {
            notificationType.value == ConsoGoalNotificationType.NO_NOTIFICATION -> false
            firstCheckBoxState.value == ButtonState.DISABLE && secondCheckBoxState.value == ButtonState.DISABLE -> true
            else -> null
        }

        when (checkBoxState) {
            true -> {
                // Each write triggers its own updateViewState, so observers briefly see one box
                // ENABLE and the other DISABLE.
                firstCheckBoxState.value = ButtonState.ENABLE
                secondCheckBoxState.value = ButtonState.ENABLE
            }
            false -> {
                firstCheckBoxState.value = ButtonState.DISABLE
                secondCheckBoxState.value = ButtonState.DISABLE
            }
            null -> {}
        }
    }
}
