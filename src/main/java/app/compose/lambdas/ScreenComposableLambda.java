/*
 * Restart callback shared by many composables that each take a text string and a Modifier. invoke
 * receives the Composer and an int, picks a target by $r8$classId and forwards the captured text,
 * modifier, changed flags and default mask. Cases 3, 4 and 26 to 28 call their composable directly
 * after setting bit 0 of $$changed through updateChangedFlags, then return Unit. The other cases
 * pass the flags unchanged and return whatever their target returns. Any id outside 0 to 28 falls
 * to the leaderboard rank-icon target.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.checkout.ui.CheckoutSummaryKt;
import app.payment.ui.PaymentErrorKt;
import app.payment.ui.PaymentMandateKt;
import kotlin.Unit;
import app.designsystem.components.HtmlContent;
import app.streak.DailyStreakResultScreenKt;
import app.auth.ui.EmailExistKt;
import app.shop.gems.ShopScreenKt;
import app.verify.ui.VerifyEmailScreenKt;
import app.update.components.EndStreakBottomSheetKt;
import app.update.components.FreezeSavedDayBottomSheetKt;
import app.update.components.UpdateBottomSheetComponents;
import accountemail.AccountEmailScreenKt;
import editprofile.EditProfileScreenKt;
import leaderboard.LeaderboardScreenKt;
import melberia.MelbeRiaScreenKt;
import headings.Heading4TextKt;
import subheadings.Heading6TextKt;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    /**
     * Chooses which composable invoke calls; fixed at construction.
     */
    public final int $r8$classId;
    public final String $text;
    public final Modifier $modifier;
    /**
     * Compose change flags captured from the original call; only the direct-call cases adjust them
     * before use.
     */
    public final int $$changed;
    /**
     * Mask of parameters left at their defaults; every case passes it through unchanged.
     */
    public final int $$default;

    /**
     * Argument order is text, modifier, changed, defaults, classId, which differs from the field
     * declaration order.
     */
    public ScreenComposableLambda(String text, Modifier modifier, int changed, int defaults, int classId) {
        this.$r8$classId = classId;
        this.$text = text;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        switch (this.$r8$classId) {
            case 0:
                // UpdateAvatarHeaderKt has no import, so it resolves within this package.
                return UpdateAvatarHeaderKt.UpdateAvatarHeader(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 1:
                return CheckoutSummaryKt.showCheckoutSummary(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 2:
                return EditProfileScreenKt.updateEditProfileTextFieldLabel(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 3: {
                // ORing in 1 sets the lowest bit before Compose rewrites the flags; for example 6
                // becomes 7, and 7 stays 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaymentErrorKt.ErrorMessage(this.$text, this.$modifier, composer2, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaymentMandateKt.Mandate(this.$text, this.$modifier, composer2, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            // Ids are positional: changing a number here without changing where instances are
            // created sends the text to a different composable.
            case 5:
                return DailyStreakResultScreenKt.RenderDescriptionContent(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 6:
                return DailyStreakResultScreenKt.RenderStreakDayIcon(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 7:
                return DailyStreakResultScreenKt.RenderStreakDayMessage(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 8:
                return AccountEmailScreenKt.AccountEmailDescriptionRestart(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 9:
                return MelbeRiaScreenKt.showStreakDayMessage(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 10:
                return MelbeRiaScreenKt.showStreakDayIcon(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 11:
                return EmailExistKt.showAccountEmailDescription(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 12:
                return ShopScreenKt.recomposeShopTypeTitle(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 13:
                return ShopScreenKt.recomposeShopCardIcon(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 14:
                return ShopScreenKt.recomposeShopCardTitle(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 15:
                return ShopScreenKt.recomposeShopCardMessage(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 16:
                return VerifyEmailScreenKt.restartEmailTextFieldLabel(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 17:
                return EndStreakBottomSheetKt.ShowStreakDayMessage(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 18:
                return EndStreakBottomSheetKt.ShowStreakDayTitle(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 19:
                return EndStreakBottomSheetKt.ShowStreakDayIcon(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 20:
                return FreezeSavedDayBottomSheetKt.invokeStreakDayMessage(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 21:
                return FreezeSavedDayBottomSheetKt.invokeStreakDayIcon(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 22:
                return FreezeSavedDayBottomSheetKt.invokeStreakDayTitle(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 23:
                return UpdateBottomSheetComponents.updateTitle(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 24:
                return UpdateBottomSheetComponents.updateDescription(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            case 25:
                return UpdateBottomSheetComponents.updateImage(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
            // Same forced-bit pattern as cases 3 and 4, applied to the shared heading and HTML
            // components.
            case 26: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Heading4TextKt.H4Text(this.$text, this.$modifier, composer2, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 27: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Heading6TextKt.H6Text(this.$text, this.$modifier, composer2, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 28: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                HtmlContent.AyatHtmlSourceContent(this.$text, this.$modifier, composer2, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            // default covers the leaderboard id and any unexpected id, so an out-of-range classId
            // renders the rank icon instead of throwing.
            default:
                return LeaderboardScreenKt.renderDialogStateRankIcon(this.$text, this.$modifier, composer2, this.$$changed, this.$$default);
        }
    }
}
