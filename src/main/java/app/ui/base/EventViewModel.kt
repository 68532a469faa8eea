/*
 * An open Hilt ViewModel base whose only member is the injected, publicly readable
 * AnalyticsEventBus.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import analytics.AnalyticsEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class EventViewModel
@Inject constructor(
    val eventHandler: AnalyticsEventBus
) : ViewModel() {

}
