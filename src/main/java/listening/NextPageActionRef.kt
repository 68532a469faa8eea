/*
 * Advances pageIndex by one and selects that page, staying put once the index would reach 114.
 */
package listening

class NextPageActionRef(val viewModel: LanraRexViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.mutablePageIndex.apply {
			val page = value + 1
			if (page < 114) {
				value = page
				viewModel.selectPage(page, -1)
			}
		}
	}
}
