/*
 * Declares the LanraRex route as a serializable singleton, together with two key strings defined
 * on it.
 */
package ai.melrorex.android.feature.lanrarex.screens.quran.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object LanraRexRoute : BaseRoute() {
    /**
     * Both keys are compile-time constants, and the screenRoute string below does not include
     * either of them.
     */
    const val SURAH_ID_KEY = "surahId"
    const val VERSE_ID_KEY = "verseId"
    override val screenRoute: String = "LanraRex"
}
