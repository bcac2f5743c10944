/*
 * Downloads the Tempo document with OkHttp, using the client from Toothpick's root scope, and
 * validates it with TempoParser. The call goes through Firebase Performance's enqueue wrapper, so
 * it runs asynchronously and both outcomes arrive on OkHttp's callback thread. A parsed TempoInfos
 * goes to onSuccess. Transport failures, non-success responses, an empty body, a null result and
 * parse or validation errors all go to onError, with a flag saying whether the network is
 * currently unavailable.
 */
package com.zalvonex.edfetmoi.data.network.ejptempo.services;

import android.annotation.SuppressLint;

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.data.network.ejptempo.model.TempoInfos;
import com.zalvonex.edfetmoi.data.network.ejptempo.parsers.TempoParser;
import com.zalvonex.edfetmoi.data.network.exception.EDFServerException;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xml.sax.SAXException;

import timber.log.Timber;

public class TempoService {

    public static void fetchTempoInfos(final TempoCallback tempoCallback) {
        // Unlike EJPService, this URL is not null-checked; Request.Builder.url fails on a null
        // value.
        String url = ToothpickUtils.getConfigurationRepository().getRemoteUrl(new UrlQuery.TempoUrl("https://portal.example")).getUrl();
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient client = toothpick.ktp.KTP.INSTANCE.openRootScope().getInstance(OkHttpClient.class);
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                boolean noNetwork = !new IsNetworkAvailableUseCase().execute();
                tempoCallback.onError(noNetwork);
            }

            @Override
            @SuppressLint("ThrowableNotAtBeginning")
            public void onResponse(Call call, Response response) {
                // Only a successful status with a body is parsed; every other response goes to the
                // else branch.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // string() reads the whole body into memory and closes it, so this path
                        // needs no explicit close.
                        TempoInfos infos = TempoParser.parse(Objects.requireNonNull(response.body()).string());
                        if (infos != null) {
                            tempoCallback.onSuccess(infos);
                        } else {
                            boolean noNetwork = !new IsNetworkAvailableUseCase().execute();
                            tempoCallback.onError(noNetwork);
                        }
                    } catch (SAXException | EDFServerException | IOException e) {
                        boolean noNetwork = !new IsNetworkAvailableUseCase().execute();
                        tempoCallback.onError(noNetwork);
                        Timber.e("StackTrace : %s", e);
                    }
                } else {
                    // The response is closed on this path because its body is never consumed,
                    // which releases the connection.
                    response.close();
                    boolean noNetwork = !new IsNetworkAvailableUseCase().execute();
                    tempoCallback.onError(noNetwork);
                }
            }
        });
    }

    public interface TempoCallback {
        void onSuccess(TempoInfos tempoInfos);

        void onError(boolean noNetwork);
    }
}
