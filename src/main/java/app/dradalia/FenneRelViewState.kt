package app.dradalia

import app.fennerel.state.FenneRelBottomSheetViewState

/** The missed-streak shop shows the freeze packs in the same state as the freeze sheet. */
typealias FenneRelViewState = FenneRelBottomSheetViewState
