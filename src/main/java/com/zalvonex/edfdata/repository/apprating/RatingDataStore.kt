/*
 * Keeps app-rating state in one SharedPreferences file: a JSON list of rating entries and three
 * integer counters. The rating history is parsed again from its stored string each time it is
 * read, and a save appends one entry to that parsed list and writes the whole list back. Each
 * increment reads the current value through the matching observe method and then writes that value
 * plus one. Reads wrapped in Observable.just happen when the method is called, while work inside
 * Completable.fromAction waits for subscription.
 */
package com.zalvonex.edfdata.repository.apprating

import android.content.SharedPreferences
import com.zalvonex.edfdata.repository.apprating.local.mapper.BuildAppRatingEntityUseCase
import com.zalvonex.edfdata.repository.apprating.local.mapper.ParseAppRatingsStringToEntityUseCase
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.data.apprating.AppRatingEntity
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

object RatingDataStore {
    /**
     * Grade stored when saveNewRating is called without an argument.
     */
    const val DEFAULT_GRADE = -1
    const val APP_RATING_PREFERENCES = "app_rating_preferences"
    private const val APP_GRADES_KEY = "app_grades"
    private const val LATER_COUNTER_KEY = "later_counter"
    private const val VIEWS_COUNTER_KEY = "views_counter"
    private const val VIEWS_COUNTER_AFTER_SEE_LATER_KEY = "views_counter_after_see_later"

    /**
     * lazy runs the lookup once on first access and keeps its result, so a null returned then
     * stays null for the life of the object.
     */
    internal val sharedPref: SharedPreferences? by lazy {
        ToothpickUtils.getSharedPreferences(APP_RATING_PREFERENCES)
    }

    /**
     * A missing key passes null to the parser, and the string is parsed again on every access.
     */
    private val appRatingHistory: List<AppRatingEntity>
        get() = ParseAppRatingsStringToEntityUseCase()
            .execute(
                sharedPref?.getString(APP_GRADES_KEY, null)
            )

    /*****************************************************************************
     *                                                                           *
     * GRADES
     *                                                                           *
     *****************************************************************************/
    fun hasRatingApp(): Observable<Boolean> =
        Observable.just(appRatingHistory.isNotEmpty())

    /**
     * Nothing is read or written until the Completable is subscribed.
     */
    fun saveNewRating(grade: Int = DEFAULT_GRADE): Completable =
        Completable.fromAction {
            val appRatingHistoryJson = updateAppRatingHistory(newGrade = grade)
            sharedPref?.edit()?.putString(
                APP_GRADES_KEY,
                appRatingHistoryJson
            )?.apply()
        }

    /**
     * The history is read when this method runs, not at subscription, so a later subscriber sees
     * that earlier snapshot.
     */
    fun observeMostRecentRating(): Observable<AppRatingEntity> =
        Observable.just(appRatingHistory)
            .flatMap {
                // Picks the entry with the largest timestamp: for timestamps 10, 30 and 20, the
                // entry with 30 is emitted.
                if (it.isNotEmpty()) {
                    Observable.just(
                        it.sortedByDescending { appRating ->
                            appRating.appRatingTimestamp
                        }.first()
                    )
                } else {
                    // With no stored ratings the stream completes without emitting.
                    Observable.empty()
                }
            }

    private fun updateAppRatingHistory(newGrade: Int): String {
        val currentAppRatings =
            appRatingHistory.toMutableList()
        currentAppRatings.add(
            BuildAppRatingEntityUseCase()
                .execute(newGrade)
        )
        // The whole list is serialized, so the stored string grows by one entry per save.
        return Gson().toJson(currentAppRatings)
    }

    /*****************************************************************************
     *                                                                           *
     * VIEWS COUNTERS
     *                                                                           *
     *****************************************************************************/
    fun incrementViewCounter(): Completable =
        observeViewCounter()
            .doOnError {
                Timber.e("incrementViewCounter doOnError ${it.message.toString()}")
            }
            .map {
                // The write runs as a side effect inside map; ignoreElements then drops the
                // emitted editor, so callers only see completion or error.
                sharedPref?.edit()?.apply {
                    putInt(VIEWS_COUNTER_KEY, it + 1)
                    apply()
                }
            }.ignoreElements()

    fun observeViewCounter(): Observable<Int> =
        if (sharedPref == null) {
            Observable.error(Throwable("SharedPreference $APP_RATING_PREFERENCES is null"))
        } else {
            // A key never written reads as 0, so the first increment stores 1.
            Observable.just(
                sharedPref?.getInt(VIEWS_COUNTER_KEY, 0)
            )
        }

    /**
     * Resets only the views counter; the other counters and the grades are left as they are.
     */
    fun resetViewCounter() =
        Completable.fromAction {
            sharedPref?.edit()?.putInt(VIEWS_COUNTER_KEY, 0)?.apply()
        }

    fun incrementViewAfterRatingCounter(): Completable =
        observeViewAfterRatingCounter()
            .doOnError {
                Timber.e("observeViewAfterRatingCounter doOnError ${it.message.toString()}")
            }
            .flatMapCompletable {
                Completable.fromAction {
                    sharedPref?.edit()?.putInt(VIEWS_COUNTER_AFTER_SEE_LATER_KEY, it + 1)?.apply()
                }
            }

    fun observeViewAfterRatingCounter(): Observable<Int> =
        if (sharedPref == null) {
            Observable.error(Throwable("SharedPreference $APP_RATING_PREFERENCES is null"))
        } else {
            Observable.just(
                sharedPref?.getInt(VIEWS_COUNTER_AFTER_SEE_LATER_KEY, 0)
            )
        }

    /*****************************************************************************
     *                                                                           *
     * LATER COUNTERS
     *                                                                           *
     *****************************************************************************/

    fun incrementLaterCounter(): Completable =
        observeLaterCounter()
            .doOnError {
                Timber.e("GetConsoGoalUseCase doOnError ${it.message.toString()}")
            }
            .flatMapCompletable {
                Completable.fromAction {
                    sharedPref?.edit()?.putInt(LATER_COUNTER_KEY, it + 1)?.apply()
                }
            }

    fun observeLaterCounter(): Observable<Int> =
        if (sharedPref == null) {
            Observable.error(Throwable("SharedPreference $APP_RATING_PREFERENCES is null"))
        } else {
            Observable.just(
                sharedPref?.getInt(LATER_COUNTER_KEY, 0)
            )
        }

    /*****************************************************************************
     *                                                                           *
     * RESET ALL COUNTERS
     *                                                                           *
     *****************************************************************************/

    fun resetAllCounter() =
        Completable.fromAction {
            // clear removes every key in the file, including the rating history, so hasRatingApp
            // emits false afterwards.
            sharedPref?.edit()?.clear()?.apply()
        }
}
