/*
 * Returns the card metadata source that CardMetadataSource.getInstance yields for the freshly
 * resolved context.
 */
package payment.factories

import android.content.Context
import cards.CardMetadataSource
import di.Factory

internal class AppContextDependentFactory(
    private val contextProvider: Factory<Context>,
) : Factory<CardMetadataSource> {
    override fun get(): CardMetadataSource = CardMetadataSource.getInstance(contextProvider.get())
}
