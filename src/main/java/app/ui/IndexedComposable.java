/*
 * Dispatches on mode to one of many static methods, always passing the Composer and the stored
 * index. Modes 0 through 28 each call a different method with (composer, index) and return that
 * method's result directly. Any other mode calls LinkLogo with updateChangedFlags(index | 1) and
 * returns J_2.a. The index therefore has two roles: a plain int in the numbered cases and a
 * change-flag word in the default branch. The only state is the two final fields, so an instance
 * replays the same call on every invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.common.ui.J_2;

import app.compose.AyatToastKt;
import app.spinner.ListeningCircularProgressKt;
import app.ui.components.LearningPathHeaderComponent;
import app.ui.components.LearningPathSkeletonKt;
import app.task.choice.MultipleChoiceComposables;
import app.ui.compose.AyatButtonUpdater;
import app.ui.compose.AyatTextComponents;
import app.ui.compose.LinkContent;
import app.ui.compose.ProfileRepository;
import app.ui.compose.PrimaryButtonUi;
import app.ui.compose.ProgressDirection;
import link.LinkLogoKt;
import link.LinkPreviewsKt;
import review.ReviewComponents;
import screens.ScreenPreviewsKt;
import unnamed.AyatTextButtonKt;

public final class IndexedComposable implements Nh.m_2 {
    // Selects which composable is restarted
    public final int mode;
    /**
     * The index is forwarded unchanged to modes 0 through 28, but is read as change flags in the
     * default branch.
     */
    public final int index;

    public IndexedComposable(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Case numbers are the contract with whoever builds these objects. Renumbering an existing
        // case sends every creator that passes that number to a different method.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The numbered branches return the callee's result rather than J_2.a, so the type
                // of invoke's result depends on which method the mode selects.
                return AyatTextViewKt.invokePreview(composer, this.index);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return AyatTextButtonKt.previewAyatTextButton(composer, this.index);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return AyatToastKt.ayatToastPreviewUpdate(composer, this.index);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Modes 3 through 6 all target ListeningCircularProgressKt and differ only in
                // which of its four methods they call.
                return ListeningCircularProgressKt.renderProgressWithAnimationPreview(composer, this.index);
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return ListeningCircularProgressKt.renderProgressIndicatorAnglePreview(composer, this.index);
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return ListeningCircularProgressKt.renderProgressWithAnglePreview(composer, this.index);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return ListeningCircularProgressKt.renderProgressWithoutAnglePreview(composer, this.index);
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Modes 7 through 11 each reach a different class, with the same (composer, index)
                // pair.
                return ReviewComponents.reviewPreview(composer, this.index);
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return LearningPathHeaderComponent.rerunPreview(composer, this.index);
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return LearningPathSkeletonKt.skeletonPreview(composer, this.index);
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return MultipleChoiceComposables.previewSelmeZaScreen(composer, this.index);
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return AyatButtonUpdater.buttonPreview(composer, this.index);
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Modes 12 through 15 call four AyatTextComponents methods with identical
                // arguments.
                return AyatTextComponents.titlePreview(composer, this.index);
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return AyatTextComponents.bodyPreview(composer, this.index);
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return AyatTextComponents.captionPreview(composer, this.index);
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return AyatTextComponents.labelPreview(composer, this.index);
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Modes 16 through 20 call five ProgressDirection methods in start, end, top,
                // bottom, center order.
                return ProgressDirection.startPreview(composer, this.index);
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return ProgressDirection.endPreview(composer, this.index);
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return ProgressDirection.topPreview(composer, this.index);
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return ProgressDirection.bottomPreview(composer, this.index);
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return ProgressDirection.centerPreview(composer, this.index);
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Modes 21 through 23 each call one method on a different app.ui.compose class.
                return LinkContent.linkContentPreview(composer, this.index);
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return ProfileRepository.profilePreview(composer, this.index);
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return PrimaryButtonUi.primaryButtonPreview(composer, this.index);
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Modes 24 and 25 both go to ScreenPreviewsKt, and mode 26 to LinkPreviewsKt.
                return ScreenPreviewsKt.screenPreview(composer, this.index);
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return ScreenPreviewsKt.compactScreenPreview(composer, this.index);
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return LinkPreviewsKt.linkScreenPreview(composer, this.index);
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Modes 27 and 28 call LinkLogoKt methods, and so does the default branch.
                return LinkLogoKt.linkLogoPreview(composer, this.index);
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return LinkLogoKt.linkLogoSmallPreview(composer, this.index);
            }
            // Any mode not listed lands here, including negative values and values above 28.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // index | 1 sets bit 0 so the restarted LinkLogo call is forced. For example,
                // index 0 becomes updateChangedFlags(1) and index 6 becomes updateChangedFlags(7).
                LinkLogoKt.LinkLogo(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                // J_2.a is returned here because no result comes back from LinkLogo.
                return J_2.a;
            }
        }
    }
}
