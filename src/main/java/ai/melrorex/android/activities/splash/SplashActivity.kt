/*
 * Hilt-injected activity that runs the base onCreate, then shows the Compose UI that SplashContent
 * builds for this activity.
 */
package ai.melrorex.android.activities.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import app.splash.SplashActivityBase
import app.splash.SplashContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Silences lint's warning about a custom splash-screen activity.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : SplashActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SplashContent(this)()
        }
    }
}
