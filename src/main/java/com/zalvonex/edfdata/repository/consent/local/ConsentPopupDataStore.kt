package com.zalvonex.edfdata.repository.consent.local

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDateTime
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.LocalDateTime
import timber.log.Timber

/**
 * Object responsible for saving & retrieve user consent popup display information.
 */
object ConsentPopupDataStore {

    /**
     * Preferences file name where to save popup information.
     */
    private const val CONSENT_POPUP_DISPLAY_PREFERENCES =
        "consent_popup_display_preferences"

    /**
     * Preferences key name for Newsfeed entry point display counter.
     */
    private const val NEWSFEED_COUNTER_KEY = "newsfeed_counter"

    /**
     * Preferences key name for Newsfeed entry point displayed date.
     */
    private const val NEWSFEED_DISPLAY_DATE_KEY = "newsfeed_display_date"

    /**
     * Preferences key name for Newsfeed post authentification entry point display counter.
     */
    private const val POST_AUTH_COUNTER_KEY = "post_auth_counter"

    /**
     * Preferences key name for Newsfeed post authentification entry point displayed date.
     */
    private const val POST_AUTH_DISPLAY_DATE_KEY = "post_auth_display_date"

    /**
     * Date format that will be used to save & parse local data.
     */
    private const val DATE_FORMAT = "dd/MM/yyyy HH:mm:ss"

    /**
     * Default popup display counter value.
     */
    private const val DEFAULT_VALUE = 0

    /**
     * Time diff in hours between two consent appearance.
     */
    private const val NB_HOURS_DIFF = 24

    /**
     * Increment for counter incrementation, which is 1.
     */
    private const val INCREMENT_VALUE = 1

    /**
     * Kotlin lazy shared preferences instance hosting user consent popup information.
     */
    private val sharedPref by lazy {
        // Lazy, so the preferences are looked up on first use, not when this object is
        // initialised.
        ToothpickUtils.getSharedPreferences(CONSENT_POPUP_DISPLAY_PREFERENCES)
    }

    /**
     * Default & current date of user device time.
     */
    private val localDateTime = LocalDateTime().toString(DATE_FORMAT)

    /**
     * Whether the user closed the consent popup. False by default.
     */
    var hasUserClosedPopup: Boolean = false

    /**
     * Increment consent popup entry point counter.
     */
    fun incrementNewsFeedCounter(): Completable {
        // Reads the stored counter, then writes it back plus one, so 0 becomes 1.
        return observeNewsFeedCounter().doOnError {
            // Only logs. The error still reaches the returned Completable, and nothing is written.
            Timber.e("observeNewsFeedCounter doOnError ${it.message}")
        }.flatMapCompletable { counter ->
            Completable.fromAction {
                // Runs only after the counter is read, so the write uses that value.
                saveNewsFeedCounterAction(counter)
            }
        }
    }

    /**
     * Increment consent popup entry point counter of another entry point
     */
    fun incrementPostAuthCounter(): Completable {
        // Same read-then-write sequence as incrementNewsFeedCounter, but on the post-auth key.
        return observePostAuthCounter().doOnError {
            Timber.e("observePostAuthCounter doOnError ${it.message}")
        }.flatMapCompletable { counter ->
            Completable.fromAction {
                savePostAuthCounterAction(counter)
            }
        }
    }

    /**
     * Save consent popup entry point displayed date with local data.
     */
    fun saveNewsFeedDisplayDate(lastPopupDisplayTime: LocalDateTime): Completable {
        // Nothing is written until the Completable is subscribed.
        return Completable.fromAction {
            saveNewsFeedDisplayDateAction(lastPopupDisplayTime)
        }
    }

    /**
     * Save consent popup entry point displayed date with local data for another entry point.
     */
    fun savePostAuthDisplayDate(lastPopupDisplayTime: LocalDateTime): Completable {
        return Completable.fromAction {
            savePostAuthDisplayDateAction(lastPopupDisplayTime)
        }
    }

    /**
     * Observe consent popup entry point counter.
     */
    fun observeNewsFeedCounter(): Single<Int> {
        // A missing preferences file becomes an error, not a zero counter. A missing key reads as
        // DEFAULT_VALUE, 0.
        return if (sharedPref != null)
            Single.just(sharedPref?.getInt(NEWSFEED_COUNTER_KEY, DEFAULT_VALUE))
        else
            Single.error(Throwable("SharedPreference $CONSENT_POPUP_DISPLAY_PREFERENCES is null"))
    }

    /**
     * Observe consent popup entry point displayed date.
     */
    fun observeNewsFeedDisplayDate(): Single<LocalDateTime?> {
        // When no date is stored, it falls back to localDateTime. That value is computed once,
        // when this object is initialised, not on each call.
        return if (sharedPref != null)
            // Times go through DATE_FORMAT in both directions, so milliseconds are lost. A time
            // saved at 14:05:33.250 reads back as 14:05:33.
            Single.just(
                sharedPref?.getString(
                    NEWSFEED_DISPLAY_DATE_KEY,
                    localDateTime
                ).toLocalDateTime(DATE_FORMAT)
            )
        else
            Single.error(Throwable("SharedPreference $CONSENT_POPUP_DISPLAY_PREFERENCES is null"))
    }

    /**
     * Observe consent popup entry point counter for another entry point.
     */
    fun observePostAuthCounter(): Single<Int> {
        return if (sharedPref != null)
            Single.just(sharedPref?.getInt(POST_AUTH_COUNTER_KEY, DEFAULT_VALUE))
        else
            Single.error(Throwable("SharedPreference $CONSENT_POPUP_DISPLAY_PREFERENCES is null"))
    }

    /**
     * Observe consent popup entry point displayed date with local data for another entry point.
     */
    fun observePostAuthDisplayDate(): Single<LocalDateTime?> {
        // Same fallback and second precision as observeNewsFeedDisplayDate, on the post-auth key.
        return if (sharedPref != null)
            Single.just(
                sharedPref?.getString(
                    POST_AUTH_DISPLAY_DATE_KEY, localDateTime
                ).toLocalDateTime(DATE_FORMAT)
            )
        else
            Single.error(Throwable("SharedPreference $CONSENT_POPUP_DISPLAY_PREFERENCES is null"))
    }

    /**
     * Stores counter plus one. If the preferences are null, nothing is saved and no error is
     * raised.
     */
    private fun saveNewsFeedCounterAction(counter: Int) {
        sharedPref?.edit()?.let { editor ->
            editor.putInt(NEWSFEED_COUNTER_KEY, counter + INCREMENT_VALUE)
            // apply updates memory at once and writes to disk in the background, so the next read
            // already sees the new value.
            editor.apply()
        }
    }

    private fun savePostAuthCounterAction(counter: Int) {
        sharedPref?.edit()?.let { editor ->
            editor.putInt(POST_AUTH_COUNTER_KEY, counter + INCREMENT_VALUE)
            editor.apply()
        }
    }

    /**
     * Stores the time as text in DATE_FORMAT so that observeNewsFeedDisplayDate can parse it back.
     */
    private fun saveNewsFeedDisplayDateAction(lastPopupDisplayTime: LocalDateTime) {
        sharedPref?.edit()?.let { editor ->
            editor.putString(
                NEWSFEED_DISPLAY_DATE_KEY,
                lastPopupDisplayTime.toString(DATE_FORMAT)
            )
            editor.apply()
        }
    }

    private fun savePostAuthDisplayDateAction(lastPopupDisplayTime: LocalDateTime) {
        sharedPref?.edit()?.let { editor ->
            editor.putString(
                POST_AUTH_DISPLAY_DATE_KEY,
                lastPopupDisplayTime.toString(DATE_FORMAT)
            )
            editor.apply()
        }
    }
}
