/*
 * Adapts CancellationUtils.runUnlessCancelled to a two-argument function taking an optional
 * CancellationSignal and the work to run.
 */
package credentials

import Nh.ComposeNodeFactory
import Nh.Function2
import android.os.CancellationSignal
import k5.CancellationUtils

class CancelSignalAction : Function2<CancellationSignal?, ComposeNodeFactory, Unit> {
    override fun invoke(cancel: CancellationSignal?, f: ComposeNodeFactory) {
        CancellationUtils.runUnlessCancelled(cancel, f)
    }
}
