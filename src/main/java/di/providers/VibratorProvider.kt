/*
 * Supplies the system vibrator for the context from the injected provider, looking it up again on
 * every get().
 */
package di.providers

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import inject.InstanceProvider

class VibratorProvider(
    private val contextProvider: InstanceProvider<Context>
) : InstanceProvider<Vibrator> {

    companion object {
        fun createVibrator(context: Context): Vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                /**
                 * On API 31 and later the default vibrator comes from VibratorManager, and older
                 * versions query Vibrator directly and throw if none is returned.
                 */
                context.getSystemService(VibratorManager::class.java).defaultVibrator
            else
                context.getSystemService(Vibrator::class.java)!!
    }

    override fun get(): Vibrator = createVibrator(contextProvider.get())
}
