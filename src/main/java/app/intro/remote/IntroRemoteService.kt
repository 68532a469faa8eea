/*
 * Builds the two intro endpoint URLs on each call by appending a fixed path, ending in a slash, to
 * the base URL read from the local config preferences.
 */
package app.intro.remote

import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import javax.inject.Inject

class IntroRemoteService @Inject constructor(private val configLocalPreferences: ConfigLocalPreferences) {
    suspend fun submitIntro(): String {
        return  "${configLocalPreferences.getBaseUrl()}/v1/intro/submit/"
    }

    suspend fun getQuestions():String{
        return  "${configLocalPreferences.getBaseUrl()}/v1/intro/get_questions/"
    }
}
