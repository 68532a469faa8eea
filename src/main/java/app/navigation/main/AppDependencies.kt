package app.navigation.main

/**
 * What the profile screens need from the app shell: restarting the app on the entry side, after
 * signing out or deleting the account.
 */
class AppDependencies(
    val onRestart: () -> Unit,
)
