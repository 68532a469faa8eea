/*
 * A Hilt entry point on the singleton component, letting code outside injection reach the
 * PostLogEventUseCase binding.
 */
package fcm.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import domain.logging.PostLogEventUseCase

@EntryPoint
@InstallIn(SingletonComponent::class)
public interface LogEventEntryPoint {
  public fun postLogEventUseCase(): PostLogEventUseCase
}
