package app.profile.settings

import analytics.ActionEvent

/**
 * The settings screen's one event: signed out, so the app restarts on the entry side.
 */
object RestartAppEvent : ActionEvent()
