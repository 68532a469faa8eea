/*
 * Serves two callbacks chosen by kind. Kind 0 returns a PlayerDisposableEffect for the view model.
 * Kind 1 takes a Boolean, copies it into the pager state's isPreparing flag and resets the
 * selected index to -1 when it is true.
 */
package listening

class ListeningCallbacks private constructor(private val kind: Int, private val viewModel: LanraRexViewModel) : Function1<Any?, Any> {
    constructor(viewModel: LanraRexViewModel) : this(0, viewModel)

    constructor(viewModel: LanraRexViewModel, page: Int) : this(1, viewModel)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> return PlayerDisposableEffect(viewModel)
            else -> {
                val isPreparing = p1 as Boolean
                val pagerState = viewModel.pagerState ?: return Unit
                pagerState.isPreparing.value = isPreparing
                if (isPreparing) {
                    pagerState.selectedIndex.intValue = -1
                }
                return Unit
            }
        }
    }
}
