package profileremote

/**
 * The profile remote source: the request executor with the profile endpoint URLs.
 */
typealias ProfileRemoteSource = app.helpsupport.ProfileRepository
