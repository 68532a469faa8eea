/*
 * Analytics events for authentication screens; each subclass passes either a fixed event name or
 * one built from the previous screen, with empty params.
 */
package app.auth3

import app.analytics.AnalyticsEvent

sealed class AuthRoute(
	name: String,
	params: Map<String, String> = emptyMap()
) : AnalyticsEvent(name, params) {
	/**
	 * Every "Route" is removed and the rest lowercased, so "HomeRoute" gives
	 * "home_create_an_account".
	 */
	data class CreateAnAccount(val previousScreen: String) : AuthRoute(
		"${previousScreen.replace("Route", "").lowercase()}${"_create_an_account"}"
	)
	
	data class AlreadyHaveAccount(val previousScreen: String) : AuthRoute(
		"${previousScreen.replace("Route", "").lowercase()}${"_already_have_account"}"
	)
	
	object FailedLoginWithGoogle : AuthRoute("failed_login_with_google")
	object FailedRegisterWithGoogle : AuthRoute("failed_register_with_google")
	data object OnBoardingCreateAnAccount : AuthRoute("onboarding_create_an_account")
	object SkipRegisterForNow : AuthRoute("skip_register_for_now")
}
