/*
 * Base activity that forces an English resource configuration, turns on edge-to-edge drawing and
 * listens for "analytics_event_action" broadcasts. The receiver is registered on the first resume
 * and unregistered when the activity is destroyed.
 */
package app.analytics2

import ai.melrorex.android.core.services.analytics.AnalyticsEventReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import java.util.Locale

open class AnalyticsActivity : AppActivityBase() {
	/**
	 * Receives the analytics event broadcasts sent to this activity.
	 */
	private val analyticsReceiver = AnalyticsEventReceiver()
	
	private var isReceiverRegistered = false
	
	final override fun attachBaseContext(newBase: Context) {
		val locale = Locale("en")
		
		// Copies the incoming configuration so that only the wrapped context carries the English
		// locale.
		val config = Configuration(newBase.resources.configuration)
		config.setLocale(locale)
		
		val updatedContext = newBase.createConfigurationContext(config)
		super.attachBaseContext(updatedContext)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		enableEdgeToEdge()
	}
	
	override fun onResume() {
		super.onResume()
		val intentFilter = IntentFilter("analytics_event_action")
		// The flag keeps repeated resumes from registering the same receiver twice.
		if (!isReceiverRegistered) {
			registerReceiver(analyticsReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
			isReceiverRegistered = true
		}
	}
	
	final override fun onDestroy() {
		super.onDestroy()
		unregisterReceiver(analyticsReceiver)
	}
}
