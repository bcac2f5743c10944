package com.zalvonex.edfetmoi.domain.usecase.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Tells whether the device has a network that reaches the internet. Callers use the answer to tell
 * a failed request from a missing connection.
 */
class IsNetworkAvailableUseCase {

    fun execute(): Boolean {
        val connectivityManager =
            ToothpickUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    operator fun invoke(): Boolean = execute()

    fun isNetworkAvailable(): Boolean = execute()

    fun build(): Boolean = execute()

    /** The system's connectivity service, which a screen registers [networkCallback] with. */
    val connectivityManager: ConnectivityManager by lazy {
        ToothpickUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /** Publishes the network's comings and goings in [networkAvailability]. */
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            networkAvailability.postValue(true)
        }

        override fun onLost(network: Network) {
            networkAvailability.postValue(execute())
        }
    }

    companion object {
        /** Whether a network is available, as last told by a registered [networkCallback]. */
        @JvmStatic
        val networkAvailability: MutableLiveData<Boolean> = MutableLiveData()
    }
}
