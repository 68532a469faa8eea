/*
 * Holds the profile screen's state in one flow that starts Idle with a default view state and is
 * exposed read-only as uiState. getProfile reads the login status from the token flow, decides
 * whether a reload is needed and passes the loading, success and request steps to
 * ApiRequests.launchFlow. A successful load copies the profile fields into a Success state. When
 * the result carries a notification, the view model also vibrates, emits a toast and, through
 * ReadProfileNotification, reads fresh gem, streak and XP values into the state. The invite-dialog
 * methods run separate function objects bound to this view model.
 */
package app.profile.ui

import ai.melrorex.android.common.model.VibrationPowerMode
import ai.melrorex.android.profile.model.ProfileDetailsModel
import ai.melrorex.android.profile.model.ProfileNotificationModel
import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.auth4.ObserveTokenUseCase
import app.home.graph.BooleanExtensions
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import app.profile.GetProfileSummaryUseCase
import app.profile.ProfileScreenUseCases
import app.request2.ApiRequests
import app.setting.VibrationPlayer
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.ProfileViewState
import ui.toast.ToastState

@HiltViewModel
public class ProfileViewModel @Inject constructor(
   event: AnalyticsEventBus,
   getProfileDetailsUseCase: ProfileScreenUseCases,
   getIsLoginUseCase: ObserveTokenUseCase,
   triggerVibrateEffectUseCase: VibrationPlayer,
   readProfileNotificationUseCase: GetProfileSummaryUseCase
) : EventViewModel(event) {
   /**
    * Each injected dependency is re-exposed as a public property so helper function objects built
    * around this view model can reach it.
    */
   public val profileEvent: AnalyticsEventBus = event

   public val profileDetailsUseCase: ProfileScreenUseCases = getProfileDetailsUseCase

   public val isLoginUseCase: ObserveTokenUseCase = getIsLoginUseCase

   public val vibrateEffectUseCase: VibrationPlayer = triggerVibrateEffectUseCase

   public val profileNotificationUseCase: GetProfileSummaryUseCase = readProfileNotificationUseCase

   /**
    * Public and mutable, so helpers outside the class such as ProfileActionHandler2 update it
    * directly; uiState is the read-only view of this same flow.
    */
   public val mUiState: MutableStateFlow<UiState<ProfileViewState>> =
      MutableStateFlow(UiState.Idle(ProfileViewState()))

   public val uiState: StateFlow<UiState<ProfileViewState>> = mUiState.asStateFlow()

   public fun getProfile(shouldVibrate: Boolean) {
      // Captured before the coroutine starts, so it reflects the state shown at call time rather
      // than any change made while the token is read.
      val isLogged: ProfileViewState? = uiState.value.value
      val wasLoggedIn: Boolean = BooleanExtensions.orFalse(isLogged?.isLogin)
      viewModelScope.launch {
        // Only the first token-flow emission is taken, and the result is cast to Boolean.
        val currentlyLoggedIn: Boolean = async {
          isLoginUseCase.getTokenFlow().first()
        }.await() as Boolean
        // a loaded state is reused only while the login status stays the same
         val shouldReload: Boolean = !(mUiState.value is UiState.Success &&
            wasLoggedIn == currentlyLoggedIn)
        // If the state is Success but wasLoggedIn is false and currentlyLoggedIn is true,
        // shouldReload is true. The loading callback acts only on true: it switches to Loading and
        // keeps the previous view state with isLogin updated.
        ApiRequests.launchFlow(shouldVibrate, shouldReload, false, { loading -> if (loading) mUiState.update { UiState.Loading(it.value?.copy(isLogin = currentlyLoggedIn)) } }, null, after@{
          // Each profile field is copied onto the existing view state; if that state's value is
          // null, Success holds null.
          profileDom: ProfileDetailsModel ->
          mUiState.update { current ->
            UiState.Success(current.value?.copy(avatar = profileDom.avatar,
                displayName = profileDom.displayName,
                email = profileDom.email, username = profileDom.username,
                leagueName = profileDom.leagueName, leagueIcon = profileDom.leagueIcon,
                unAuthenticatedTitle = profileDom.unAuthenticatedTitle,
                unAuthenticatedMessage = profileDom.unAuthenticatedMessage,
                inviteLink = profileDom.inviteLink, inviteImage = profileDom.inviteImage,
                inviteTitle = profileDom.inviteTitle, inviteMessage = profileDom.inviteMessage,
                formattedGem = profileDom.formattedGem,
                formattedDailyStreak = profileDom.formattedDailyStreak,
                formattedXp = profileDom.formattedXp, lessons = profileDom.lessons,
                minsLearned = profileDom.minsLearned, ayahsListened = profileDom.ayahsListened,
                currentMilestoneIcon = profileDom.currentMilestoneIcon,
                currentMilestonePresent = profileDom.currentMilestonePresent,
                nextMilestoneIcon = profileDom.nextMilestoneIcon,
                nextMilestonePresent = profileDom.nextMilestonePresent))
          }
          // Without a notification the handler returns here, so no vibration, toast or activity
          // read happens.
          val notification: ProfileNotificationModel = profileDom.notification ?: return@after
          vibrateEffectUseCase.vibrate(VibrationPowerMode.Weak())
          profileEvent.emit(viewModelScope, ToastState.ShowToast(notification.message,
              notification.duration, notification.icon, notification.title))
          // A second request reads the user activity and replaces only gem, streak and XP,
          // producing a new Success state.
          ApiRequests.launchDefault(onSuccess = { activity: UserActivityStateModel -> mUiState.update { UiState.Success(it.value?.copy(formattedGem = activity.formattedGem, formattedDailyStreak = activity.formattedDailyStreak, formattedXp = activity.formattedXp)) } },
              request = ReadProfileNotification(this@ProfileViewModel), scope = viewModelScope)
        }, mUiState, flow = {
          profileDetailsUseCase.loadScreenData()
        }
        , scope = viewModelScope)
      }
   }

   /** Reloads the profile on each return to the screen, keeping what it shows while loading. */
   public fun refreshProfileSilently() = getProfile(false)

   /** Opens the invite sheet. */
   public fun showInviteDialog() = ShowInviteDialogFunction(this)()

   /** Closes the invite sheet. */
   public fun dismissInviteDialog() = DismissInviteDialogFunction(this)()
}
