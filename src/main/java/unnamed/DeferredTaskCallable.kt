package unnamed

import com.zalvonex.edfdata.repository.ecogaz.EcogazRepository
import com.zalvonex.edfdata.repository.ejp.EjpRepository
import com.zalvonex.edfdata.repository.removedconsumptions.RemovedConsumptionsRepository
import com.zalvonex.edfdata.repository.sdc.SdcPackageRepository
import com.zalvonex.edfetmoi.domain.usecase.apprating.NeedToShowAppRatingPopupUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedViewModel
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.Callable

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one deferred call chosen by variant. The target must have the type that variant casts to,
 * or call throws ClassCastException.
 */
class DeferredTaskCallable(
    val target: Any,
    val variant: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        return when (variant) {
            0 -> EcogazRepository.ecogazSignalsSource(target as EcogazRepository)
            1 -> EjpRepository.ejpSignalsSource(target as EjpRepository)
            2 -> RemovedConsumptionsRepository.localSource(target as RemovedConsumptionsRepository)
            3 -> SdcPackageRepository.sdcPackageSignalsSource(target as SdcPackageRepository)
            4 -> ((target as NewsFeedViewModel).needToShowAppRatingPopupUseCase as NeedToShowAppRatingPopupUseCase).execute()
            5 -> (target as RemoteConfigComponent).b("firebase")
            else -> {
                val storageClient = target as ConfigStorageClient
                // Holds the storage client's monitor while reading, so this read cannot interleave
                // with other code synchronized on the same instance.
                synchronized(storageClient) {
                    var stream: FileInputStream? = null
                    try {
                        stream = storageClient.a.openFileInput(storageClient.b)
                        val available = stream.available()
                        val bytes = ByteArray(available)
                        stream.read(bytes, 0, available)
                        // The file content is decoded as UTF-8 and parsed as a single JSON object.
                        ConfigContainer.a(JSONObject(String(bytes, Charsets.UTF_8)))
                    } catch (e: JSONException) {
                        null
                    } catch (e: FileNotFoundException) {
                        null
                    } finally {
                        // Runs on every path, including both null returns.
                        stream?.close()
                    }
                }
            }
        }
    }
}
