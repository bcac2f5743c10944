/*
 * Describes the loyalty club web view as one of five states. The first two are Loading and Rooted.
 * Next is an Error with an integer message code, and a Start state with identification data, a
 * URL, a URL key and an access token. Last is a session reload with a token and an origin. Error,
 * Start and ReloadSession compare by value over all their properties, and their hashes use the
 * same properties. Loading and Rooted are singletons, equal only to themselves.
 */
package com.zalvonex.edfetmoi.domain.data.dashboard.loyaltyclub

import com.zalvonex.edfetmoi.domain.data.hybrid.WebViewViewState

sealed class LoyaltyClubWebViewViewState {
    object Loading : LoyaltyClubWebViewViewState()

    object Rooted : LoyaltyClubWebViewViewState()

    class Error(
        errorMsg: Int,
    ) : LoyaltyClubWebViewViewState() {
        val errorMsg: Int

        /**
         * Copies the constructor value into the property, which has the same effect as declaring
         * it as a val parameter.
         */
        init {
            this.errorMsg = errorMsg
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (errorMsg != other.errorMsg) return false

            return true
        }

        override fun hashCode(): Int {
            // The code itself is the hash, so an Error built with 7 hashes to 7.
            return errorMsg
        }

        override fun toString(): String {
            return "Error(errorMsg=$errorMsg)"
        }
    }

    class Start(
        val webViewViewState: WebViewViewState.WebViewIdentificationData,
        val url: String, val urlKey: String, val accessToken: String,
    ) : LoyaltyClubWebViewViewState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Start) return false

            // All four properties must match. The order of the checks does not change the result.
            if (url != other.url) return false
            if (urlKey != other.urlKey) return false
            if (accessToken != other.accessToken) return false
            // This relies on WebViewIdentificationData defining its own equals and hashCode.
            // Without them, two Starts with the same data would differ by identity.
            if (webViewViewState != other.webViewViewState) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines url, urlKey, accessToken and webViewViewState in that order with a factor
            // of 31. These are the same properties that equals compares.
            var result = url.hashCode()
            result = 31 * result + urlKey.hashCode()
            result = 31 * result + accessToken.hashCode()
            result = 31 * result + webViewViewState.hashCode()
            return result
        }

        override fun toString(): String {
            return "Start(url=$url, urlKey=$urlKey, accessToken=$accessToken, webViewViewState=$webViewViewState)"
        }
    }

    class ReloadSession(
        val accessToken: String, val origin: String
    ) : LoyaltyClubWebViewViewState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReloadSession) return false

            // Two reloads are equal only when both the token and the origin match.
            if (accessToken != other.accessToken) return false
            if (origin != other.origin) return false

            return true
        }

        override fun hashCode(): Int {
            // The result is the token's hash times 31 plus the origin's hash.
            var result = accessToken.hashCode()
            result = 31 * result + origin.hashCode()
            return result
        }

        override fun toString(): String {
            return "ReloadSession(accessToken=$accessToken, origin=$origin)"
        }
    }
}
