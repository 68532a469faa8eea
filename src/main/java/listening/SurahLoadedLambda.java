/*
 * Suspend lambda that stores a loaded Surah in the view model's list of per-surah view states and
 * publishes it. invokeSuspend builds a list from currentAyahs(), replaces the entry at $index with
 * a LOADED copy whose data carries the surah's fields, and swaps a new SuccessState into the state
 * flow. It returns jj.a_2.a of the list rather than Unit.
 */
package listening;

import app.quran.listening.domain.lanrarex.model.quran.Surah;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import lorlatra.LoadState;
import app.lorlatra.LanraRexViewState;
import app.lorlatra.LorlaTraModel;
import app.lorlatra.LorlaTraViewState;
import app.ui.state.UiState;

public final class SurahLoadedLambda extends SuspendLambda implements Function2 {
    public final LanraRexViewModel viewModel;
    public final int $index;
    public final Surah $surah;

    public SurahLoadedLambda(LanraRexViewModel lanraRexViewModel, int i, Surah surah, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lanraRexViewModel;
        this.$index = i;
        this.$surah = surah;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.$index;
        Surah surah = this.$surah;
        return new SurahLoadedLambda(this.viewModel, i, surah, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The errors.G_2 argument is cast but create drops it, so only the captured index and
        // surah shape the result.
        return ((SurahLoadedLambda) create((errors.G_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList mutableList = collections.L_2.C0(this.viewModel.currentAyahs());
        // $index must lie within the list or get and set throw IndexOutOfBoundsException; the
        // entry is read twice, once for the outer copy and once for its data.
        mutableList.set(this.$index, LorlaTraViewState.copy$default((LorlaTraViewState) mutableList.get(this.$index), LoadState.LOADED, LorlaTraModel.copy$default(((LorlaTraViewState) mutableList.get(this.$index)).data, this.$surah.getId(), this.$surah.getArabicName(), this.$surah.getTranslatedName(), this.$surah.getHeader(), this.$surah.getPreVerseText(), this.$surah.getJuz(), this.$surah.getHizb(), this.$surah.getPage(), 0, 0, this.$surah.getAyahs(), this.$surah.getAudios(), false, this.$surah.getHasPreVerse(), this.$surah.isBookmarked(), 4864), 2));
        MutableStateFlow state = this.viewModel.state;
        Object value2;
        LanraRexViewState value;
        // Re-reads and retries until compareAndSet wins, so a state written between read and write
        // is rebuilt, not overwritten; a null value in the current UiState is published as a
        // SuccessState holding null.
        do {
            value2 = state.getValue();
            LanraRexViewState lanraRexViewState = (LanraRexViewState) ((UiState) value2).value;
            value = lanraRexViewState != null ? LanraRexViewState.copy$default(lanraRexViewState, true, jj.a_2.a(mutableList), false, 243) : null;
        } while (!state.compareAndSet(value2, new UiState.SuccessState(value)));
        return jj.a_2.a(mutableList);
    }
}
