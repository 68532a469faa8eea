/*
 * Builds the view models of one view-model scope: each of 51 provider fields wraps a
 * SwitchingProvider that holds an id from 0 to 50, and getHiltViewModelMap exposes those providers
 * keyed by view model class name. When a provider's get() runs, it switches on its id and
 * constructs one view model. It reads the analytics bus and some other bindings from the singleton
 * or activity-retained component, and builds use cases through this class's factory methods. Those
 * factory methods create a fresh object on every call, composing smaller use cases over repository
 * accessors on the singleton component, so one view model can hold several distinct instances of
 * the same use case type. The init block must assign every provider field before the map is read,
 * and the SavedStateHandle given to the constructor reaches each view model that needs one through
 * the companion accessor.
 */
package ai.melrorex.android

import ai.melrorex.android.data.setting.repository.SettingRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth4.AnonymousSessionUseCase
import app.auth4.AuthStatusFlowUseCase
import app.auth4.CreateAnonymousSessionUseCase
import app.auth4.FetchAnonymousTokenUseCase
import app.auth4.FetchAuthDataUseCase
import app.auth4.FetchSessionUseCase
import app.auth4.ForgetPasswordUseCases
import app.auth4.ForgotPasswordUseCase
import auth.GetLoginPromotePageInfoUseCase
import app.auth4.LoadAuthConfigUseCase
import app.auth4.ObserveTokenUseCase
import app.auth4.RefreshTokenUseCase2
import app.auth4.RegisterUseCase
import app.auth4.RevokeTokenUseCase as RegisterWithGoogleUseCase
import app.auth4.ResendCodeUseCase
import app.auth4.SessionResetUseCase
import app.auth4.SignInUseCase
import app.auth4.VerifyEmailUseCase
import usecase.BookmarkFetcher
import usecase.MetadataFetcher as GetFavoritesUseCase
import usecase.HizbFetcher
import usecase.JuzFetcher
import usecase.ReciterFetcher
import usecase.SurahFetcher
import dagger.internal.LazyClassKeyMap
import dagger.internal.MapBuilder
import app.ui.base.EventViewModel
import app.config2.FetchConfigDataUseCase
import app.config2.FetchConfigUseCase
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider as InstanceProvider
import app.questions.audio.AudioQuestionViewModel
import analytics.AnalyticsEventBus
import changepassword.ChangePasswordViewModel
import app.imageloader.ImageLoaderParams
import imageloading.AppImageLoader
import app.intro2.IntroUseCases
import app.intro2.LoadIntroQuestionsUseCase
import app.intro2.LoadMarhabaConfigUseCase
import javax.inject.Provider
import app.leaderboard.GetLeaderboardUserGroupListUseCase
import app.leaderboard.LeaderboardConfigUseCase
import app.leaderboard.LeaderboardLeagueListUseCase
import app.leaderboard.LeaderboardLoader
import app.leaderboard.LeaderboardStandingUseCase
import app.leaderboard.LeaderboardUseCases
import app.leaderboard.LeaderboardUserInfoUseCase
import app.learningpath.DailyStreakScreenUseCase
import app.learningpath.GetActiveLearningPathUseCase
import app.learningpath.GetCoreConfigUseCase
import app.learningpath.GetDailyStreakCalendarUseCase
import app.learningpath.GetLearningPathUseCase
import app.learningpath.GetMilestoneListUseCase
import app.learningpath.GetUnitListUseCase
import app.learningpath.GetUserHomeStatusUseCase
import app.learningpath.PostNewStreakUseCase
import app.learningpath.ProceedLearningPathStepUseCase
import app.learningpath.UpdateTransitionShownUseCase
import app.lesson.AnswerTaskUseCase
import app.lesson.CheckShowUserProgressNotificationUseCase
import app.lesson.GetUserEnergyUseCase
import app.lesson.QuitLessonUseCase
import app.lesson.SkipTaskUseCase
import app.lesson.StartLessonUseCase
import app.lesson.UpdateLessonUseCase
import app.quran.listening2.CheckIntroSeenUseCase
import app.quran.listening2.GetConfigUseCase
import app.quran.listening2.GetListeningConfigUseCase as GetIntroPageInfoUseCase
import app.quran.listening2.SetSeenIntroUseCase
import listeningsetting.RecitationRepository
import network.NetworkStateFlow
import app.player.AudioPlayerManager
import profile.FetchAuthConfigUseCase
import app.profile.GetAuthConfigStateUseCase
import app.profile.GetAuthConfigUseCase
import app.profile.GetMilestoneStateUseCase
import app.profile.GetProfileByEmailUseCase
import app.profile.GetProfileByIdUseCase
import app.profile.GetProfileDetailsUseCase
import app.profile.GetProfileSettingsUseCase
import app.profile.GetProfileSummaryUseCase
import profile.GetProfileUseCase
import app.profile.GetUserProgressUseCase
import app.profile.ProfileRepositoryHolder
import app.profile.ProfileRepositoryUseCase
import app.profile.ProfileScreenUseCases
import app.profile.ProfileUseCases
import profile.UpdateAvatarUseCase
import app.profile.UpdateEmailDependencies
import profile.UpdateProfileUseCase
import app.progress.ProgressNotificationGate
import quranprogress.PostQuranProgressStateUseCase
import quranprogress.QuranProgressStateUseCase
import recitation.RecitationListUseCase
import recitation.RecitationUseCase
import recitation.SaveRecitationUseCase
import search.GetSavedJuzItemsUseCase
import search.SearchDependencies
import search.SearchItemMapper
import search.SearchPagedUseCase
import search.SearchWithSeparatorsUseCase
import searchquery.PageRepository
import app.setting.SettingsObserver
import settings.ToggleSoundEffectSettingUseCase
import settings.ToggleVibrationSettingUseCase
import app.shop.BuyEnergyPackUseCase
import app.shop.BuyFreezePackUseCase
import app.shop.LoadShopPacksUseCase
import app.shop.ShopDataUseCase
import app.shop.ShopDependencies
import app.shop.ShopFetcher
import app.shop.ShopPacksFetcher
import app.shop.ShopPacksRefresher
import surah.SurahLoader
import app.task.session.TaskStateHolder
import togglebookmark.ToggleBookmarkUseCase
import favorites2.FavoriteActions
import app.analytics.AnalyticsSessionTracker
import app.userstate.ActivityStatusFetcher
import app.userstate.GetMustBeShowStreakModalUseCase
import app.userstate.ProgressNotificationChecker
import app.userstate.ReadStreakUseCase
import app.userstate.StreakModalUseCase as SeenStreakScreenUseCase
import app.userstate.RepositoryHolder as SetStreakScreenSeenUseCase
import app.userstate.StreakCacheUseCase
import app.userstate.StreakDataFetcher
import app.userstate.StreakInfoFetcher
import app.userstate.UserActivityStatusUseCase
import app.learningpath.ui.LoginSuccessViewModel
import app.streak.LessonNextViewModel
import feature.dailystreak.DailyStreakViewModel
import app.profile.deleteaccount.DeleteAccountViewModel
import app.compose.lambdas.AvatarViewModel
import editprofile.ProfileViewModel as EditProfileViewModel
import app.shop.compose.JalriVexViewModel
import app.shop.viewmodel.ShopViewModel as EnergyShopViewModel
import app.profile.faq.FaqViewModel
import followus.FollowUsViewModel
import app.password.update.UpdatePasswordViewModel
import app.dradalia.DradaLiaShopViewModel
import fennerel.ShopFreezesViewModel
import solletix.ui.SolleTixViewModel
import leaderboard.LeaderboardViewModel
import app.learningpath2.LearningPathViewModel
import app.main.ui.OptionalUpdateViewModel
import melberia.MelbeRiaViewModel
import app.task.choice.MultipleChoiceViewModel
import app.task.pair.SelmeZaViewModel
import app.profile.preferences.SettingsViewModel as PreferencesViewModel
import app.privacy.viewmodel.PrivacyPolicyViewModel
import app.profile.ui.ProfileViewModel
import bookmarks.BookmarksViewModel
import favorites.FavoritesViewModel
import intro.IntroViewModel as ListeningIntroViewModel
import W8.LanraRexRecitationsViewModel
import lanrarex.search.SearchViewModel
import feature.search.compose.LoadPageViewModel
import app.intro.ui.LanraRexViewModel as LanraRexIntroViewModel
import listening.LanraRexViewModel
import app.auth.viewmodel.RegisterViewModel
import app.lesson.viewmodel.LessonSummaryViewModel
import app.profile.settings.SettingsViewModel
import app.shop.gems.ShopViewModel
import garteTor.GarteTorViewModel
import app.login.LoginViewModel
import app.session.StartupViewModel
import app.intro.IntroViewModel
import app.lesson.task.TaskViewModel
import app.constants.TermsOfServiceViewModel
import app.leaderboard.ui.UnitListViewModel
import app.verify.ui.VerifyEmailViewModel
import welcome.WelcomeViewModel
import orderedlist.OrderedListViewModel
import xp.components.XpRankDetailsViewModel

/**
 * Everything this component does not build itself comes from one of its two parents: repositories,
 * the analytics bus, the image loader and similar bindings from the singleton component, and the
 * task state holder from the activity-retained one. The SavedStateHandle is stored privately and
 * is only read through the companion accessor.
 */
internal class ViewModelCImpl(
  private val singletonCImpl: DaggerAyatApplication_HiltComponents_SingletonC.SingletonCImpl,
  private val activityRetainedCImpl: DaggerAyatApplication_HiltComponents_SingletonC.ActivityRetainedCImpl,
  private val savedStateHandle: SavedStateHandle, lifecycle: ViewModelLifecycle) :
    AyatApplication_HiltComponents.ViewModelC() {
  /**
   * Kotlin runs property initializers and init blocks in the order they appear, so this reference
   * is already set when the init block passes it to every SwitchingProvider. If this declaration
   * moved below the init block, the providers would capture a null reference and fail later, when
   * get() calls a factory method through it.
   */
  private val viewModelCImpl: ViewModelCImpl = this

  /**
   * Each lateinit provider field is assigned exactly once, in one of the three initialize
   * functions, and reading any of them before that throws UninitializedPropertyAccessException.
   * This one gets id 0, goes under the map key R0.d, and its branch builds an EventViewModel from
   * the analytics bus alone.
   */
  internal lateinit var accountPasswordViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 1. Its branch is one of the eight that read the task state holder from the
   * activity-retained component, and it also takes a sound effect use case straight from the
   * singleton component.
   */
  internal lateinit var audioQuestionPlayerViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 2, keyed by app.ui.base.EventViewModel. It builds the same class with the same single
   * argument as ids 0 and 3, so the three providers differ only in their id and map key.
   */
  internal lateinit var baseViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 3, keyed by t8.a. Its branch is identical to those of ids 0 and 2.
   */
  internal lateinit var baseViewModelProvider2: InstanceProvider<ViewModel>

  internal lateinit var changePasswordViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var createAccountSuccessViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var dailyStreakResultViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var dailyStreakViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var deleteAccountViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var editAvatarViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var editProfileViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 11. Its branch passes exactly the same two use cases as id 12 (energy packs and energy
   * purchase) but to a different view model class.
   */
  internal lateinit var jalriVexBottomSheetViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 12, keyed by app.shop.viewmodel.ShopViewModel. That class shares its simple name with the
   * one keyed by app.shop.gems.ShopViewModel (id 39), so only the fully qualified key tells the
   * two apart.
   */
  internal lateinit var energyTopSheetViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var faqViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var followUsViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var forgetPasswordViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var dradaLiaShopViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var fenneRelBottomSheetViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var solleTixBottomSheetViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var leaderboardViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var learningPathViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 21, whose branch builds OptionalUpdateViewModel under the key
   * app.main.ui.OptionalUpdateViewModel, despite the field name.
   */
  internal lateinit var mainViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var melbeRiaViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var multipleChoiceViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var selmeZaViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var preferencesViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var privacyPolicyViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var profileViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var lanraRexBookmarksViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 29, whose branch builds FavoritesViewModel from getFavoritesUseCase and
   * deleteFavoriteUseCase, both over the bookmark repository.
   */
  internal lateinit var galbeVelViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var lanraRexIntroViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var lanraRexRecitationsViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var lanraRexSearchViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 33, whose branch builds LoadPageViewModel around the three-part search use case from
   * searchQueryUseCase. Id 32, the field above, builds SearchViewModel from the analytics bus
   * alone.
   */
  internal lateinit var lanraRexSearchViewModelProvider2: InstanceProvider<ViewModel>

  /**
   * Id 34, keyed by app.intro.ui.LanraRexViewModel. The next field, id 35, uses the key
   * listening.LanraRexViewModel, a different class with the same simple name.
   */
  internal lateinit var lanraRexViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var lanraRexViewModelProvider2: InstanceProvider<ViewModel>

  internal lateinit var registerViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var resultViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var settingsViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var shopViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var garteTorViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var signInViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 42, whose branch builds StartupViewModel with the most singleton-provider reads among the
   * auth-related branches: the analytics bus and the session tracker, both cast.
   */
  internal lateinit var splashViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 43, whose branch builds app.intro.IntroViewModel. The key intro.IntroViewModel (id 30)
   * names a different class with the same simple name.
   */
  internal lateinit var surveyQuestionsViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var taskViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var termsOfServiceViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var unitListViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var verifyEmailViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var welcomeViewModelProvider: InstanceProvider<ViewModel>

  internal lateinit var wordOrderingViewModelProvider: InstanceProvider<ViewModel>

  /**
   * Id 50, the last id. It is the only field assigned in initialize3.
   */
  internal lateinit var xpTopSheetViewModelProvider: InstanceProvider<ViewModel>

  /**
   * The 51 assignments are split 25, 25 and 1 across the three functions (ids 0–24, 25–49 and 50).
   * Each function touches different fields, so their order among themselves does not matter, but
   * all three must finish before getHiltViewModelMap reads the fields.
   */
  init {
    this.initialize(savedStateHandle, lifecycle)
    this.initialize2(savedStateHandle, lifecycle)
    this.initialize3(savedStateHandle, lifecycle)
  }

  /**
   * A static accessor for the private handle. SwitchingProvider branches 4, 16, 21, 39, 40, 44 and
   * 47 call it, and every one of them receives the single handle this component was constructed
   * with.
   */
  companion object {
    @JvmStatic
    public fun getSavedStateHandle(impl: ViewModelCImpl): SavedStateHandle = impl.savedStateHandle
  }

  /**
   * Assigns ids 0 to 24. Each provider keeps only the three component references and its id, and
   * nothing is constructed until its get() runs. So creating all 51 providers up front does not
   * build any view model or use case.
   */
  private fun initialize(savedStateHandle: SavedStateHandle, lifecycle: ViewModelLifecycle) {
    // Each call creates a separate SwitchingProvider even where branches coincide; ids 0, 2 and 3
    // build the same class but remain three distinct provider objects.
    this.accountPasswordViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0)
    this.audioQuestionPlayerViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1)
    this.baseViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2)
    this.baseViewModelProvider2 = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3)
    this.changePasswordViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4)
    this.createAccountSuccessViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5)
    this.dailyStreakResultViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6)
    this.dailyStreakViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7)
    this.deleteAccountViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8)
    this.editAvatarViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9)
    this.editProfileViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10)
    this.jalriVexBottomSheetViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11)
    this.energyTopSheetViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12)
    this.faqViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13)
    this.followUsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14)
    this.forgetPasswordViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15)
    this.dradaLiaShopViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16)
    this.fenneRelBottomSheetViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17)
    this.solleTixBottomSheetViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18)
    this.leaderboardViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19)
    this.learningPathViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20)
    this.mainViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21)
    this.melbeRiaViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22)
    this.multipleChoiceViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23)
    this.selmeZaViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24)
  }

  /**
   * Assigns ids 25 to 49, continuing the numbering where initialize stopped. A new field must take
   * an id that has a matching branch in SwitchingProvider.get(); otherwise the else branch throws
   * AssertionError on first use.
   */
  private fun initialize2(savedStateHandle: SavedStateHandle, lifecycle: ViewModelLifecycle) {
    this.preferencesViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25)
    this.privacyPolicyViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26)
    this.profileViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27)
    this.lanraRexBookmarksViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28)
    this.galbeVelViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29)
    this.lanraRexIntroViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30)
    this.lanraRexRecitationsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31)
    this.lanraRexSearchViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32)
    this.lanraRexSearchViewModelProvider2 = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33)
    this.lanraRexViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34)
    this.lanraRexViewModelProvider2 = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35)
    this.registerViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36)
    this.resultViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37)
    this.settingsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38)
    this.shopViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39)
    this.garteTorViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40)
    this.signInViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41)
    this.splashViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42)
    this.surveyQuestionsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43)
    this.taskViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44)
    this.termsOfServiceViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45)
    this.unitListViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46)
    this.verifyEmailViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47)
    this.welcomeViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48)
    this.wordOrderingViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49)
  }

  /**
   * Assigns the one id, 50, that does not fit the 25-per-function split of the two functions
   * above.
   */
  private fun initialize3(savedStateHandle: SavedStateHandle, lifecycle: ViewModelLifecycle) {
    this.xpTopSheetViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50)
  }

  /**
   * Builds a new map on each call. It stores only provider references, so no view model is created
   * here. The expected size of 51 equals the number of put calls below; adding a view model means
   * adding a field, an id, a branch and a put, and raising this number.
   */
  public override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
    val builder = MapBuilder.newMapBuilder<String, Provider<ViewModel>>(51)
    // Every key is paired with the provider whose id builds the class of that same name in
    // SwitchingProvider.get(). For example, the LoginViewModel key goes with id 41. When
    // editing, keep each key and its id pointing at the same class.
    builder.put("R0.d", accountPasswordViewModelProvider)
    builder.put("app.questions.audio.AudioQuestionViewModel", audioQuestionPlayerViewModelProvider)
    builder.put("app.ui.base.EventViewModel", baseViewModelProvider)
    builder.put("t8.a", baseViewModelProvider2)
    builder.put("changepassword.ChangePasswordViewModel", changePasswordViewModelProvider)
    builder.put("app.learningpath.ui.LoginSuccessViewModel", createAccountSuccessViewModelProvider)
    builder.put("app.streak.LessonNextViewModel", dailyStreakResultViewModelProvider)
    builder.put("feature.dailystreak.DailyStreakViewModel", dailyStreakViewModelProvider)
    builder.put("app.profile.deleteaccount.DeleteAccountViewModel", deleteAccountViewModelProvider)
    builder.put("app.compose.lambdas.AvatarViewModel", editAvatarViewModelProvider)
    builder.put("editprofile.ProfileViewModel", editProfileViewModelProvider)
    builder.put("app.shop.compose.JalriVexViewModel", jalriVexBottomSheetViewModelProvider)
    builder.put("app.shop.viewmodel.ShopViewModel", energyTopSheetViewModelProvider)
    builder.put("app.profile.faq.FaqViewModel", faqViewModelProvider)
    builder.put("followus.FollowUsViewModel", followUsViewModelProvider)
    builder.put("app.password.update.UpdatePasswordViewModel", forgetPasswordViewModelProvider)
    builder.put("app.dradalia.DradaLiaShopViewModel", dradaLiaShopViewModelProvider)
    builder.put("fennerel.ShopFreezesViewModel", fenneRelBottomSheetViewModelProvider)
    builder.put("solletix.ui.SolleTixViewModel", solleTixBottomSheetViewModelProvider)
    builder.put("leaderboard.LeaderboardViewModel", leaderboardViewModelProvider)
    builder.put("app.learningpath2.LearningPathViewModel", learningPathViewModelProvider)
    builder.put("app.main.ui.OptionalUpdateViewModel", mainViewModelProvider)
    builder.put("melberia.MelbeRiaViewModel", melbeRiaViewModelProvider)
    builder.put("app.task.choice.MultipleChoiceViewModel", multipleChoiceViewModelProvider)
    builder.put("app.task.pair.SelmeZaViewModel", selmeZaViewModelProvider)
    // Keys are fully qualified because several classes share a simple name: SettingsViewModel here
    // and under app.profile.settings, ProfileViewModel under editprofile and app.profile.ui,
    // IntroViewModel under intro and app.intro, and LanraRexViewModel under app.intro.ui and
    // listening.
    builder.put("app.profile.preferences.SettingsViewModel", preferencesViewModelProvider)
    builder.put("app.privacy.viewmodel.PrivacyPolicyViewModel", privacyPolicyViewModelProvider)
    builder.put("app.profile.ui.ProfileViewModel", profileViewModelProvider)
    builder.put("bookmarks.BookmarksViewModel", lanraRexBookmarksViewModelProvider)
    builder.put("favorites.FavoritesViewModel", galbeVelViewModelProvider)
    builder.put("intro.IntroViewModel", lanraRexIntroViewModelProvider)
    builder.put("W8.LanraRexRecitationsViewModel", lanraRexRecitationsViewModelProvider)
    builder.put("lanrarex.search.SearchViewModel", lanraRexSearchViewModelProvider)
    builder.put("feature.search.compose.LoadPageViewModel", lanraRexSearchViewModelProvider2)
    builder.put("app.intro.ui.LanraRexViewModel", lanraRexViewModelProvider)
    builder.put("listening.LanraRexViewModel", lanraRexViewModelProvider2)
    builder.put("app.auth.viewmodel.RegisterViewModel", registerViewModelProvider)
    builder.put("app.lesson.viewmodel.LessonSummaryViewModel", resultViewModelProvider)
    builder.put("app.profile.settings.SettingsViewModel", settingsViewModelProvider)
    builder.put("app.shop.gems.ShopViewModel", shopViewModelProvider)
    builder.put("garteTor.GarteTorViewModel", garteTorViewModelProvider)
    builder.put("app.login.LoginViewModel", signInViewModelProvider)
    builder.put("app.session.StartupViewModel", splashViewModelProvider)
    builder.put("app.intro.IntroViewModel", surveyQuestionsViewModelProvider)
    // A worked path: a lookup for app.lesson.task.TaskViewModel returns taskViewModelProvider,
    // which initialize2 assigned id 44. Its get() then runs branch 44, which builds five lesson
    // use cases over the learning path repository, reads the saved state handle and the task state
    // holder, and calls contentRenderers on the singleton component.
    builder.put("app.lesson.task.TaskViewModel", taskViewModelProvider)
    builder.put("app.constants.TermsOfServiceViewModel", termsOfServiceViewModelProvider)
    builder.put("app.leaderboard.ui.UnitListViewModel", unitListViewModelProvider)
    builder.put("app.verify.ui.VerifyEmailViewModel", verifyEmailViewModelProvider)
    builder.put("welcome.WelcomeViewModel", welcomeViewModelProvider)
    builder.put("orderedlist.OrderedListViewModel", wordOrderingViewModelProvider)
    builder.put("xp.components.XpRankDetailsViewModel", xpTopSheetViewModelProvider)
    // LazyClassKeyMap lets callers query with a Class while the entries stay keyed by name
    // strings, matching a class by its name. If a view model class is renamed or moved to another
    // package without its key string here being updated, lookups for it find nothing.
    return LazyClassKeyMap.of(builder.build())
  }

  /**
   * No assisted-injection view models are registered, so every lookup in this map misses.
   */
  public override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

  /**
   * Within this class, id 4 is the only caller. Like every factory method below, it constructs a
   * new instance on every call and caches nothing; the repository comes from an accessor on the
   * singleton component.
   */
  public fun changePasswordUseCase(): ForgotPasswordUseCase = ForgotPasswordUseCase(singletonCImpl.authRepositoryImpl())

  /**
   * Called directly by ids 36 and 47 and through getEmailOtpIfUserExistUseCase by id 15, and each
   * of those gets its own CreateAnonymousSessionUseCase.
   */
  public fun checkEmailUseCase(): CreateAnonymousSessionUseCase = CreateAnonymousSessionUseCase(singletonCImpl.authRepositoryImpl())

  /**
   * This and checkShowProgressToastUseCase each wrap their own fresh ProgressNotificationChecker
   * over the user-state repository. Id 37 takes this one and id 34 takes the other.
   */
  public fun checkShowDailyStreakOrMilestoneUseCase(): CheckShowUserProgressNotificationUseCase =
      CheckShowUserProgressNotificationUseCase(checkShowUserProgressNotificationUseCase())

  public fun checkShowProgressToastUseCase(): ProgressNotificationGate =
      ProgressNotificationGate(checkShowUserProgressNotificationUseCase())

  public fun checkShowUserProgressNotificationUseCase(): ProgressNotificationChecker =
      ProgressNotificationChecker(singletonCImpl.userStateRepositoryImpl())

  /**
   * Id 10 receives this together with getProfileUseCase and updateProfileUseCase, all three over
   * the profile repository.
   */
  public fun checkUsernameUseCase(): GetProfileByIdUseCase = GetProfileByIdUseCase(singletonCImpl.profileRepositoryImpl())

  public fun clearPreLeaderboardLeagueUseCase(): LeaderboardStandingUseCase =
      LeaderboardStandingUseCase(singletonCImpl.leaderboardRepositoryImpl())

  /**
   * Builds a fresh FetchAuthDataUseCase through getAnonymousTokenUseCase and adds the auth
   * repository. Id 8 receives it next to getDeleteAccountPageInfoUseCase.
   */
  public fun deleteAccountUseCase(): AnonymousSessionUseCase = AnonymousSessionUseCase(getAnonymousTokenUseCase(),
      singletonCImpl.authRepositoryImpl())

  public fun updateEmailUseCase(): GetProfileByEmailUseCase =
      GetProfileByEmailUseCase(singletonCImpl.profileRepositoryImpl())

  /**
   * Goes through updateEmailUseCase, so the result holds a GetProfileByEmailUseCase and the
   * profile repository as two separate inputs. Id 47 takes it.
   */
  public fun requestVerifyEmailLinkUseCase(): UpdateEmailDependencies = UpdateEmailDependencies(updateEmailUseCase(),
      singletonCImpl.profileRepositoryImpl())

  public fun deleteBookmarkUseCase(): JuzFetcher = JuzFetcher(singletonCImpl.bookmarkRepositoryImpl())

  public fun deleteFavoriteUseCase(): HizbFetcher = HizbFetcher(singletonCImpl.bookmarkRepositoryImpl())

  public fun getActiveLearningPathUseCase(): GetActiveLearningPathUseCase =
      GetActiveLearningPathUseCase(singletonCImpl.learningPathRepositoryImpl())

  /**
   * Six wrappers build on this method: getDeleteAccountPageInfoUseCase,
   * getAnonymousProfilePageInfoUseCase, getAvatarsUseCase, getInviteFriendPageInfoUseCase,
   * getLoginPromotePageInfoUseCase and getLoginSuccessPageInfoUseCase. Each calls it separately,
   * so no two of them share a FetchSessionUseCase instance.
   */
  public fun getAuthConfigUseCase(): FetchSessionUseCase = FetchSessionUseCase(singletonCImpl.authRepositoryImpl())

  public fun getDeleteAccountPageInfoUseCase(): FetchAuthConfigUseCase =
      FetchAuthConfigUseCase(getAuthConfigUseCase())

  /**
   * Both deleteAccountUseCase and logoutUseCase call this, each getting its own instance over the
   * auth repository.
   */
  public fun getAnonymousTokenUseCase(): FetchAuthDataUseCase = FetchAuthDataUseCase(singletonCImpl.authRepositoryImpl())

  public fun getAnonymousTokenAndSaveUseCase(): RefreshTokenUseCase2 =
      RefreshTokenUseCase2(singletonCImpl.authRepositoryImpl())

  public fun getAnonymousProfilePageInfoUseCase(): GetAuthConfigUseCase =
      GetAuthConfigUseCase(getAuthConfigUseCase())

  public fun getAvatarsUseCase(): ProfileUseCases = ProfileUseCases(getProfileUseCase(),
      getAuthConfigUseCase())

  public fun getBookmarksUseCase(): BookmarkFetcher = BookmarkFetcher(singletonCImpl.bookmarkRepositoryImpl())

  public fun getAuthenticationStatusUseCase(): AuthStatusFlowUseCase = AuthStatusFlowUseCase(singletonCImpl.authRepositoryImpl())

  public fun getConfigUseCase(): GetConfigUseCase = GetConfigUseCase(singletonCImpl.lanraRexRepositoryImpl())

  /**
   * One call creates five objects: a GetActiveLearningPathUseCase, a UserActivityStatusUseCase
   * with its own GetMustBeShowStreakModalUseCase, a GetCoreConfigUseCase, and the
   * GetLearningPathUseCase itself. Id 20 also passes a separate getUserActivityStatusUseCase, so
   * LearningPathViewModel ends up holding two distinct UserActivityStatusUseCase objects.
   */
  public fun getLearningPathUseCase(): GetLearningPathUseCase = GetLearningPathUseCase(getActiveLearningPathUseCase(),
      getUserActivityStatusUseCase(), getCoreConfigUseCase())

  /**
   * The most-called factory in this class, with nine call sites: seven factory methods and
   * branches 20 and 21. Every call also builds a fresh GetMustBeShowStreakModalUseCase, so both
   * objects come out new each time.
   */
  public fun getUserActivityStatusUseCase(): UserActivityStatusUseCase =
      UserActivityStatusUseCase(singletonCImpl.userStateRepositoryImpl(), getMustBeShowStreakModalUseCase())

  public fun getCoreConfigUseCase(): GetCoreConfigUseCase = GetCoreConfigUseCase(singletonCImpl.learningPathRepositoryImpl())

  public fun getDailyStreakCalendarUseCase(): GetDailyStreakCalendarUseCase =
      GetDailyStreakCalendarUseCase(singletonCImpl.learningPathRepositoryImpl())

  /**
   * Pulls in imagePreLoader, so anything built from this, such as getDailyStreakUseCase for id 7
   * or getMilestoneStateUseCase for id 27, also resolves the application context and the image
   * loader.
   */
  public fun getMilestoneListUseCase(): GetMilestoneListUseCase = GetMilestoneListUseCase(singletonCImpl.learningPathRepositoryImpl(),
      imagePreLoader())

  /**
   * Gets the application context through the context module and the image loader from the
   * singleton provider, cast to AppImageLoader. If that provider yields another type, a
   * ClassCastException surfaces when the milestone list use case is built.
   */
  public fun imagePreLoader(): ImageLoaderParams = ImageLoaderParams(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAyatApplication_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextModule(singletonCImpl)),
      singletonCImpl.provideImageLoaderProvider.get() as AppImageLoader)

  public fun getUserEnergyUseCase(): GetUserEnergyUseCase = GetUserEnergyUseCase(getUserActivityEnergyUseCase())

  public fun getUserActivityEnergyUseCase(): ActivityStatusFetcher =
      ActivityStatusFetcher(getUserActivityStatusUseCase())

  /**
   * Three inputs, one of which carries the image loader through getMilestoneListUseCase. Id 7
   * pairs the result with seenStreakScreenUseCase.
   */
  public fun getDailyStreakUseCase(): DailyStreakScreenUseCase = DailyStreakScreenUseCase(getDailyStreakCalendarUseCase(),
      getMilestoneListUseCase(), getUserActivityStatusUseCase())

  public fun readProfileNotificationUseCase(): GetProfileSummaryUseCase =
      GetProfileSummaryUseCase(singletonCImpl.profileRepositoryImpl())

  public fun getUserProgressUseCase(): GetUserProgressUseCase =
      GetUserProgressUseCase(singletonCImpl.profileRepositoryImpl())

  public fun getLeaderboardUserInfoUseCase(): LeaderboardUserInfoUseCase =
      LeaderboardUserInfoUseCase(singletonCImpl.leaderboardRepositoryImpl())

  /**
   * A worked count: one call builds 15 objects. They are the profile, leaderboard info, streak
   * data, auth status and user progress use cases (one each), the activity status use case with
   * its streak modal check (two), the milestone state, milestone list and image loader params
   * (three), the two auth config wrappers with their own FetchSessionUseCase each (four), and the
   * ProfileScreenUseCases itself. Id 27 receives it.
   */
  public fun getProfileDetailsUseCase(): ProfileScreenUseCases = ProfileScreenUseCases(getProfileUseCase(),
      getLeaderboardUserInfoUseCase(), getUserActivityStatusUseCase(),
      getUserAyahActivityStatusUseCase(), getAuthenticationStatusUseCase(),
      getMilestoneStateUseCase(), getAnonymousProfilePageInfoUseCase(),
      getInviteFriendPageInfoUseCase(), getUserProgressUseCase())

  public fun getUserAyahActivityStatusUseCase(): StreakDataFetcher =
      StreakDataFetcher(singletonCImpl.userStateRepositoryImpl())

  public fun getMilestoneStateUseCase(): GetMilestoneStateUseCase =
      GetMilestoneStateUseCase(getMilestoneListUseCase())

  public fun getInviteFriendPageInfoUseCase(): GetAuthConfigStateUseCase =
      GetAuthConfigStateUseCase(getAuthConfigUseCase())

  public fun getProfileUseCase(): GetProfileUseCase = GetProfileUseCase(singletonCImpl.profileRepositoryImpl())

  /**
   * Pairs checkEmailUseCase with getForgetPasswordEmailOtpUseCase, both over the auth repository;
   * id 15 receives it with updatePasswordUseCase.
   */
  public fun getEmailOtpIfUserExistUseCase(): ForgetPasswordUseCases = ForgetPasswordUseCases(checkEmailUseCase(),
      getForgetPasswordEmailOtpUseCase())

  public fun getForgetPasswordEmailOtpUseCase(): FetchAnonymousTokenUseCase =
      FetchAnonymousTokenUseCase(singletonCImpl.authRepositoryImpl())

  public fun postQuranProgressStateUseCase(): PostQuranProgressStateUseCase =
      PostQuranProgressStateUseCase(singletonCImpl.lanraRexRepositoryImpl2())

  /**
   * Built directly on the shop repository, unlike buyFreezeUseCase, which goes through
   * buyShopPackUseCase. Id 16 uses this one and id 17 uses buyFreezeUseCase.
   */
  public fun buyMissStreakFreezeUseCase(): LoadShopPacksUseCase = LoadShopPacksUseCase(singletonCImpl.shopRepositoryImpl())

  public fun postNewStreakUseCase(): PostNewStreakUseCase = PostNewStreakUseCase(singletonCImpl.learningPathRepositoryImpl())

  public fun seenStreakModalUseCase(): StreakCacheUseCase = StreakCacheUseCase(singletonCImpl.userStateRepositoryImpl())

  /**
   * getShopFreezesUseCase, getShopEnergiesUseCase and getShopGemsUseCase each wrap their own
   * ShopDataUseCase from getShopUseCase, so none of them share it.
   */
  public fun getShopFreezesUseCase(): ShopPacksRefresher =
      ShopPacksRefresher(getShopUseCase())

  /**
   * ShopDataUseCase here and ShopDependencies in buyShopPackUseCase take the same two inputs but
   * are different types. The purchase wrappers use ShopDependencies, and the listing wrappers and
   * id 39 use ShopDataUseCase.
   */
  public fun getShopUseCase(): ShopDataUseCase = ShopDataUseCase(singletonCImpl.shopRepositoryImpl(),
      getUserActivityStatusUseCase())

  public fun buyFreezeUseCase(): BuyFreezePackUseCase = BuyFreezePackUseCase(buyShopPackUseCase())

  public fun buyShopPackUseCase(): ShopDependencies = ShopDependencies(singletonCImpl.shopRepositoryImpl(),
      getUserActivityStatusUseCase())

  public fun getShopEnergiesUseCase(): ShopPacksFetcher =
      ShopPacksFetcher(getShopUseCase())

  public fun buyEnergyUseCase(): BuyEnergyPackUseCase = BuyEnergyPackUseCase(buyShopPackUseCase())

  public fun getFaqUseCase(): GetProfileDetailsUseCase = GetProfileDetailsUseCase(singletonCImpl.profileRepositoryImpl())

  public fun getFollowUsSocialsUseCase(): GetProfileSettingsUseCase =
      GetProfileSettingsUseCase(singletonCImpl.profileRepositoryImpl())

  public fun getShopGemsUseCase(): ShopFetcher = ShopFetcher(getShopUseCase())

  public fun getLeaderboardLeagueListUseCase(): LeaderboardLeagueListUseCase =
      LeaderboardLeagueListUseCase(singletonCImpl.leaderboardRepositoryImpl())

  public fun getLeaderboardConfigUseCase(): LeaderboardConfigUseCase =
      LeaderboardConfigUseCase(singletonCImpl.leaderboardRepositoryImpl())

  /**
   * Takes four inputs over the leaderboard and auth repositories. getLeaderboardUseCase adds the
   * user group list on top, and id 19 passes getAuthenticationStatusUseCase again separately, so
   * that view model holds two AuthStatusFlowUseCase instances.
   */
  public fun getLeaderboardDetailsUseCase(): LeaderboardLoader = LeaderboardLoader(getLeaderboardUserInfoUseCase(),
      getLeaderboardLeagueListUseCase(), getLeaderboardConfigUseCase(),
      getAuthenticationStatusUseCase())

  public fun getLeaderboardUserGroupListUseCase(): GetLeaderboardUserGroupListUseCase =
      GetLeaderboardUserGroupListUseCase(singletonCImpl.leaderboardRepositoryImpl())

  public fun getLeaderboardUseCase(): LeaderboardUseCases = LeaderboardUseCases(getLeaderboardDetailsUseCase(),
      getLeaderboardUserGroupListUseCase())

  public fun proceedLearningPathStepUseCase(): ProceedLearningPathStepUseCase =
      ProceedLearningPathStepUseCase(singletonCImpl.learningPathRepositoryImpl())

  public fun updateTransitionShownUseCase(): UpdateTransitionShownUseCase =
      UpdateTransitionShownUseCase(singletonCImpl.learningPathRepositoryImpl())

  /**
   * Called by branches 20, 27 and 38 and inside getXpRankDetailsUseCase, each time as a new
   * ObserveTokenUseCase over the auth repository.
   */
  public fun isLoginUseCase(): ObserveTokenUseCase = ObserveTokenUseCase(singletonCImpl.authRepositoryImpl())

  public fun getPrivacyPolicyUseCase(): ProfileRepositoryUseCase =
      ProfileRepositoryUseCase(singletonCImpl.profileRepositoryImpl())

  /**
   * Holds the repository from lanraRexRepositoryImpl plus a SetSeenIntroUseCase over the same
   * accessor. The config and intro use cases read lanraRexRepositoryImpl, while surah loading and
   * Quran progress read lanraRexRepositoryImpl2.
   */
  public fun isSeenIntroUseCase(): CheckIntroSeenUseCase = CheckIntroSeenUseCase(singletonCImpl.lanraRexRepositoryImpl(),
      setSeenIntroUseCase())

  public fun getSurahUseCase(): SurahLoader = SurahLoader(singletonCImpl.lanraRexRepositoryImpl2())

  /**
   * Builds a new NetworkStateFlow from the application context on each call; within this class
   * only branch 35 calls it.
   */
  public fun networkStatusHelper(): NetworkStateFlow =
      NetworkStateFlow(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAyatApplication_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextModule(singletonCImpl)))

  /**
   * The three recitation factories cast the listening settings provider to RecitationRepository.
   * getRecitationListUseCase reads that provider twice, once directly and once through this
   * method.
   */
  public fun getRecitationUseCase(): RecitationUseCase =
      RecitationUseCase(singletonCImpl.settingRepositoryListeningProvider.get() as RecitationRepository)

  public fun getRecitationListUseCase(): RecitationListUseCase =
      RecitationListUseCase(singletonCImpl.settingRepositoryListeningProvider.get() as RecitationRepository,
      getRecitationUseCase())

  public fun saveRecitationUseCase(): SaveRecitationUseCase =
      SaveRecitationUseCase(singletonCImpl.settingRepositoryListeningProvider.get() as RecitationRepository)

  /**
   * Pairs the JuzFetcher from deleteBookmarkUseCase with the SurahFetcher from addBookmarkUseCase,
   * both over the bookmark repository. Id 35 takes the pair, while id 28 calls
   * deleteBookmarkUseCase on its own.
   */
  public fun toggleBookmarkUseCase(): ToggleBookmarkUseCase = ToggleBookmarkUseCase(deleteBookmarkUseCase(),
      addBookmarkUseCase())

  public fun addBookmarkUseCase(): SurahFetcher = SurahFetcher(singletonCImpl.bookmarkRepositoryImpl())

  /**
   * The favorites counterpart of toggleBookmarkUseCase: a HizbFetcher and a ReciterFetcher, both
   * over the bookmark repository, handed to id 35.
   */
  public fun toggleFavoriteUseCase(): FavoriteActions = FavoriteActions(deleteFavoriteUseCase(),
      addFavoriteUseCase())

  public fun addFavoriteUseCase(): ReciterFetcher = ReciterFetcher(singletonCImpl.bookmarkRepositoryImpl())

  /**
   * Combines three use cases over the search repository. The two search use cases each get a
   * freshly constructed SearchItemMapper, so they never share one, and only the first also gets a
   * SearchDependencies.
   */
  public fun searchQueryUseCase(): PageRepository = PageRepository(getSearchResultUseCase(),
      getMoreSearchResultUseCase(), getSavedJuzListUseCase())

  public fun getSearchResultUseCase(): SearchWithSeparatorsUseCase =
      SearchWithSeparatorsUseCase(singletonCImpl.searchRepositoryImpl(),
      SearchDependencies(), SearchItemMapper())

  public fun getMoreSearchResultUseCase(): SearchPagedUseCase =
      SearchPagedUseCase(singletonCImpl.searchRepositoryImpl(), SearchItemMapper())

  public fun getSavedJuzListUseCase(): GetSavedJuzItemsUseCase =
      GetSavedJuzItemsUseCase(singletonCImpl.searchRepositoryImpl())

  /**
   * This and the two toggle factories each cast the settings provider to SettingRepository. Id 25
   * receives all three.
   */
  public fun getSettingsUseCase(): SettingsObserver =
      SettingsObserver(singletonCImpl.settingRepositoryProvider.get() as
      SettingRepository)

  public fun getTermsOfServiceUseCase(): ProfileRepositoryHolder =
      ProfileRepositoryHolder(singletonCImpl.profileRepositoryImpl())

  /**
   * Builds a fresh FetchAuthDataUseCase and ReadStreakUseCase alongside the auth repository; id 38
   * receives it together with isLoginUseCase.
   */
  public fun logoutUseCase(): SessionResetUseCase = SessionResetUseCase(getAnonymousTokenUseCase(),
      resetSeenStreakModalUseCase(), singletonCImpl.authRepositoryImpl())

  public fun resetSeenStreakModalUseCase(): ReadStreakUseCase = ReadStreakUseCase(singletonCImpl.userStateRepositoryImpl())

  public fun getUserStateUseCase(): StreakInfoFetcher = StreakInfoFetcher(singletonCImpl.userStateRepositoryImpl())

  public fun getLoginPromotePageInfoUseCase(): GetLoginPromotePageInfoUseCase =
      GetLoginPromotePageInfoUseCase(getAuthConfigUseCase())

  public fun loginUseCase(): SignInUseCase = SignInUseCase(singletonCImpl.authRepositoryImpl())

  public fun loginWithGoogleUseCase(): ResendCodeUseCase = ResendCodeUseCase(singletonCImpl.authRepositoryImpl())

  public fun getAppVersionConfigUseCase(): FetchConfigUseCase =
      FetchConfigUseCase(singletonCImpl.configRepositoryImpl())

  public fun getIntroQuestionsUseCase(): LoadIntroQuestionsUseCase =
      LoadIntroQuestionsUseCase(singletonCImpl.introRepositoryImpl())

  /**
   * Both intro factories use introRepositoryImpl. This one adds a StreakInfoFetcher from
   * getUserStateUseCase, which id 42 also takes directly as a separate instance.
   */
  public fun submitIntroQuestionsUseCase(): IntroUseCases = IntroUseCases(singletonCImpl.introRepositoryImpl(),
      getUserStateUseCase())

  /**
   * A four-level chain: startLessonUseCase calls getUserEnergyUseCase, which calls
   * getUserActivityEnergyUseCase, which calls getUserActivityStatusUseCase, which builds
   * GetMustBeShowStreakModalUseCase. So each lesson start use case brings five new objects besides
   * itself.
   */
  public fun startLessonUseCase(): StartLessonUseCase = StartLessonUseCase(singletonCImpl.learningPathRepositoryImpl(),
      getUserEnergyUseCase())

  public fun answerTaskUseCase(): AnswerTaskUseCase = AnswerTaskUseCase(singletonCImpl.learningPathRepositoryImpl())

  public fun quitLessonUseCase(): QuitLessonUseCase = QuitLessonUseCase(singletonCImpl.learningPathRepositoryImpl())

  public fun skipTaskUseCase(): SkipTaskUseCase = SkipTaskUseCase(singletonCImpl.learningPathRepositoryImpl())

  public fun updateLessonUseCase(): UpdateLessonUseCase = UpdateLessonUseCase(singletonCImpl.learningPathRepositoryImpl())

  public fun getUnitListUseCase(): GetUnitListUseCase = GetUnitListUseCase(singletonCImpl.learningPathRepositoryImpl())

  public fun updatePasswordUseCase(): VerifyEmailUseCase = VerifyEmailUseCase(singletonCImpl.authRepositoryImpl())

  /**
   * Wraps a FetchConfigDataUseCase over the config repository, the same accessor
   * getAppVersionConfigUseCase uses for id 42.
   */
  public fun getWelcomePageInfoUseCase(): LoadMarhabaConfigUseCase =
      LoadMarhabaConfigUseCase(getMarhabaConfigUseCase())

  public fun getMarhabaConfigUseCase(): FetchConfigDataUseCase =
      FetchConfigDataUseCase(singletonCImpl.configRepositoryImpl())

  public fun setSeenIntroUseCase(): SetSeenIntroUseCase = SetSeenIntroUseCase(singletonCImpl.lanraRexRepositoryImpl())

  /**
   * Combines the token observer, the leaderboard user info and the activity status use case; id 50
   * is its caller.
   */
  public fun getXpRankDetailsUseCase(): GetUserHomeStatusUseCase =
      GetUserHomeStatusUseCase(isLoginUseCase(), getLeaderboardUserInfoUseCase(),
      getUserActivityStatusUseCase())

  public fun getLoginSuccessPageInfoUseCase(): LoadAuthConfigUseCase =
      LoadAuthConfigUseCase(getAuthConfigUseCase())

  public fun getFavoritesUseCase(): GetFavoritesUseCase = GetFavoritesUseCase(singletonCImpl.bookmarkRepositoryImpl())

  public fun getIntroPageInfoUseCase(): GetIntroPageInfoUseCase = GetIntroPageInfoUseCase(getConfigUseCase())

  public fun getMustBeShowStreakModalUseCase(): GetMustBeShowStreakModalUseCase =
      GetMustBeShowStreakModalUseCase(singletonCImpl.userStateRepositoryImpl())

  public fun getQuranProgressStateUseCase(): QuranProgressStateUseCase =
      QuranProgressStateUseCase(singletonCImpl.lanraRexRepositoryImpl2())

  public fun registerUseCase(): RegisterUseCase = RegisterUseCase(singletonCImpl.authRepositoryImpl())

  public fun registerWithGoogleUseCase(): RegisterWithGoogleUseCase =
      RegisterWithGoogleUseCase(singletonCImpl.authRepositoryImpl())

  /**
   * Touches the user-state repository twice: once directly and once through the
   * SetStreakScreenSeenUseCase built by setStreakScreenSeenUseCase. Id 7 takes the result.
   */
  public fun seenStreakScreenUseCase(): SeenStreakScreenUseCase =
      SeenStreakScreenUseCase(singletonCImpl.userStateRepositoryImpl(), setStreakScreenSeenUseCase())

  public fun setStreakScreenSeenUseCase(): SetStreakScreenSeenUseCase =
      SetStreakScreenSeenUseCase(singletonCImpl.userStateRepositoryImpl())

  /**
   * This toggle and the vibration toggle below each read and cast the settings provider
   * separately; both go to id 25 with getSettingsUseCase.
   */
  public fun toggleSoundEffectSettingUseCase(): ToggleSoundEffectSettingUseCase =
      ToggleSoundEffectSettingUseCase(singletonCImpl.settingRepositoryProvider.get() as
      SettingRepository)

  public fun toggleVibrationSettingUseCase(): ToggleVibrationSettingUseCase =
      ToggleVibrationSettingUseCase(singletonCImpl.settingRepositoryProvider.get() as
      SettingRepository)

  public fun updateAvatarUseCase(): UpdateAvatarUseCase = UpdateAvatarUseCase(singletonCImpl.profileRepositoryImpl())

  public fun updateProfileUseCase(): UpdateProfileUseCase = UpdateProfileUseCase(singletonCImpl.profileRepositoryImpl())

  // Creates the view model selected by id; the ids match the provider fields assigned in initialize*.
  class SwitchingProvider<T : Any>(
    val singletonCImpl: DaggerAyatApplication_HiltComponents_SingletonC.SingletonCImpl,
    val activityRetainedCImpl: DaggerAyatApplication_HiltComponents_SingletonC.ActivityRetainedCImpl,
    val viewModelCImpl: ViewModelCImpl, val id: Int) :
      InstanceProvider<T> {
    // The final unchecked cast is needed because the when yields Any. T is erased at runtime, so a
    // branch that built an unexpected class would not be caught inside this method.
    @Suppress("UNCHECKED_CAST")
    public override fun `get`(): T {
      // Nothing is cached here: each get() runs the branch again and builds a new view model and a
      // new set of use cases through the component's factory methods.
      val result: Any = when (id) {
        // Most ids read the analytics bus from the singleton provider and cast it. Ids 0 and 3 name
        // no screen's view model and build the base view model.
        0 -> EventViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus)
        // Ids 1, 6, 22, 23, 24, 37, 44 and 49 read the task state holder from the
        // activity-retained component's provider rather than from the singleton one.
        1 -> AudioQuestionViewModel(singletonCImpl.playSoundEffectUseCase(),
            singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            activityRetainedCImpl.provideTaskSessionStoreProvider.get() as TaskStateHolder)
        // Id 2 builds the same class with the same argument as ids 0 and 3; only its map key
        // differs.
        2 -> EventViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus)
        3 -> EventViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus)
        // Argument order follows each constructor. The saved state handle comes first for ids 4
        // and 47, second for ids 16, 39, 40 and 44, and last for id 21.
        4 -> ChangePasswordViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
            singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.changePasswordUseCase())
        5 -> LoginSuccessViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getLoginSuccessPageInfoUseCase())
        6 -> LessonNextViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            activityRetainedCImpl.provideTaskSessionStoreProvider.get() as TaskStateHolder)
        7 -> DailyStreakViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getDailyStreakUseCase(), viewModelCImpl.seenStreakScreenUseCase())
        // Both use cases differ in type but both rest on the auth repository: the page info goes
        // through FetchSessionUseCase, and the delete use case goes through FetchAuthDataUseCase.
        8 -> DeleteAccountViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getDeleteAccountPageInfoUseCase(), viewModelCImpl.deleteAccountUseCase())
        9 -> AvatarViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getAvatarsUseCase(), viewModelCImpl.updateAvatarUseCase())
        10 -> EditProfileViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getProfileUseCase(), viewModelCImpl.checkUsernameUseCase(),
            viewModelCImpl.updateProfileUseCase())
        // Ids 11 and 12 pass identical argument lists, each built by its own fresh factory calls,
        // to two different view model classes.
        11 -> JalriVexViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getShopEnergiesUseCase(), viewModelCImpl.buyEnergyUseCase())
        12 -> EnergyShopViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getShopEnergiesUseCase(), viewModelCImpl.buyEnergyUseCase())
        13 -> FaqViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getFaqUseCase())
        14 -> FollowUsViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getFollowUsSocialsUseCase())
        15 -> UpdatePasswordViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.updatePasswordUseCase(), viewModelCImpl.getEmailOtpIfUserExistUseCase())
        // Six inputs. Of the three freeze branches, this one alone uses
        // buyMissStreakFreezeUseCase, built on the shop repository directly; it also adds streak
        // posting, the streak modal cache and the saved state handle.
        16 -> DradaLiaShopViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
            viewModelCImpl.getShopFreezesUseCase(), viewModelCImpl.buyMissStreakFreezeUseCase(),
            viewModelCImpl.postNewStreakUseCase(), viewModelCImpl.seenStreakModalUseCase())
        17 -> ShopFreezesViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getShopFreezesUseCase(), viewModelCImpl.buyFreezeUseCase())
        // Ids 18 and 39 both take stripePayment() from the singleton component; id 18 pairs it
        // with the gems listing use case.
        18 -> SolleTixViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getShopGemsUseCase(), singletonCImpl.stripePayment())
        // The analytics bus comes last here, as it does for ids 30, 34, 35 and 50. Most other
        // branches pass it first.
        19 -> LeaderboardViewModel(viewModelCImpl.getLeaderboardUseCase(), viewModelCImpl.clearPreLeaderboardLeagueUseCase(),
            viewModelCImpl.getAuthenticationStatusUseCase(),
            singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus)
        // Five use cases besides the bus. The learning path use case and the separately passed
        // activity status use case are distinct objects, as traced at getLearningPathUseCase.
        20 -> LearningPathViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getLearningPathUseCase(), viewModelCImpl.proceedLearningPathStepUseCase(),
            viewModelCImpl.getUserActivityStatusUseCase(), viewModelCImpl.isLoginUseCase(),
            viewModelCImpl.updateTransitionShownUseCase())
        21 -> OptionalUpdateViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getUserActivityStatusUseCase(), viewModelCImpl.getAuthenticationStatusUseCase(),
            ViewModelCImpl.getSavedStateHandle(viewModelCImpl))
        22 -> MelbeRiaViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            activityRetainedCImpl.provideTaskSessionStoreProvider.get() as TaskStateHolder)
        23 -> MultipleChoiceViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            activityRetainedCImpl.provideTaskSessionStoreProvider.get() as TaskStateHolder)
        24 -> SelmeZaViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            activityRetainedCImpl.provideTaskSessionStoreProvider.get() as TaskStateHolder)
        25 -> PreferencesViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getSettingsUseCase(), viewModelCImpl.toggleVibrationSettingUseCase(),
            viewModelCImpl.toggleSoundEffectSettingUseCase())
        26 -> PrivacyPolicyViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getPrivacyPolicyUseCase())
        // triggerVibrateEffectUseCase comes from the singleton component here and in branch 34.
        // The profile details input is the 15-object composite traced at getProfileDetailsUseCase.
        27 -> ProfileViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getProfileDetailsUseCase(), viewModelCImpl.isLoginUseCase(),
            singletonCImpl.triggerVibrateEffectUseCase(), viewModelCImpl.readProfileNotificationUseCase())
        28 -> BookmarksViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getBookmarksUseCase(), viewModelCImpl.deleteBookmarkUseCase())
        29 -> FavoritesViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getFavoritesUseCase(), viewModelCImpl.deleteFavoriteUseCase())
        30 -> ListeningIntroViewModel(viewModelCImpl.getIntroPageInfoUseCase(),
            singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus)
        31 -> LanraRexRecitationsViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.saveRecitationUseCase(), viewModelCImpl.getRecitationListUseCase())
        // The only branch besides ids 0, 2 and 3 that passes nothing but the analytics bus.
        32 -> SearchViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus)
        33 -> LoadPageViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.searchQueryUseCase())
        // Four inputs, two of them built by factory methods that each create two objects: the
        // intro check with its set-seen use case, and the progress gate with its checker.
        34 -> LanraRexIntroViewModel(viewModelCImpl.isSeenIntroUseCase(), viewModelCImpl.checkShowProgressToastUseCase(),
            singletonCImpl.triggerVibrateEffectUseCase(),
            singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus)
        // Id 35 has the widest set of inputs: network state, surah loading, the audio player
        // manager cast from its singleton provider, progress read and post, bookmark and favorite
        // toggles, the current recitation and the analytics bus. A wrongly typed audio player
        // binding throws ClassCastException here.
        35 -> LanraRexViewModel(viewModelCImpl.networkStatusHelper(), viewModelCImpl.getSurahUseCase(),
            singletonCImpl.provideAudioPlayerManagerProvider.get() as AudioPlayerManager,
            viewModelCImpl.postQuranProgressStateUseCase(), viewModelCImpl.getQuranProgressStateUseCase(),
            viewModelCImpl.toggleBookmarkUseCase(), viewModelCImpl.toggleFavoriteUseCase(),
            viewModelCImpl.getRecitationUseCase(),
            singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus)
        // checkEmailUseCase has the same type here as in branch 47, but each branch builds its own
        // instance.
        36 -> RegisterViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.registerUseCase(), viewModelCImpl.checkEmailUseCase(),
            viewModelCImpl.registerWithGoogleUseCase())
        37 -> LessonSummaryViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.checkShowDailyStreakOrMilestoneUseCase(),
            activityRetainedCImpl.provideTaskSessionStoreProvider.get() as TaskStateHolder)
        38 -> SettingsViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.logoutUseCase(), viewModelCImpl.isLoginUseCase())
        // Combines the saved state handle, the shop data use case (also the base of the three shop
        // listing wrappers) and the payment accessor shared with id 18.
        39 -> ShopViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            ViewModelCImpl.getSavedStateHandle(viewModelCImpl), viewModelCImpl.getShopUseCase(),
            singletonCImpl.stripePayment())
        40 -> GarteTorViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
            viewModelCImpl.getLoginPromotePageInfoUseCase())
        41 -> LoginViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.loginUseCase(), viewModelCImpl.loginWithGoogleUseCase())
        // Besides the bus, the session tracker is also cast from a singleton provider; a binding
        // of another type throws ClassCastException when this branch runs.
        42 -> StartupViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getUserStateUseCase(), viewModelCImpl.getAuthenticationStatusUseCase(),
            viewModelCImpl.getAnonymousTokenAndSaveUseCase(), viewModelCImpl.getAppVersionConfigUseCase(),
            singletonCImpl.sentryManagerProvider.get() as AnalyticsSessionTracker)
        43 -> IntroViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getIntroQuestionsUseCase(), viewModelCImpl.submitIntroQuestionsUseCase())
        // Nine arguments: the bus, the saved state handle, five lesson use cases over the learning
        // path repository (the start one carries the energy chain traced at startLessonUseCase),
        // the task state holder and contentRenderers from the singleton.
        44 -> TaskViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
            viewModelCImpl.startLessonUseCase(), viewModelCImpl.answerTaskUseCase(),
            viewModelCImpl.quitLessonUseCase(), viewModelCImpl.skipTaskUseCase(),
            viewModelCImpl.updateLessonUseCase(),
            activityRetainedCImpl.provideTaskSessionStoreProvider.get() as TaskStateHolder,
            singletonCImpl.contentRenderers())
        45 -> TermsOfServiceViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getTermsOfServiceUseCase())
        46 -> UnitListViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getUnitListUseCase())
        // Passes the handle first, then the bus, the email update dependencies and the email
        // check.
        47 -> VerifyEmailViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
            singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.requestVerifyEmailLinkUseCase(), viewModelCImpl.checkEmailUseCase())
        48 -> WelcomeViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            viewModelCImpl.getWelcomePageInfoUseCase())
        49 -> OrderedListViewModel(singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus,
            activityRetainedCImpl.provideTaskSessionStoreProvider.get() as TaskStateHolder)
        // The branch for id 50, the highest assigned id; any id above it or below 0 falls to the
        // else branch.
        50 -> XpRankDetailsViewModel(viewModelCImpl.getXpRankDetailsUseCase(),
            singletonCImpl.provideEventHandlerProvider.get() as AnalyticsEventBus)
        else -> throw AssertionError(id)
      }
      // For every field in this class, T is ViewModel. An id outside 0–50 never gets here, because
      // the else branch throws an AssertionError that carries the id.
      return result as T
    }
  }
}
