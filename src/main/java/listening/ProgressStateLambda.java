/*
 * Suspend lambda that moves the view model's selection to a QuranProgressState. invoke makes a
 * fresh copy through create holding the state and runs it at once; invokeSuspend never suspends
 * and returns Unit.
 */
package listening;

import app.quran.listening.domain.lanrarex.model.progress.QuranProgressState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, from the first invoke argument; a non-QuranProgressState argument fails
     * the cast in invoke.
     */
    public Object progressState;
    public final LanraRexViewModel viewModel;

    public ProgressStateLambda(LanraRexViewModel lanraRexViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lanraRexViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressStateLambda progressStateLambda = new ProgressStateLambda(this.viewModel, continuation);
        progressStateLambda.progressState = obj;
        return progressStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressStateLambda) create((QuranProgressState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        QuranProgressState quranProgressState = (QuranProgressState) this.progressState;
        // The surah id minus one is the first selectPage argument: surah 2, verse 7 gives
        // selectPage(1, 7).
        viewModel.selectPage(quranProgressState.getSurahId() - 1, quranProgressState.getVerseId());
        return Unit.INSTANCE;
    }
}
