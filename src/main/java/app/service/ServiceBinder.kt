/*
 * Holds an Android Context and nests BoundServiceConnection, a CustomTabsServiceConnection
 * subclass whose overrides are the callbacks run when a Custom Tabs service connects, handing over
 * its CustomTabsClient, and when it disconnects.
 */
package app.service

import android.content.ComponentName
import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

public class ServiceBinder(private val context: Context) {

    public companion object {
    }

    public class BoundServiceConnection : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(componentName: ComponentName, client: CustomTabsClient) {
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }
}
