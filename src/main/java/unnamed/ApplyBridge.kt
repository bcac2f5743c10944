package unnamed

import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.GetHelpfulChallengesSubscriptionStatesUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase
import com.zalvonex.edfetmoi.presentation.navigation.helpfulchallenges.HelpfulChallengesRedirectionType

import io.reactivex.SingleSource
import io.reactivex.functions.Function

import java.util.EnumSet

/**
 * For variants 0 to 5, target is a one-argument lambda and its result is cast to the type for that
 * variant. Any other variant handles an error.
 */
class ApplyBridge(
    val target: Any,
    val variant: Int,
) : Function<Any, Any?> {

    override fun apply(input: Any): Any? {
        return when (variant) {
            0 -> (target as (Any?) -> Any?).invoke(input) as EnumSet<*>?
            1 -> (target as (Any?) -> Any?).invoke(input) as HelpfulChallengesRedirectionType?
            2 -> (target as (Any?) -> Any?).invoke(input) as HelpfulChallengesRedirectionType?
            3 -> (target as (Any?) -> Any?).invoke(input) as SingleSource<*>?
            4 -> (target as (Any?) -> Any?).invoke(input) as Boolean?
            5 -> (target as (Any?) -> Any?).invoke(input) as Boolean?
            else -> {
                // These casts only check the types, and neither value is used after them. A wrong
                // type throws ClassCastException.
                target as GetHelpfulChallengesSubscriptionStatesUseCase
                input as Throwable
                // On error, the subscription states are built from no raw object
                TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase.invoke(null)
            }
        }
    }
}
