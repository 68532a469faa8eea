package e8

import Q7.ApiCaller
import javax.inject.Inject

/**
 * Declares no members beyond the two injected dependencies.
 */
internal class RecitationRepository @Inject constructor(
    val apiHandler: ApiCaller,
    val settingService: SettingService
)
