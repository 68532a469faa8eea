/*
 * Runs one click action, and kind picks its path: the first constructor always sets kind to 0, and
 * the second takes kind as an argument. The fields _fire and baseContext are typed Any because the
 * two constructors put different objects in them, and invoke casts them back by kind. For kind 0
 * they hold a share source and a Context; for any other kind they hold a bottom sheet view state
 * and a done callback. Each path records an analytics event first and then launches a sheet
 * coroutine on coroutineScope.
 */
package app.profile.ui

import android.content.Context
import android.content.Intent
import androidx.compose.material3.SheetState
import app.analytics.AnalyticsSink
import app.analytics.events.PurchaseEvent
import app.jalrivex.JalriVexBottomSheetViewState
import app.invite.events.InviteEvent
import app.shop.compose.HideSheetAfterBuyCoroutine
import solletix.SolleTixBottomSheetViewState
import solletix.ui.HideSheetEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import share.ShareSource
import share.ShareSourceContext

/**
 * Click handler whose behaviour depends on [kind]: 0 shares the profile link,
 * 1 and other values report a purchase event. Every variant hides [sheetState].
 */
class ProfileActionHandler : Function0<Unit> {
    val kind: Int
    val eventSink: AnalyticsSink
    /**
     * Holds the ShareSource for kind 0. For kind 1 it holds a JalriVexBottomSheetViewState, and
     * for any other kind a SolleTixBottomSheetViewState, matching the casts in invoke.
     */
    val _fire: Any
    /**
     * For kind 0 this is the shared text body. Otherwise it is passed into the purchase event.
     */
    val animationDescription: String
    /**
     * Holds a Context for kind 0 and the onDone callback otherwise, and it is read only through
     * the cast that matches kind.
     */
    val baseContext: Any
    val coroutineScope: CoroutineScope
    val sheetState: SheetState

    constructor(
        eventSink: AnalyticsSink,
        _fire: ShareSource,
        animationDescription: String,
        baseContext: Context,
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
    ) {
        kind = 0
        this.eventSink = eventSink
        this._fire = _fire
        this.animationDescription = animationDescription
        this.baseContext = baseContext
        this.coroutineScope = coroutineScope
        this.sheetState = sheetState
    }

    /**
     * Nothing here checks that _fire matches kind. A mismatch surfaces only later, as a
     * ClassCastException when invoke runs.
     */
    constructor(
        eventSink: AnalyticsSink,
        animationDescription: String,
        coroutineScope: CoroutineScope,
        _fire: Any,
        onDone: () -> Unit,
        sheetState: SheetState,
        kind: Int,
    ) {
        this.kind = kind
        this.eventSink = eventSink
        this.animationDescription = animationDescription
        this.coroutineScope = coroutineScope
        this._fire = _fire
        this.baseContext = onDone
        this.sheetState = sheetState
    }

    override operator fun invoke() {
        when (kind) {
            0 -> {
                eventSink.track(InviteEvent.ShareInviteFriendLink)
                // The resource string t is used twice: as the share subject and as the chooser
                // title.
                val t: String = (baseContext as Context).getString(ai.melrorex.android.feature.profile.R.string.share_profile_link)
                val context = (_fire as ShareSourceContext).context
                context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, animationDescription)
                            putExtra(Intent.EXTRA_SUBJECT, t)
                        },
                        t.ifEmpty {
                            context.getString(ai.melrorex.android.core.utils.R.string.share)
                        },
                    ),
                )
                // launch returns at once, so the sheet starts hiding after the chooser is
                // requested, without waiting for the user's choice.
                coroutineScope.launch(
                    block = HideSheetFirst(sheetState),
                )
            }
            1 -> {
                eventSink.track(PurchaseEvent.EnergyPurchase(animationDescription))
                coroutineScope.launch(
                    block = HideSheetAfterBuyCoroutine(sheetState),
                )
                // The hide coroutine has only been started at this point. onDone runs
                // synchronously in this same call, and only when no purchase is in progress, so
                // while isPurchasing is true the callback is skipped.
                if (!(_fire as JalriVexBottomSheetViewState).isPurchasing) {
                    (baseContext as () -> Unit).invoke()
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so _fire must be a
                // SolleTixBottomSheetViewState or the cast throws.
                eventSink.track(PurchaseEvent.GemPurchase(animationDescription))
                coroutineScope.launch(
                    block = HideSheetEffect(sheetState),
                )
                if (!(_fire as SolleTixBottomSheetViewState).isPurchasing) {
                    (baseContext as () -> Unit).invoke()
                }
            }
        }
    }
}
