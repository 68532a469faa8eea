/*
 * Exposes connectivity as a cold Flow<Boolean>: each collector registers its own callback for
 * networks with the internet capability, sends a first value for the active network, and
 * unregisters when collection ends. distinctUntilChanged drops repeated values, and conflate hands
 * a slow collector only the latest one.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkStateFlow @Inject constructor(@ApplicationContext private val context: Context) {
	val networkState: Flow<Boolean> = callbackFlow {
		val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val networkCallback = NetworkCallbackImpl(this, connectivityManager)
		connectivityManager.registerNetworkCallback(
			NetworkRequest.Builder()
				.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
				.build(),
			networkCallback,
		)

		// The first value is read after registering, so a change during registration still reaches
		// the channel through the callback; null capabilities here mean false is sent.
		val currentNetwork = connectivityManager.activeNetwork
		val currentCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork)
		val isConnected =
			currentCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
				currentCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
		trySend(isConnected)

		// awaitClose keeps the producer open until the collector cancels, and only then stops the
		// callbacks.
		awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
	}.distinctUntilChanged().conflate()
}
