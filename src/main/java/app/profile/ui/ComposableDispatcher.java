/*
 * Runs one of many composable previews and screens, chosen by the variant fixed at construction,
 * so one class can act as the content lambda for all of them. invoke casts its first argument to
 * Composer and only type-checks the second. It then hands the stored changedFlags to the chosen
 * function. Where that function returns a value, invoke passes it back; otherwise it returns the
 * shared constant.
 */
package app.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.designsystem.components.LinearProgress;
import app.designsystem.components.StepProgressBarKt;
import app.designsystem.icons.SwitchButtonKt;
import app.intro.ui.LanraRexScreenKt;
import app.leaderboard.components.LeaderboardLeagueListKt;
import app.leaderboard.components.LeaderboardPreviewListSkeletonKt;
import app.leaderboard.components.LeaderboardSkeletonKt;
import app.lanrarex.ui.LanraRexTopBarKt;
import calendar.day.CalendarPagerViewKt;
import kg.C_2;
import kg.Q_2;
import kg.p0_2;
import kg.y0_2;
import leaderboard.LeaderboardScreenKt;
import leaderboard.screens.PendingLeaderboardScreenKt;
import leaderboard.screens.StartedLeaderboardScreenKt;
import leaderboard.screens.UnAuthenticatedLeaderboardScreenKt;
import leaderboard.screens.UnParticipatedLeaderboardScreenKt;
import profile.preview.FilledValuesPreviewKt;
import profile.preview.StartedLearningPreviewKt;
import settings.SettingsOptionsKt;
import ui.profile.components.ProfileAvatarKt;
import ui.profile.components.ProfileSkeletonKt;
import ui.profile.components.ProfileSupportContentSkeletonKt;
import app.common.ui.J_2;

public final class ComposableDispatcher implements Nh.m_2 {

    // Selects which composable body this instance runs.
    public final int variant;
    /**
     * These Compose change flags are captured when the instance is made. The same number is passed
     * on every time invoke runs, whatever the second invoke argument holds.
     */
    public final int changedFlags;

    /**
     * changedFlags comes first and variant second, the reverse of the field order, so swapping the
     * arguments silently selects a different body rather than failing.
     */
    public ComposableDispatcher(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                return ProfileScreenKt.PreviewLogInScreen((Composer) composer, this.changedFlags);
            case 1:
                ((Integer) changed).intValue();
                return ProfileScreenKt.PreviewProfileScreen((Composer) composer, this.changedFlags);
            case 2:
                ((Integer) changed).intValue();
                return FilledValuesPreviewKt.PreviewProfileScreenWithFilledValues((Composer) composer, this.changedFlags);
            case 3:
                ((Integer) changed).intValue();
                return StartedLearningPreviewKt.ProfileContentForStartedLearning((Composer) composer, this.changedFlags);
            case 4:
                ((Integer) changed).intValue();
                return SettingsOptionsKt.ShowSettingsOptionsPreview((Composer) composer, this.changedFlags);
            case 5:
                ((Integer) changed).intValue();
                // Cases 5, 6, 11, 12 and 20 set the lowest bit before passing the flags through
                // updateChangedFlags, so changedFlags 6 becomes 7 first. Every other case passes
                // changedFlags untouched. The interceptor and handler calls in cases 5 and 6 also
                // receive null as their first argument.
                Xd.f_2.UpdateIntentConfirmationInterceptor(null, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return J_2.a;
            case 6:
                ((Integer) changed).intValue();
                Xd.f_2.UpdateExternalPaymentMethodConfirmHandler(null, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return J_2.a;
            case 7:
                ((Integer) changed).intValue();
                return LanraRexScreenKt.updateAndroidViewComponentPreview((Composer) composer, this.changedFlags);
            case 8:
                ((Integer) changed).intValue();
                return LanraRexTopBarKt.UiStateContent((Composer) composer, this.changedFlags);
            case 9:
                ((Integer) changed).intValue();
                return C_2.b((Composer) composer, this.changedFlags);
            case 10:
                ((Integer) changed).intValue();
                return Q_2.c((Composer) composer, this.changedFlags);
            case 11:
                ((Integer) changed).intValue();
                p0_2.OTPElementUIDisabledPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return J_2.a;
            case 12:
                ((Integer) changed).intValue();
                p0_2.OTPElementUIPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return J_2.a;
            case 13:
                ((Integer) changed).intValue();
                return y0_2.b((Composer) composer, this.changedFlags);
            case 14:
                ((Integer) changed).intValue();
                return LinearProgress.PreviewLinearProgressBar((Composer) composer, this.changedFlags);
            case 15:
                ((Integer) changed).intValue();
                return StepProgressBarKt.PreviewStepProgressBar((Composer) composer, this.changedFlags);
            case 16:
                ((Integer) changed).intValue();
                // Cases 16 and 17 both call into LeaderboardScreenKt, the rewards bottom sheet and
                // the top bar, with the same stored flags. The four leaderboard screen previews
                // follow in cases 23 to 26.
                return LeaderboardScreenKt.LeaderboardRewardsBottomSheet((Composer) composer, this.changedFlags);
            case 17:
                ((Integer) changed).intValue();
                return LeaderboardScreenKt.LeaderboardTopBar((Composer) composer, this.changedFlags);
            case 18:
                ((Integer) changed).intValue();
                return SwitchButtonKt.invoke((Composer) composer, this.changedFlags);
            case 19:
                ((Integer) changed).intValue();
                return LeaderboardLeagueListKt.LeaderboardLeagueListPreview((Composer) composer, this.changedFlags);
            case 20:
                ((Integer) changed).intValue();
                LeaderboardPreviewListSkeletonKt.LeaderboardPreviewListSkeletonPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return J_2.a;
            case 21:
                ((Integer) changed).intValue();
                return LeaderboardSkeletonKt.LeaderboardFriendPreview((Composer) composer, this.changedFlags);
            case 22:
                ((Integer) changed).intValue();
                return CalendarPagerViewKt.PreviewInfinityCalendar((Composer) composer, this.changedFlags);
            case 23:
                ((Integer) changed).intValue();
                return PendingLeaderboardScreenKt.PendingLeaderboardScreenPreview((Composer) composer, this.changedFlags);
            case 24:
                ((Integer) changed).intValue();
                return StartedLeaderboardScreenKt.StartedLeaderboardScreenPreview((Composer) composer, this.changedFlags);
            case 25:
                ((Integer) changed).intValue();
                return UnAuthenticatedLeaderboardScreenKt.UnAuthenticatedLeaderboardScreenPreview((Composer) composer, this.changedFlags);
            case 26:
                ((Integer) changed).intValue();
                return UnParticipatedLeaderboardScreenKt.UnParticipatedLeaderboardScreenPreview((Composer) composer, this.changedFlags);
            case 27:
                ((Integer) changed).intValue();
                return ProfileAvatarKt.ProfileAvatar((Composer) composer, this.changedFlags);
            case 28:
                ((Integer) changed).intValue();
                return ProfileSkeletonKt.ProfileSkeleton((Composer) composer, this.changedFlags);
            // This branch catches variant 29 and any number outside 0 to 28, including negatives,
            // so a wrong variant shows the profile support skeleton instead of failing.
            default:
                ((Integer) changed).intValue();
                return ProfileSupportContentSkeletonKt.ProfileSupportContentSkeleton((Composer) composer, this.changedFlags);
        }
    }
}
