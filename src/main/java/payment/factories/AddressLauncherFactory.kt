/*
 * Builds an address launcher from the address element contract's arguments, or yields null. Each
 * get call resolves a fresh context and args. It reads googleApiKey through the nullable args.b
 * and stops with null when either is missing. Only after that check does it create the config,
 * lookup holder, error reporter and action dispatcher, then pass all of them with the key to
 * AddressLauncher.create.
 */
package payment.factories

import app.learningpath2.ActionDispatcher
import app.registry.AddressConfigFactory
import app.registry.SettingsRegistry
import android.content.Context
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import common.AddressLookupHolder
import di.Factory
import errors.AddressErrorReporter
import launcher.AddressLauncher

internal class AddressLauncherFactory(
    private val module: AddressModule,
    private val contextProvider: Factory<Context>,
    private val argsProvider: Factory<AddressElementActivityContract.a_2>,
) : Factory<AddressLauncher?> {
    override fun get(): AddressLauncher? {
        val context = contextProvider.get()
        val args = argsProvider.get()
        // Without an API key there is no launcher
        val googleApiKey = args.b?.googleApiKey ?: return null
        val addressConfig = AddressConfigFactory.create(SettingsRegistry, context)
        // A new holder is created on every get, so each launcher receives its own lookup holder
        // instance.
        val addressLookup = AddressLookupHolder()
        val errorReporter = AddressErrorReporter(context, 10)
        val actionDispatcher = ActionDispatcher(15, context, googleApiKey)
        return AddressLauncher.create(
            context,
            googleApiKey,
            addressLookup,
            errorReporter,
            actionDispatcher,
            addressConfig,
        )
    }
}
