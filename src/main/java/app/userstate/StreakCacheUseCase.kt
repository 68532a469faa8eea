/*
 * Only holds a FreezeRepository, which callers reach through its public property.
 */
package app.userstate

import app.async.FreezeRepository
import javax.inject.Inject

class StreakCacheUseCase @Inject constructor(val repository: FreezeRepository)
