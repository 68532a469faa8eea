/*
 * Moves pageIndex back by one and selects that page, staying put at page 0.
 */
package listening

class PreviousPageActionRef(val viewModel: LanraRexViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.mutablePageIndex.apply {
			val page = value - 1
			if (page >= 0) {
				value = page
				viewModel.selectPage(page, -1)
			}
		}
	}
}
