/*
 * Turns ConnectivityManager callbacks into Boolean values on a coroutine producer, where true
 * means some network reports both the internet and validated capabilities. Each callback sends
 * with trySend, so a value the channel cannot take is dropped rather than suspending the system
 * callback. When a network's capabilities change or it is lost, the other known networks are
 * checked, so losing one of several working connections still reports true.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

class NetworkCallbackImpl(val producer: ProducerScope<Boolean>, val connectivityManager: ConnectivityManager) :
	ConnectivityManager.NetworkCallback() {
	override fun onAvailable(network: Network) {
		val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
		val hasConnection =
			networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
				networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
		producer.trySend(hasConnection)
	}

	override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
		val hasConnection =
			caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
				caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
		producer.trySend(hasConnection || hasOtherConnection(network))
	}

	override fun onLost(network: Network) {
		producer.trySend(hasOtherConnection(network))
	}

	/**
	 * Checks every network the manager knows except the excluded one; a network whose capabilities
	 * come back null counts as not connected.
	 */
	private fun hasOtherConnection(excluded: Network): Boolean =
		connectivityManager.allNetworks.any { other ->
			other != excluded && connectivityManager.getNetworkCapabilities(other)?.let {
				it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
					it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
			} == true
		}

	override fun onUnavailable() {
		producer.trySend(false)
	}
}
