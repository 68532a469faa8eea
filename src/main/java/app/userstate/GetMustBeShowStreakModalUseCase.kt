/*
 * Only exposes its FreezeRepository; UserActivityStatusUseCase reads hasDayPassed through it.
 */
package app.userstate

import app.async.FreezeRepository
import javax.inject.Inject

class GetMustBeShowStreakModalUseCase @Inject constructor(val repository: FreezeRepository)
