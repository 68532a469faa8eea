/*
 * Restart callback for the two audio question composables. invoke takes the Composer and sets bit
 * 0 of the captured changed flags through updateChangedFlags. It then calls AudioButtonsQuestion
 * when $r8$classId is 0, or AudioLongTextQuestion for any other id, passing the modifier, the view
 * model, the new flags and the default mask. Both branches return Unit.
 */
package app.questions.audio;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import app.questions.audio2.AudioLongTextQuestionKt;

public final class AudioQuestionLambda implements Function2 {
    public final int $r8$classId;
    public final Modifier $modifier;
    public final AudioQuestionViewModel $state;
    public final int $$changed;
    public final int $$default;

    /**
     * The parameter is named audioQuestionState but has the view model type, which both targets
     * take as their second argument.
     */
    public AudioQuestionLambda(Modifier modifier, AudioQuestionViewModel audioQuestionState, int changed, int defaults, int classId) {
        this.$r8$classId = classId;
        this.$modifier = modifier;
        this.$state = audioQuestionState;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int updateChangedFlags;
        Composer composer2 = (Composer)composer;
        ((Integer)obj).intValue();
        switch (this.$r8$classId) {
            case 0:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AudioButtonsQuestionKt.AudioButtonsQuestion(this.$modifier, this.$state, composer2, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AudioLongTextQuestionKt.AudioLongTextQuestion(this.$modifier, this.$state, composer2, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
