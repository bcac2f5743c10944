package com.zalvonex.edfetmoi.data.network.edf.callbacks;

/**
 * Callback of a request without result data. Each screen overrides the events it handles; the
 * others do nothing.
 */
public abstract class SimpleCallback {

    /** The request succeeded. */
    public void onSuccess() {
    }

    /**
     * The request succeeded.
     *
     * @param response the service's answer, may be null
     * @param flag     a flag of the answer
     */
    public void onSuccess(String response, boolean flag) {
    }

    /** The request should be made again. */
    public void onRetry() {
    }

    /** A step of a multi-step request is done. */
    public void onStepComplete() {
    }

    /** The request succeeded (older name). */
    public void onSucceeded() {
    }

    /** The request failed. */
    public void onError() {
    }

    /**
     * The request failed.
     *
     * @param isConnectionError true when the network was unavailable
     */
    public void onError(boolean isConnectionError) {
    }

    /**
     * The request failed.
     *
     * @param errorCode     the error code sent by the service, may be empty
     * @param isApplicative true for a functional error of the service, false for a network one
     */
    public void onError(String errorCode, boolean isApplicative) {
    }

    /**
     * The request failed.
     *
     * @param isConnectionError true when the network was unavailable
     * @param message           the error message, may be null
     */
    public void onError(boolean isConnectionError, String message) {
    }

    /** The request failed. */
    public void onFailed() {
    }

    /**
     * The request failed.
     *
     * @param errorCode   the error code
     * @param shouldRetry true when the user may try again
     */
    public void onFailed(String errorCode, boolean shouldRetry) {
    }

    /** The request failed. */
    public void onFailure() {
    }

    /**
     * The request failed.
     *
     * @param message         the error message, may be null
     * @param hasBackendError true for an error of the service, false for a network one
     */
    public void onFailure(String message, boolean hasBackendError) {
    }

    /** The session expired: the user must sign in again. */
    public void onSessionExpired() {
    }

    public void onLoginRequired() {
    }

    /** The user was disconnected (the session cannot go on). */
    public void onDisconnected() {
    }

    /** The access token expired. */
    public void onTokenExpired() {
    }

    /** The request ended. */
    public void onComplete() {
    }

    /**
     * The request ended.
     *
     * @param isSuccess true when it succeeded
     * @param error     the error message, empty on success
     */
    public void onComplete(boolean isSuccess, String error) {
    }

    /** The request ended, whatever its result. */
    public void onFinished() {
    }
}
