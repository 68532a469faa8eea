/*
 * Defines the onboarding analytics events as a sealed set, each passing a fixed event name and a
 * parameter map to AnalyticsEvent.
 */
package onboarding

import app.analytics.AnalyticsEvent

sealed class OnboardingEvent(eventName: String, parameters: Map<String, String> = emptyMap()) : AnalyticsEvent(eventName, parameters) {
    data object OnboardingStart : OnboardingEvent("onboarding_start")
    data object OnboardingAlreadyHaveAccount : OnboardingEvent("onboarding_already_have_account")
    /**
     * The only event with parameters: it sends the ids under the keys question_id and answer_id.
     */
    data class OnboardingContinue(val questionId: String, val answerId: String) : OnboardingEvent(
        "onboarding_continue",
        mapOf("question_id" to questionId, "answer_id" to answerId)
    )
    data object OnboardingEnd : OnboardingEvent("onboarding_end")
}
