/*
 * Contract for the fingerprint dialog. authenticate starts a check using a Handler and a
 * CancellationSignal, and getAuthenticationState exposes FingerprintAuthenticationState values as
 * LiveData.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.fingerprint;

import android.os.Handler;

import androidx.core.os.CancellationSignal;
import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState;

public interface FingerprintDialogContract$ViewModel {

    LiveData<FingerprintAuthenticationState> getAuthenticationState();

    void authenticate(Handler handler, CancellationSignal cancellationSignal);
}
