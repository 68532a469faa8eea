package paymentdi

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module of the payment sheet; the hand-written singleton component (SingletonCImpl) takes it and builds
 * what it provides itself.
 */
@Module
@InstallIn(SingletonComponent::class)
class PaymentModule
