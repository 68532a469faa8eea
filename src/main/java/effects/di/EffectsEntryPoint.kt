/*
 * Exposes the app-wide FeedbackEffectPlayer from Hilt's singleton component to code outside
 * constructor injection.
 */
package effects.di

import app.auth.FeedbackEffectPlayer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface EffectsEntryPoint {
    fun effectManager(): FeedbackEffectPlayer
}
