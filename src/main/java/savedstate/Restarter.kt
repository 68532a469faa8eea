/*
 * Attaches a saved-state holder to a StateOwner's lifecycle. register must run while the owner is
 * still INITIALIZED and only once. It calls onAttach, then observes the lifecycle so that
 * initialState turns false at the first ON_START.
 */
package savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import stateowner.StateOwner

class Restarter(
    private val owner: StateOwner,
    private val onAttach: () -> Unit = {}
) {
    private val registry = SavedStateStore()
    private val providers = LinkedHashMap<String, Any>()
    private var attached = false

    private var initialState = true
    private var savedState: Bundle? = null
    private var restored = false


    fun register() {
        if (owner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException(
                "Restarter must be created only during owner's initialization stage"
            )
        }
        // A second call made while the owner is still INITIALIZED fails here with
        // IllegalStateException.
        check(!attached) { "SavedStateRegistry was already attached." }
        onAttach()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Nothing sets this back to true, so it stays false after the first start.
                initialState = false
            }
        })
        attached = true
    }
}
