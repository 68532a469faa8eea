/*
 * Wires the app's object graph as a Dagger Hilt singleton component. It builds repositories, data
 * sources, use cases and HTTP clients from the application context and a database module, and
 * hands them to the application and to child component builders. Fifteen shared objects sit in
 * lateinit provider fields, each a DoubleCheck wrapping a SwitchingProvider whose id picks one
 * branch of SwitchingProvider.get, so each is created on its first get() and then reused. Every
 * other factory method builds a fresh chain of objects on each call and reaches shared state only
 * through those providers, the lazily built Room database and the DataStore extensions read from
 * the context. The init block must run initialize before any provider field is read.
 */
package ai.melrorex.android

import ai.melrorex.android.data.setting.repository.SettingRepository
import android.media.MediaPlayer
import android.os.Vibrator
import app.quran.listening.core.local.room.di.RoomAppDatabase
import io.ktor.client.engine.okhttp.OkHttp
import com.google.firebase.messaging.FirebaseMessaging
import androidx.credentials.CredentialManager
import stub.googlesignin.GoogleSignInStandIn
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.config.remote.ApiEndpoints as LearningPathRemoteService
import app.config.remote.LearningPathRepository as LearningPathRemoteSource
import ir.evvozo.android.core.preferences.auth.AuthLocalPreferences
import ir.evvozo.android.core.preferences.auth.AuthLocalPreferencesImpl
import app.client.ListeningClientSetup
import fcm.FcmTokenManager as AyatFirebase
import app.auth4.RefreshTokenUseCase as GetAccessTokenUseCase
import app.auth4.SignOutUseCase as GetRefreshTokenUseCase
import app.auth4.DeleteAccountUseCase as GetUserIdUseCase
import profileremote.ProfileRemoteSource
import app.helpsupport.ProfileRemoteService
import profile.ProfileRepositoryImpl
import app.network.request.NetworkRequestExecutor
import network2.ApiCaller
import auth.AuthRepository as AuthRemoteSource
import auth.AuthRemoteService
import auth2.AuthRepository2 as AuthRepositoryImpl
import app.auth2.SaveAuthLocalStatus as AuthLocalSource
import network.response.AuthRepository as BookmarkRemoteSource
import network.response.AuthRemoteService as ResponseMapper
import network.repository.RepositoryImpl as BookmarkRepositoryImpl
import ir.evvozo.android.core.preferences.config.ConfigLocalPreferencesImpl
import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import app.config.ConfigPreferencesHolder as ConfigLocalSource
import app.api.ApiServiceHolder as ConfigRemoteSource
import app.config2.ConfigRepositoryImpl
import dagger.internal.Preconditions
import ir.evvozo.android.core.preferences.auth.AuthLocalTokenDataStore
import ir.evvozo.android.core.preferences.config.BaseUrlDataStore
import listeningstore.LanraRexDataStore
import settings.SettingsLocalSerializer as SettingsDataStore
import listeningsettingsstore.ListeningSettingsDataStore
import ir.evvozo.android.core.preferences.userState.UserStateDataStore
import app.auth.FeedbackEffectPlayer
import effectusecase.PlaySoundEffectUseCase
import effectusecase.TriggerVibrateEffectUseCase
import app.startup.StartupUseCases as MelrorexLanraRex
import app.analytics.AnalyticsSessionTracker as SentryManager
import app.analytics.ContextHolder as AnalyticsEventHandler
import analytics.AnalyticsEventBus
import fcm.di.FcmTokenManagerFactory as AyatFirebaseFactory
import fcm.di.FirebaseMessagingProvider
import app.client.HttpClientSetup
import search.GetSearchItemsUseCase as GetJuzListUseCase
import io.ktor.client.HttpClient as KtorClient
import local.JuzDao as QuranJuzDao
import authprefs.AuthPreferencesModule
import configprefs.ConfigPreferencesModule
import settingprefs.SettingPreferencesModule
import database.DispatcherModule as LocalModule
import database.RoomAppDatabaseProvider
import eventhandle.EventHandleModule
import userstateprefs.UserStatePreferencesModule
import paymentdi.PaymentModule
import listeningprefs.LanraRexPreferencesModule
import javax.inject.Provider as Provider2
import dagger.internal.DoubleCheck as ScopedProvider
import googleauth.GoogleIdOptionFactory
import identity.GoogleIdentityManager
import imageloading.AppImageLoader
import app.imageloader.ImageLoaderFactory
import app.player.AudioPlayerManager
import settingdi.SettingRepositoryFactory
import settingdi.VibratorFactory
import settingdi.MediaPlayerPreparedListener
import app.config2.GetTanzilUrlUseCase
import app.data.RemoteDataRepository as ShopRepositoryImpl
import app.repository.DefaultRepository as LanraRexRepositoryImpl
import intro.IntroRepositoryImpl
import data.repository.SearchRepositoryImpl
import app.search.SearchRepository as SearchRemoteSource
import app.search.SearchService as SearchResponseMapper
import app.quran.LanraRexRepository as LanraRexRemoteSource
import app.quran.ConfigService as LanraRexService
import app.listening.LanraRexStatus as LanraRexLocalSource
import app.preferences.LanraRexPreferences
import app.preferences.LanraRexPreferencesImpl
import recitationremote.LanraRexRemoteDataSource
import recitationremote.ListeningResponseMapper
import recitationrepo.ListeningRepositoryImpl
import app.intro.remote.IntroRemoteService
import introremote.IntroRemoteSource
import leaderboardremote.LeaderboardRemoteService
import leaderboardremote.LeaderboardRemoteSource
import leaderboard.LeaderboardRepositoryImpl
import app.learning.lesson.LessonRepositoryImpl as LearningPathRepositoryImpl
import app.network.LogRepository as LogRemoteSource
import app.network.LogService
import app.signin.data.RemoteSignInRepository
import app.task.model.QuestionType
import app.task.ui.renderers.ContentRenderers
import question.AudioLongTextQuestionRenderer
import question.AudioQuestionRenderer
import domain.logging.PostLogEventUseCase
import domain.logging.SendLogEventUseCase as UpdateFcmTokenUseCase
import app.shop.repo.ShopPackRemoteSource as ShopRemoteService
import app.shop.repo.ShopRepository as ShopRemoteSource
import app.state2.StripePayment
import payment.StripePaymentImpl
import app.fennerel.local.UserStateReader as UserStateLocalSource
import app.fennerel.remote.UserStatusRepository as UserStateRemoteService
import app.fennerel.remote.UserStateRepository as UserStateRemoteSource
import app.userstate.flow.UserStateRepository as UserStatePreferences
import app.userstate.flow.DataStoreUserStateRepository as UserStatePreferencesImpl
import app.async.FreezeRepositoryImpl as UserStateRepositoryImpl
import search.SearchItemMapper
import local.LocalDataSource as SearchLocalSourceImpl
import listeningsettinglocal.SettingLocalSource
import listeningsetting.SettingRepositoryImpl
import e8.RecitationRepository as SettingRemoteSource
import e8.SettingService
import app.settings.flow.SettingsFlowProvider
import feature.settings.SettingsProvider as SettingsPreferences
import feature.settings.SettingsRepository as SettingsPreferencesImpl
import ir.evvozo.android.core.preferences.setting.SettingsLocalPreferences
import ir.evvozo.android.core.preferences.setting.SettingsLocalPreferencesImpl

/**
 * Takes ten module instances. The application-context module is read on every context lookup, and
 * the local module is read when the database is first built.
 */
internal class SingletonCImpl(
  
  private val applicationContextModule: ApplicationContextModule,
  
  private val authPreferencesModule: AuthPreferencesModule,
  
  private val configPreferencesModule: ConfigPreferencesModule,
  
  private val eventHandleModule: EventHandleModule,
  
  private val localModule: LocalModule,
  
  private val paymentModule: PaymentModule,
  
  private val lanraRexPreferencesModule: LanraRexPreferencesModule,
  
  private val settingPreferencesModule2: listeningsettingprefs.SettingPreferencesModule,
  
  private val settingPreferencesModule: SettingPreferencesModule,
  
  private val userStatePreferencesModule: UserStatePreferencesModule,
) : AyatApplication_HiltComponents.SingletonC() {
  /**
   * Self-reference handed to every SwitchingProvider and child builder. Kotlin runs property
   * initializers and init blocks in source order, so this is already assigned when initialize
   * passes it on.
   */
  private val singletonCImpl: SingletonCImpl = this

  /**
   * First of the fifteen shared-object slots. Each is lateinit and typed Provider<Any>, so every
   * reader casts get() to a concrete type, and a wrong cast fails only at run time with
   * ClassCastException.
   */
  internal lateinit var provideMelrorexLanraRexProvider: Provider2<Any>

  internal lateinit var provideLogEventHandlerProvider: Provider2<Any>

  internal lateinit var provideAyatFirebaseProvider: Provider2<Any>

  internal lateinit var effectManagerProvider: Provider2<Any>

  internal lateinit var provideKtorHttpClientListeningProvider: Provider2<Any>

  internal lateinit var settingRepositoryProvider: Provider2<Any>

  internal lateinit var provideVibrateProvider: Provider2<Any>

  internal lateinit var provideFirebaseMessagingProvider: Provider2<Any>

  internal lateinit var provideKtorHttpClientProvider: Provider2<Any>

  internal lateinit var provideEventHandlerProvider: Provider2<Any>

  internal lateinit var sentryManagerProvider: Provider2<Any>

  internal lateinit var provideImageLoaderProvider: Provider2<Any>

  internal lateinit var settingRepositoryListeningProvider: Provider2<Any>

  internal lateinit var provideAudioPlayerManagerProvider: Provider2<Any>

  internal lateinit var provideMediaPlayerProvider: Provider2<Any>

  /**
   * initialize runs here, before the roomAppDatabaseInstance delegate declared further down has
   * been created. Nothing reached from initialize may touch the database; the wiring only stores
   * providers and creates no objects.
   */
  init {

    this.initialize(applicationContextModule, authPreferencesModule, configPreferencesModule,
        eventHandleModule, localModule, paymentModule, lanraRexPreferencesModule,
        settingPreferencesModule2, settingPreferencesModule, userStatePreferencesModule)

  }

  /**
   * Gives each provider field a DoubleCheck around a SwitchingProvider with a fixed id. The
   * assignment order need not follow the ids, because no get() runs here. A provider that depends
   * on another (id 0 on id 1, id 6 on ids 7 and 8, id 11 on id 12) resolves it only when first
   * asked, and by then every field is set.
   */
  private fun initialize(applicationContextModule: ApplicationContextModule,
      authPreferencesModule: AuthPreferencesModule, configPreferencesModule: ConfigPreferencesModule,
      eventHandleModule: EventHandleModule, localModule: LocalModule, paymentModule:
      PaymentModule, lanraRexPreferencesModule: LanraRexPreferencesModule, settingPreferencesModule2:
      listeningsettingprefs.SettingPreferencesModule, settingPreferencesModule: SettingPreferencesModule, userStatePreferencesModule:
      UserStatePreferencesModule) {
    // DoubleCheck.provider keeps the first result of get(). The FirebaseMessaging from branch 1 is
    // therefore fetched once and then returned to both authRepositoryImpl and branch 0.
    this.provideFirebaseMessagingProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 1))
    this.provideKtorHttpClientProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 2))
    this.provideAyatFirebaseProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 0))
    this.sentryManagerProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 3))
    this.provideMelrorexLanraRexProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl,
        4))
    this.provideVibrateProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 7))
    this.provideMediaPlayerProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 8))
    // Ids 6, 7 and 8 form one chain: the setting repository built by branch 6 receives the
    // Vibrator of id 7 and the MediaPlayer of id 8. All sound and vibration effects therefore
    // share one player and one vibrator.
    this.settingRepositoryProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 6))
    // Id 5's effect player takes two use cases that each read settingRepositoryProvider, so both
    // point at the same id-6 repository instance.
    this.effectManagerProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 5))
    this.provideImageLoaderProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 9))
    // Id 10 is a second HTTP client, separate from id 2. apiHandler2 wraps it for the bookmark,
    // search and setting remote sources and for lanraRexRemoteSource2.
    this.provideKtorHttpClientListeningProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl,
        10))
    this.provideLogEventHandlerProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 12))
    // Id 11's event bus reads provider 12 when it is built, so the bus and any direct reader of
    // provideLogEventHandlerProvider share one handler.
    this.provideEventHandlerProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl, 11))
    this.settingRepositoryListeningProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl,
        13))
    this.provideAudioPlayerManagerProvider = ScopedProvider.provider(SwitchingProvider(singletonCImpl,
        14))
  }

  /**
   * Returns a new builder on each call and passes this component along, so child components reach
   * the same cached providers.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
    return ActivityRetainedComponentBuilderImpl(singletonCImpl, 0)
  }

  /**
   * Same pattern as the retained builder: a new service builder per call over this component.
   */
  override fun serviceComponentBuilder(): ServiceComponentBuilder {
    return ServiceComponentBuilderImpl(singletonCImpl, 0)
  }

  override fun injectAyatApplication(ayatApplication: AyatApplication) {
    injectAyatApplication2(ayatApplication)
  }

  /**
   * The executor is new on every call, but the id-2 client under it is shared. This client serves
   * the auth, config, intro, leaderboard, learning path, log, profile, shop and user state remote
   * sources, and lanraRexRemoteSource.
   */
  fun apiHandler(): NetworkRequestExecutor = NetworkRequestExecutor(provideKtorHttpClientProvider.get() as KtorClient)

  /**
   * Same pattern over the id-10 client. The bookmark, search and setting remote sources and
   * lanraRexRemoteSource2 use it.
   */
  fun apiHandler2(): ApiCaller = ApiCaller(provideKtorHttpClientListeningProvider.get() as KtorClient)

  /**
   * Builds a new preferences object per call over the auth-token DataStore extension. Branch 2
   * also passes one into the main client's setup.
   */
  fun authLocalPreferences(): AuthLocalPreferences = AuthLocalPreferencesImpl(dataStoreOfAuthLocalTokenDTO())

  fun authLocalSource(): AuthLocalSource = AuthLocalSource(authLocalPreferences())

  fun authRemoteService(): AuthRemoteService = AuthRemoteService(configLocalPreferences())

  fun authRemoteSource(): AuthRemoteSource = AuthRemoteSource(apiHandler(), authRemoteService())

  /**
   * One call builds three parts. authRemoteSource() makes a new executor on the shared id-2 client
   * and a new AuthRemoteService over fresh config preferences. authLocalSource() makes fresh auth
   * preferences. Only the FirebaseMessaging is cached. Each of the three use cases below calls
   * this, so each gets its own repository object.
   */
  fun authRepositoryImpl(): AuthRepositoryImpl = AuthRepositoryImpl(authRemoteSource(),
      authLocalSource(), provideFirebaseMessagingProvider.get() as FirebaseMessaging)

  fun bookmarkRemoteSource(): BookmarkRemoteSource = BookmarkRemoteSource(apiHandler2(),
      ResponseMapper())

  fun bookmarkRepositoryImpl(): BookmarkRepositoryImpl = BookmarkRepositoryImpl(bookmarkRemoteSource())

  /**
   * Most remote services take a fresh instance of this, each reading through the same
   * BaseUrlDataStore extension on the application context.
   */
  fun configLocalPreferences(): ConfigLocalPreferences = ConfigLocalPreferencesImpl(dataStoreOfBaseUrlLocalDTO())

  fun configLocalSource(): ConfigLocalSource = ConfigLocalSource(configLocalPreferences())

  fun configRemoteSource(): ConfigRemoteSource = ConfigRemoteSource(apiHandler())

  /**
   * Pairs the remote source on the id-2 client with local config preferences. getTanzilUrlUseCase
   * wraps it, and branch 4 builds that use case into the startup object.
   */
  fun configRepositoryImpl(): ConfigRepositoryImpl =
      ConfigRepositoryImpl(configRemoteSource(), configLocalSource())

  /** The task screen's question-body renderers, by question type. */
  fun contentRenderers(): ContentRenderers = ContentRenderers(mapOf(
      QuestionType.AUDIO to AudioQuestionRenderer(),
      QuestionType.AUDIO_LONG_TEXT to AudioLongTextQuestionRenderer()))

  /**
   * Credential Manager's Google sign-in is the stand-in (stubs/googlesignin); a new one is made on
   * each call.
   */
  fun credentialManager(): CredentialManager = GoogleSignInStandIn()

  /**
   * The with block brings the dataStore extension declared in AuthLocalTokenDataStore into scope
   * on the application context. The five functions below follow the same pattern. The object named
   * in with(...) alone decides which store is read, so swapping it points a preferences class at a
   * different store without any compile error.
   */
  fun dataStoreOfAuthLocalTokenDTO() = with(AuthLocalTokenDataStore) { ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule).dataStore }

  fun dataStoreOfBaseUrlLocalDTO() = with(BaseUrlDataStore) { ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule).dataStore }

  fun dataStoreOfLanraRexLocalDTO() = with(LanraRexDataStore) { ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule).dataStore }

  /**
   * This store backs the id-6 setting repository, through settingsLocalPreferences and
   * settingLocalSource. The next function's store backs the id-13 repository instead.
   */
  fun dataStoreOfSettingsLocalDTO() = with(SettingsDataStore) { ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule).dataStore }

  fun dataStoreOfSettingsLocalDTO2() = with(ListeningSettingsDataStore) { ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule).dataStore }

  fun dataStoreOfUserStateLocalDTO() = with(UserStateDataStore) { ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule).dataStore }

  /**
   * Returns the one cached id-5 player. The first call also builds the setting repository,
   * vibrator and media player behind it.
   */
  override fun effectManager(): FeedbackEffectPlayer = effectManagerProvider.get() as FeedbackEffectPlayer

  fun getAccessTokenUseCase(): GetAccessTokenUseCase = GetAccessTokenUseCase(authRepositoryImpl())

  /**
   * Always returns an empty set, so no Boolean value is contributed for this binding.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getDisableFragmentGetContextFix(): Set<Boolean> {
    return emptySet()
  }

  /**
   * This is a property getter, so each read builds a new use case, search repository and data
   * sources. Only the HTTP client and the Room database under them are shared.
   */
  override val juzListUseCase: GetJuzListUseCase get() = GetJuzListUseCase(searchRepositoryImpl(),
      SearchItemMapper())

  fun getRefreshTokenUseCase(): GetRefreshTokenUseCase = GetRefreshTokenUseCase(authRepositoryImpl())

  fun getTanzilUrlUseCase(): GetTanzilUrlUseCase = GetTanzilUrlUseCase(configRepositoryImpl())

  fun getUserIdUseCase(): GetUserIdUseCase = GetUserIdUseCase(authRepositoryImpl())

  /**
   * Builds a new manager per call, around a new credentialManager() result and a fresh
   * GoogleIdOptionFactory.create() value.
   */
  override fun googleIdentityManager(): GoogleIdentityManager = GoogleIdentityManager(credentialManager(),
      GoogleIdOptionFactory.create())

  override fun imageLoader(): AppImageLoader = provideImageLoaderProvider.get() as AppImageLoader

  /**
   * Fills four application fields. Reading the id-0 provider first also creates id 1, plus the
   * update and access-token use cases used inside branch 0. The access-token use case assigned
   * here is a separate new object; the other three fields are cached singletons. The caller
   * discards the returned instance.
   */
  private fun injectAyatApplication2(instance: AyatApplication): AyatApplication {
    instance.ayatFirebaseMessaging = provideAyatFirebaseProvider.get() as AyatFirebase
    instance.sentryManager = sentryManagerProvider.get() as SentryManager
    instance.getAccessTokenUseCase = getAccessTokenUseCase()
    instance.melrorexLanraRex = provideMelrorexLanraRexProvider.get() as MelrorexLanraRex
    return instance
  }

  /**
   * Intro, leaderboard, learning path, log, profile, shop and user state below share one shape,
   * all new on every call. A service over fresh config preferences feeds a remote source that
   * pairs it with apiHandler(), and a repository wraps that source; user state also adds a local
   * source.
   */
  fun introRemoteService(): IntroRemoteService = IntroRemoteService(configLocalPreferences())

  fun introRemoteSource(): IntroRemoteSource = IntroRemoteSource(apiHandler(), introRemoteService())

  fun introRepositoryImpl(): IntroRepositoryImpl = IntroRepositoryImpl(introRemoteSource())

  fun leaderboardRemoteService(): LeaderboardRemoteService = LeaderboardRemoteService(configLocalPreferences())

  fun leaderboardRemoteSource(): LeaderboardRemoteSource =
      LeaderboardRemoteSource(apiHandler(), leaderboardRemoteService())

  fun leaderboardRepositoryImpl(): LeaderboardRepositoryImpl =
      LeaderboardRepositoryImpl(leaderboardRemoteSource())

  fun learningPathRemoteService(): LearningPathRemoteService = LearningPathRemoteService(configLocalPreferences())

  fun learningPathRemoteSource(): LearningPathRemoteSource =
      LearningPathRemoteSource(learningPathRemoteService(), apiHandler())

  fun learningPathRepositoryImpl(): LearningPathRepositoryImpl =
      LearningPathRepositoryImpl(learningPathRemoteSource())

  fun logRemoteSource(): LogRemoteSource = LogRemoteSource(apiHandler(), logService())

  /**
   * Returns a RemoteSignInRepository over the log remote source. postLogEventUseCase and
   * updateFcmTokenUseCase each build their own.
   */
  fun logRepositoryImpl(): RemoteSignInRepository = RemoteSignInRepository(logRemoteSource())

  fun logService(): LogService = LogService(configLocalPreferences())

  /**
   * Both effect use cases read the cached id-6 repository. Whichever is called first builds that
   * repository, the vibrator and the media player.
   */
  fun playSoundEffectUseCase(): PlaySoundEffectUseCase = PlaySoundEffectUseCase(settingRepositoryProvider.get() as SettingRepository)

  /**
   * New use case per call. getUserIdUseCase() brings its own fresh AuthRepositoryImpl chain.
   */
  override fun postLogEventUseCase(): PostLogEventUseCase = PostLogEventUseCase(logRepositoryImpl(), getUserIdUseCase())

  fun profileRemoteService(): ProfileRemoteService = ProfileRemoteService(configLocalPreferences())

  fun profileRemoteSource(): ProfileRemoteSource = ProfileRemoteSource(apiHandler(),
      profileRemoteService())

  fun profileRepositoryImpl(): ProfileRepositoryImpl = ProfileRepositoryImpl(profileRemoteSource())

  /**
   * Every call reads from the single lazily built database. Dagger's Preconditions.checkNotNull
   * throws NullPointerException on a null DAO, so the failure surfaces here rather than later in a
   * search.
   */
  fun quranJuzDao(): QuranJuzDao {
    val dao = roomAppDatabase().quranJuzDao()
    Preconditions.checkNotNull(dao)
    return dao
  }

  /**
   * Preferences over the LanraRexDataStore extension, wrapped in a local source.
   * lanraRexRepositoryImpl pairs it with the remote source on the id-2 client.
   */
  fun lanraRexLocalSource(): LanraRexLocalSource = LanraRexLocalSource(lanraRexPreferences())

  fun lanraRexPreferences(): LanraRexPreferences = LanraRexPreferencesImpl(dataStoreOfLanraRexLocalDTO())

  fun lanraRexRemoteSource(): LanraRexRemoteSource =
      LanraRexRemoteSource(apiHandler(), lanraRexService())

  /**
   * A second LanraRex remote chain, on the id-10 client with a new ListeningResponseMapper per
   * call. It feeds lanraRexRepositoryImpl2.
   */
  fun lanraRexRemoteSource2(): LanraRexRemoteDataSource =
      LanraRexRemoteDataSource(apiHandler2(), ListeningResponseMapper())

  fun lanraRexRepositoryImpl(): LanraRexRepositoryImpl =
      LanraRexRepositoryImpl(lanraRexRemoteSource(), lanraRexLocalSource())

  fun lanraRexRepositoryImpl2(): ListeningRepositoryImpl = ListeningRepositoryImpl(lanraRexRemoteSource2())

  fun lanraRexService(): LanraRexService = LanraRexService(configLocalPreferences())

  /**
   * Goes through buildDatabase once, on the first call. This class keeps the result, so every
   * quranJuzDao() request, and every search repository built, shares the same database.
   */
  private val roomAppDatabaseInstance: RoomAppDatabase by lazy {
    // Kotlin's lazy defaults to synchronized mode, so two threads asking at once still build one
    // database. buildDatabase runs on whichever thread asks first.
    RoomAppDatabaseProvider.buildDatabase(localModule,
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
  }

  fun roomAppDatabase(): RoomAppDatabase = roomAppDatabaseInstance

  /**
   * searchRepositoryImpl builds this local source, over the shared DAO, and a remote source on the
   * id-10 client, both fresh each call.
   */
  fun searchLocalSourceImpl(): SearchLocalSourceImpl = SearchLocalSourceImpl(quranJuzDao())

  fun searchRemoteSource(): SearchRemoteSource = SearchRemoteSource(apiHandler2(),
      SearchResponseMapper())

  fun searchRepositoryImpl(): SearchRepositoryImpl =
      SearchRepositoryImpl(searchRemoteSource(), searchLocalSourceImpl())

  /**
   * There are two settings local chains. This one wraps SettingsLocalPreferences for the id-6
   * repository; the next wraps the second settings store for the id-13 repository. Swapping them
   * would point each repository at the other store.
   */
  fun settingLocalSource(): SettingsFlowProvider = SettingsFlowProvider(settingsLocalPreferences())

  fun settingLocalSource2(): SettingLocalSource = SettingLocalSource(settingsLocalPreferences2())

  /**
   * New SettingService per call. The remote source runs on the id-10 client.
   */
  fun settingRemoteSource(): SettingRemoteSource = SettingRemoteSource(apiHandler2(),
      SettingService())

  fun settingsLocalPreferences(): SettingsLocalPreferences = SettingsLocalPreferencesImpl(dataStoreOfSettingsLocalDTO())

  fun settingsLocalPreferences2(): SettingsPreferences = SettingsPreferencesImpl(dataStoreOfSettingsLocalDTO2())

  fun shopRemoteService(): ShopRemoteService = ShopRemoteService(configLocalPreferences())

  fun shopRemoteSource(): ShopRemoteSource = ShopRemoteSource(shopRemoteService(), apiHandler())

  fun shopRepositoryImpl(): ShopRepositoryImpl = ShopRepositoryImpl(shopRemoteSource())

  /**
   * New StripePaymentImpl per call over the application context; nothing here caches it.
   */
  fun stripePayment(): StripePayment = StripePaymentImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

  fun triggerVibrateEffectUseCase(): TriggerVibrateEffectUseCase = TriggerVibrateEffectUseCase(settingRepositoryProvider.get() as SettingRepository)

  /**
   * Built like postLogEventUseCase, from a fresh log repository and a fresh user-id use case.
   * Branch 0 passes one into the FCM token manager.
   */
  fun updateFcmTokenUseCase(): UpdateFcmTokenUseCase = UpdateFcmTokenUseCase(logRepositoryImpl(), getUserIdUseCase())

  fun userStateLocalSource(): UserStateLocalSource = UserStateLocalSource(userStatePreferences())

  fun userStatePreferences(): UserStatePreferences = UserStatePreferencesImpl(dataStoreOfUserStateLocalDTO())

  fun userStateRemoteService(): UserStateRemoteService =
      UserStateRemoteService(configLocalPreferences())

  fun userStateRemoteSource(): UserStateRemoteSource =
      UserStateRemoteSource(userStateRemoteService(), apiHandler())

  /**
   * Pairs the remote source on the id-2 client with a local source over the UserStateDataStore
   * extension. The repository and both sources are new on every call.
   */
  fun userStateRepositoryImpl(): UserStateRepositoryImpl =
      UserStateRepositoryImpl(userStateRemoteSource(), userStateLocalSource())

  companion object {
    /** The application-context module, for the view-model component's context-taking factories. */
    @JvmStatic
    fun getApplicationContextModule(impl: SingletonCImpl): ApplicationContextModule = impl.applicationContextModule
  }

  // Creates the singleton dependency selected by [id].
  class SwitchingProvider(
    val singletonCImpl: SingletonCImpl,
    val id: Int,
  ) : Provider2<Any> {
    /**
     * Builds the object for id on every call; caching comes only from the DoubleCheck around it. A
     * SwitchingProvider made elsewhere and called directly creates a new object per get(). Ids
     * outside 0 to 14 reach the else branch and throw AssertionError carrying the id.
     */
    override fun `get`(): Any {
      when (id) {
        0 -> {
            // Reads provider 1, so asking for the FCM token manager also creates FirebaseMessaging
            // if nothing has yet. The update and access-token use cases are new objects built for
            // this one call.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val messaging = singletonCImpl.provideFirebaseMessagingProvider.get() as FirebaseMessaging
            val accessTokenUseCase = singletonCImpl.getAccessTokenUseCase()
            return AyatFirebaseFactory.createFcmTokenManager(context, messaging,
                singletonCImpl.updateFcmTokenUseCase(), accessTokenUseCase)
        }
        1 ->
            return FirebaseMessagingProvider.provideFirebaseMessaging()
        // Main client on the OkHttp engine. HttpClientSetup receives fresh auth and config
        // preferences and an integer argument.
        2 ->
            return KtorClient(OkHttp, HttpClientSetup(singletonCImpl.authLocalPreferences(), singletonCImpl.configLocalPreferences(), 0))
        3 ->
            return SentryManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
        // The startup object gets three use cases. The first two each build their own
        // AuthRepositoryImpl chain and the third a ConfigRepositoryImpl chain. They are created
        // once, because this branch runs once behind DoubleCheck.
        4 ->
            return MelrorexLanraRex(singletonCImpl.getAccessTokenUseCase(), singletonCImpl.getRefreshTokenUseCase(),
                singletonCImpl.getTanzilUrlUseCase())
        5 ->
            return FeedbackEffectPlayer(singletonCImpl.triggerVibrateEffectUseCase(), singletonCImpl.playSoundEffectUseCase())
        // Reads providers 7 and 8, so the repository and anything else that takes the MediaPlayer
        // share one player instance. settingLocalSource() is built fresh for this call.
        6 ->
            return SettingRepositoryFactory.createSettingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.settingLocalSource(), singletonCImpl.provideVibrateProvider.get() as Vibrator,
                singletonCImpl.provideMediaPlayerProvider.get() as MediaPlayer)
        7 ->
            return VibratorFactory.createVibrator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
        // Inside apply, this is the new MediaPlayer, so the listener is bound to the same player
        // it is registered on.
        8 ->
            return MediaPlayer().apply { setOnPreparedListener(MediaPlayerPreparedListener(this)) }
        9 ->
            return ImageLoaderFactory.createImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
        // Second client, configured by the ListeningClientSetup object rather than by per-call
        // preferences.
        10 ->
            return KtorClient(OkHttp, ListeningClientSetup)
        // Casts provider 12's result to the handler type; if branch 12 returned another type, this
        // cast would throw ClassCastException.
        11 ->
            return AnalyticsEventBus(singletonCImpl.provideLogEventHandlerProvider.get() as AnalyticsEventHandler)
        12 ->
            return AnalyticsEventHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
        // Uses the second settings local chain and a remote source on the id-10 client. It stays a
        // separate object from the id-6 SettingRepository.
        13 ->
            return SettingRepositoryImpl(singletonCImpl.settingLocalSource2(),
                singletonCImpl.settingRemoteSource())
        // One AudioPlayerManager per component, bound to the application context.
        14 ->
            return AudioPlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
        else -> throw AssertionError(id)
      }
    }
  }
}
