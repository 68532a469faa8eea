/*
 * Forwards each settings value's recitationId to a downstream collector, which turns a settings
 * flow into an Int? flow.
 */
package feature.settings

import app.quran.listening.core.local.setting.model.SettingsLocalDTO

import kotlinx.coroutines.flow.FlowCollector

internal class RecitationIdCollector(
     private val downstream: FlowCollector<Int?>
) : FlowCollector<SettingsLocalDTO>{

   override suspend fun emit(value: SettingsLocalDTO) {
     downstream.emit(value.recitationId)
   }

}
