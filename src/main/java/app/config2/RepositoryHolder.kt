/*
 * Keeps an injected ConfigRepository in a private constructor property.
 */
package app.config2

import jakarta.inject.Inject

class RepositoryHolder @Inject constructor(
    private val repository: ConfigRepository
)
