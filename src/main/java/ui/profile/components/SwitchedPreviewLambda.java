/*
 * Sends one captured int to one of sixteen preview composables, selected by kind. The targets sit
 * in the settings, bottom-sheet skeleton, progress, skeleton and task packages. Kind 1 ORs 1 into
 * $value through updateChangedFlags, calls FenneRelBottomSheetSkeletonPreview and returns J_2.a.
 * Every other kind passes $value unchanged and returns the target's own result. Each target takes
 * the value in the int position after the Composer.
 */
package ui.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fennerel.singletons.FenneRelComponentsKt;
import progress.CircularProgressKt;
import progress.HorizontalLineHighlightProgressKt;
import progress.SegmentedCircularProgressKt;
import progress.VerticalProgressKt;
import skeleton.SkeletonKt;
import feature.task.components.AnswerFeedbackBottomSheetKt;
import feature.task.components.AudioActionsRowKt;
import feature.task.components.QuestionHintKt;
import feature.task.components.SelectableOptionKt;
import feature.task.components.TaskTextComponents;
import feature.task.components.TaskTopBarComponents;
import app.common.ui.J_2;

public final class SwitchedPreviewLambda implements Nh.m_2 {
    public final int kind;
    /**
     * The only data carried besides kind. It is forwarded as the int after the Composer. With kind
     * 1 it gains bit 0 first, so 0 becomes 1 and 4 becomes 5, while any other kind passes it as
     * is.
     */
    public final int $value;

    /**
     * kind is the second constructor argument but is stored first.
     */
    public SwitchedPreviewLambda(int value, int kind) {
        this.kind = kind;
        this.$value = value;
    }

    // kind picks which preview composable this shared lambda class runs
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Cases 2 through 5 all reach CircularProgressKt, each calling a different preview
        // function.
        switch (i) {
            case 0:
                return SettingsContainerKt.rerunProfileSettingsTopBarPreview(composer, this.$value);
            case 1:
                ((Integer) obj2).intValue();
                // This is the only branch that sets the force bit before delegating.
                FenneRelComponentsKt.FenneRelBottomSheetSkeletonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$value | 1));
                return J_2.a;
            case 2:
                return CircularProgressKt.previewProgressWithoutAngle(composer, this.$value);
            case 3:
                return CircularProgressKt.previewProgressWithAnimation(composer, this.$value);
            case 4:
                return CircularProgressKt.previewProgressWithAngle(composer, this.$value);
            case 5:
                return CircularProgressKt.previewProgressIndicatorAngle(composer, this.$value);
            case 6:
                // Cases 6 through 9 cover the remaining progress and skeleton previews; cases 10
                // through 15 cover the task component previews.
                return HorizontalLineHighlightProgressKt.HorizontalLineHighlightProgressPreview2(composer, this.$value);
            case 7:
                return SegmentedCircularProgressKt.showSegmentedCircularProgressPreview(composer, this.$value);
            case 8:
                return VerticalProgressKt.previewVerticalProgressLine(composer, this.$value);
            case 9:
                return SkeletonKt.previewSquareSkeleton(composer, this.$value);
            case 10:
                return AnswerFeedbackBottomSheetKt.invokeBottomSheetPreview(composer, this.$value);
            case 11:
                return AudioActionsRowKt.AudioActionsPreviewStub(composer, this.$value);
            case 12:
                return QuestionHintKt.renderQuestionHintPreview(composer, this.$value);
            case 13:
                return SelectableOptionKt.showSelectableOptionPreview(composer, this.$value);
            case 14:
                return TaskTextComponents.invokeQuestionTitlePreview(composer, this.$value);
            // The default branch handles kind 15 and any kind outside 0 to 14, so an unexpected
            // kind runs invokeTaskTopBarPreview.
            default:
                return TaskTopBarComponents.invokeTaskTopBarPreview(composer, this.$value);
        }
    }
}
