/*
 * Suspend lambda that writes one changed flag into a surah entry and republishes the surah list.
 * invokeSuspend edits the captured $surahs list in place at $index, then swaps a new SuccessState
 * built from it into the view model's state flow by compare-and-set and returns Unit.
 */
package listening;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.lorlatra.LanraRexViewState;
import app.lorlatra.LorlaTraModel;
import app.lorlatra.LorlaTraViewState;
import app.ui.state.UiState;

public final class UpdateDownloadedStateLambda extends SuspendLambda implements Function2 {
    public final boolean $downloaded;
    public final int $index;
    public final List $surahs;
    public final LanraRexViewModel viewModel;

    /**
     * The list passed here is the one mutated later, so the caller sees the change and the list
     * must support set.
     */
    public UpdateDownloadedStateLambda(List<LorlaTraViewState> list, int i, boolean z, LanraRexViewModel lanraRexViewModel, Continuation continuation) {
        super(2, continuation);
        this.$surahs = list;
        this.$index = i;
        this.$downloaded = z;
        this.viewModel = lanraRexViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.$surahs;
        int i = this.$index;
        boolean z = this.$downloaded;
        LanraRexViewModel lanraRexViewModel = this.viewModel;
        return new UpdateDownloadedStateLambda(list, i, z, lanraRexViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDownloadedStateLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // !$downloaded goes into the last model field, the slot SurahLoadedLambda fills from
        // isBookmarked: $downloaded true stores false.
        this.$surahs.set(this.$index, LorlaTraViewState.copy$default((LorlaTraViewState) this.$surahs.get(this.$index), null, LorlaTraModel.copy$default(((LorlaTraViewState) this.$surahs.get(this.$index)).data, 0, null, null, null, null, 0, 0, 0, 0, 0, null, null, false, false, !this.$downloaded, 16383), 3));
        MutableStateFlow state = this.viewModel.state;
        Object value2;
        LanraRexViewState value;
        // Same retry loop as SurahLoadedLambda, but it passes false where that one passes true; a
        // null current value is published as a SuccessState holding null.
        do {
            value2 = state.getValue();
            LanraRexViewState lanraRexViewState = (LanraRexViewState) ((UiState) value2).value;
            value = lanraRexViewState != null ? LanraRexViewState.copy$default(lanraRexViewState, false, jj.a_2.a(this.$surahs), false, 247) : null;
        } while (!state.compareAndSet(value2, new UiState.SuccessState(value)));
        return Unit.INSTANCE;
    }
}
