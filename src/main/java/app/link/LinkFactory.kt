/*
 * Builds a ComposableDefaults from a store, a coordinator and an analytics component builder,
 * either through get(), which pulls each dependency from its provider, or directly through the
 * static create().
 */
package app.link

import coordinator.ProgressDirection
import paymentsheet.injection.ComponentBuilder
import payments.link.LinkContextHolder
import yg.i_2

internal class LinkFactory(
    @JvmField val storeProvider: i_2<LinkContextHolder>,
    @JvmField val coordinatorProvider: i_2<ProgressDirection>,
    @JvmField val analyticsBuilderProvider: i_2<ComponentBuilder>,
) : i_2<ComposableDefaults> {

    /**
     * Calls get() on every provider at each call, so each result is assembled from whatever those
     * providers return at that moment.
     */
    override fun get(): ComposableDefaults {
        return create(
            linkStore = storeProvider.get(),
            linkConfigurationCoordinator = coordinatorProvider.get(),
            linkAnalyticsComponentBuilder = analyticsBuilderProvider.get()
        )
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach create as a static method.
         */
        @JvmStatic
        fun create(
            linkStore: LinkContextHolder,
            linkConfigurationCoordinator: ProgressDirection,
            linkAnalyticsComponentBuilder: ComponentBuilder
        ): ComposableDefaults {
            return ComposableDefaults(
                coordinator = linkConfigurationCoordinator,
                linkAnalytics = linkAnalyticsComponentBuilder.build().linkAnalytics(),
                store = linkStore
            )
        }
    }
}
