/*
 * An injectable holder that exposes one FreezeRepository to code that asks for it.
 */
package app.userstate

import app.async.FreezeRepository
import javax.inject.Inject

class RepositoryHolder @Inject constructor(
    val repository: FreezeRepository
)
