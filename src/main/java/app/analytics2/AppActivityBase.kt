package app.analytics2

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The base of the app's activities, as Hilt's generated activity bases are: it holds the activity
 * component (built from the application's singleton component) and hands Hilt's view-model factory
 * to `viewModels()` and `hiltViewModel()`. Each activity's own base injects it from [inject] or
 * [injectIfNeeded] once the context is there.
 */
open class AppActivityBase : ComponentActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager.initSavedStateHandleHolders()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.clearSavedStateHandleHolders()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** Injects this activity's fields; the activity bases that Hilt fills override it. */
    open fun inject() {}

    /** The entry side's name for [inject]. */
    open fun injectIfNeeded() {}
}
