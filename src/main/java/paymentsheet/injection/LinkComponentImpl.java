/*
 * Wires the Link component's object graph in a single constructor. Each raw input is wrapped in a
 * ValueProvider. Each service gets a provider built from the providers it depends on, so every
 * provider must be created before any provider that consumes it. Most service providers are
 * wrapped in ScopedProvider. The public constructor forwards to the private one with a null
 * Integer.
 */
package paymentsheet.injection;

import account.AccountCoordinatorProvider;
import account.AccountManagerProvider;
import analytics.AnalyticsReporterProvider;
import api.LinkApiProvider;
import attestation.AttestationConfigProvider;
import cards.CardDataProvider;
import confirmation.ConfirmationProvider;
import email.EmailSourceProvider;
import functions.Callback;
import inject.Provider2;
import inject.ProviderSet;
import inject.ScopedProvider;
import inject.ValueProvider;
import interactor.InteractorProvider;
import launcher.LauncherArgsProvider;
import launcher.LauncherFactoryProvider;
import link.LinkCallback;
import link.LinkConfig;
import navigation.NavigatorProvider;
import networking.NetworkClientProvider;
import reporting.EventReporterProvider;
import repository.ApiOptionsProvider;
import repository.ApiRepositoryProvider;
import screens.ScreenSetProvider;
import storage.StorageProvider;
import viewmodel.ViewModelFactoryProvider;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.model.LinkAccount;

import java.util.List;

public final class LinkComponentImpl implements LinkComponent {
  /**
   * config and savedStateHandle are kept both as raw fields and inside their ValueProvider
   * wrappers.
   */
  public final LinkConfig config;
  public final SavedStateHandle savedStateHandle;
  public final ValueProvider savedStateHandleFactory;
  public final Provider2 linkAccountHolderProvider;
  public final ValueProvider configFactory;
  public final ValueProvider applicationFactory;
  public final ValueProvider cardFactoryInstance;
  public final ValueProvider bankFactoryInstance;
  public final ValueProvider contextFactory;
  public final Provider2 dispatcherProvider;
  public final Provider2 paymentSheetSetProvider;
  public final ApiOptionsProvider apiOptionsProvider;
  public final Provider2 booleanFalseProvider;
  public final Provider2 booleanConfigProvider;
  public final Provider2 networkModuleProvider;
  public final Provider2 apiRepositoryProvider;
  public final Provider2 contextHolderProvider;
  public final Provider2 localeProvider;
  public final Provider2 analyticsReporterProvider;
  public final Provider2 linkApiProvider;
  public final Provider2 configProvider;
  public final Provider2 confirmationProvider;
  public final AccountManagerProvider accountManagerProvider;
  public final Provider2 accountManager;
  public final Provider2 attestationProvider;
  public final Provider2 cardDataProvider;
  public final Provider2 emailSourceProvider;
  public final Provider2 applicationScopeProvider;
  public final Provider2 accountCoordinatorProvider;
  public final ValueProvider selfFactory;
  public final AccountManagerBinding accountManagerBinding;
  public final LauncherArgsProvider launcherArgsProvider;
  public final ValueProvider paymentLauncherFactory;
  public final ValueProvider integerFactory;
  public final LauncherFactoryProvider launcherFactoryProvider;
  public final NavigatorProvider navigatorProvider;
  public final ViewModelFactoryProvider viewModelFactoryProvider;
  public final Provider2 eventReporterProvider;
  public final Provider2 interactorProvider;
  public final Provider2 linkViewModelProvider;

  public LinkComponentImpl(LinkConfig config, LinkCallback cardFactory, LinkCallback bankFactory,
      Application appContext, SavedStateHandle savedStateHandle, Application application,
      Boolean isReturningUser, LinkAccount linkAccount) {
    // The Integer passed here is null, so integerFactory is built through
    // ValueProvider.ofNullable, and the launcher factory receives a provider of null.
    this(config, cardFactory, bankFactory, appContext, savedStateHandle, null, application,
        isReturningUser, linkAccount);
  }

  private LinkComponentImpl(LinkConfig config, Callback cardFactory, Callback bankFactory,
      Context appContext, SavedStateHandle savedStateHandle, Integer integer,
      Application application, Boolean isReturningUser, LinkAccount linkAccount) {
    this.config = config;
    this.savedStateHandle = savedStateHandle;
    this.savedStateHandleFactory = ValueProvider.of(savedStateHandle);
    // linkAccount and integer are the only inputs wrapped with ofNullable; every other input goes
    // through ValueProvider.of.
    ValueProvider linkAccountFactory = ValueProvider.ofNullable(linkAccount);
    // The account holder combines the saved-state factory with the account factory, so both must
    // exist before it is built.
    this.linkAccountHolderProvider = ScopedProvider.of(
        new CombinedSourceProvider(savedStateHandleFactory, linkAccountFactory));
    this.configFactory = ValueProvider.of(config);
    this.applicationFactory = ValueProvider.of(application);
    this.cardFactoryInstance = ValueProvider.of(cardFactory);
    this.bankFactoryInstance = ValueProvider.of(bankFactory);
    this.contextFactory = ValueProvider.of(appContext);
    // These shared providers come from InstanceHolder singletons and take no inputs, so they do
    // not depend on any provider built above.
    this.dispatcherProvider = ScopedProvider.of(DispatcherProvider.InstanceHolder.instance);
    this.paymentSheetSetProvider = ScopedProvider.of(PaymentSheetSetProvider.InstanceHolder.instance);
    // apiOptionsProvider is not wrapped in ScopedProvider. The same instance is passed to the
    // repository, confirmation and event reporter providers.
    this.apiOptionsProvider = new ApiOptionsProvider(contextFactory, cardFactoryInstance,
        paymentSheetSetProvider);
    this.booleanFalseProvider = ScopedProvider.of(BooleanFalseProvider.InstanceHolder.instance);
    // This wraps booleanFalseProvider, so the Boolean the logger is built from comes from
    // BooleanFalseProvider, whose get returns false.
    this.booleanConfigProvider = ScopedProvider.of(new BooleanConfigProvider(booleanFalseProvider));
    // The network client stays local and unscoped. It is reached only through
    // networkModuleProvider, which the repository, analytics reporter, confirmation, card data and
    // event reporter providers take.
    NetworkClientProvider networkClientProvider = new NetworkClientProvider(booleanConfigProvider,
        dispatcherProvider);
    this.networkModuleProvider = ScopedProvider.of(new NetworkModuleProvider(networkClientProvider));
    this.apiRepositoryProvider = ScopedProvider.of(
        new ApiRepositoryProvider(contextFactory, cardFactoryInstance, dispatcherProvider,
            paymentSheetSetProvider, apiOptionsProvider, networkModuleProvider,
            booleanConfigProvider));
    this.contextHolderProvider = ScopedProvider.of(
        new ContextHolderProvider(booleanConfigProvider, dispatcherProvider));
    this.localeProvider = ScopedProvider.of(LocaleProvider.InstanceHolder.instance);
    // The analytics request provider is local: only analyticsReporterProvider holds it.
    Provider2 analyticsRequestProvider = ScopedProvider.of(
        new AnalyticsRequestProvider(contextFactory, cardFactoryInstance));
    this.analyticsReporterProvider = ScopedProvider.of(
        new AnalyticsReporterProvider(networkModuleProvider, analyticsRequestProvider));
    // linkApiProvider takes the repository, context holder, locale and analytics providers, so it
    // must be built after all of them.
    this.linkApiProvider = ScopedProvider.of(
        new LinkApiProvider(applicationFactory, cardFactoryInstance, bankFactoryInstance,
            apiRepositoryProvider, contextHolderProvider, dispatcherProvider, localeProvider,
            analyticsReporterProvider));
    this.configProvider = ScopedProvider.of(ConfigProvider.InstanceHolder.instance);
    this.confirmationProvider = ScopedProvider.of(
        new ConfirmationProvider(networkModuleProvider, apiOptionsProvider,
            analyticsReporterProvider, dispatcherProvider, booleanConfigProvider, configProvider));
    // accountManagerProvider is kept in two forms. The raw one goes to accountManagerBinding. The
    // ScopedProvider wrapper, accountManager, goes to the coordinator, navigator, interactor and
    // view model providers.
    this.accountManagerProvider = new AccountManagerProvider(linkAccountHolderProvider,
        configFactory, linkApiProvider, confirmationProvider, analyticsReporterProvider);
    this.accountManager = ScopedProvider.of(accountManagerProvider);
    AttestationConfigProvider attestationConfig = new AttestationConfigProvider(configFactory,
        booleanConfigProvider);
    this.attestationProvider = ScopedProvider.of(new AttestationProvider(attestationConfig));
    this.cardDataProvider = ScopedProvider.of(
        new CardDataProvider(contextFactory, networkModuleProvider));
    this.emailSourceProvider = ScopedProvider.of(new EmailSourceProvider(configFactory));
    this.applicationScopeProvider = ScopedProvider.of(
        new ApplicationScopeProvider(applicationFactory));
    // storageProvider is unscoped and used only by the account coordinator provider.
    StorageProvider storageProvider = new StorageProvider(applicationFactory);
    this.accountCoordinatorProvider = ScopedProvider.of(
        new AccountCoordinatorProvider(emailSourceProvider, accountManager,
            applicationScopeProvider, analyticsReporterProvider, storageProvider));
    // selfFactory wraps this component, and LinkViewModelProvider is its only consumer.
    this.selfFactory = ValueProvider.of(this);
    this.accountManagerBinding = new AccountManagerBinding(accountManagerProvider);
    // The launcher args get a provider of true, unlike the confirmation, network and payment
    // launcher wiring, which use the false provider. booleanTrueProvider is local and used only
    // here.
    Provider2 booleanTrueProvider = ScopedProvider.of(BooleanTrueProvider.InstanceHolder.instance);
    this.launcherArgsProvider = new LauncherArgsProvider(apiRepositoryProvider,
        analyticsReporterProvider, booleanTrueProvider, cardFactoryInstance, bankFactoryInstance);
    // The payment launcher provider takes the false flag and the PaymentSheet product set. The
    // factory built from it is wrapped as a fixed value.
    com.stripe.android.payments.paymentlauncher.j_2 paymentLauncherProvider =
        new com.stripe.android.payments.paymentlauncher.j_2(booleanFalseProvider,
            paymentSheetSetProvider);
    this.paymentLauncherFactory = ValueProvider.of(
        new com.stripe.android.payments.paymentlauncher.i_2(paymentLauncherProvider));
    this.integerFactory = ValueProvider.ofNullable(integer);
    Provider2 resourcesProvider = ScopedProvider.of(new ResourcesProvider(contextFactory));
    this.launcherFactoryProvider = new LauncherFactoryProvider(launcherArgsProvider,
        paymentLauncherFactory, integerFactory, resourcesProvider);
    this.navigatorProvider = new NavigatorProvider(accountManager);
    int count = ProviderSet.count;
    // The builder's providers list receives exactly three entries, in this order: the account
    // manager binding, the launcher factory and the navigator. The ProviderSet then joins that
    // list with the builder's collection providers.
    ProviderSet.Builder setBuilder = new ProviderSet.Builder(3, 0, null);
    List providers = setBuilder.providers;
    providers.add(accountManagerBinding);
    providers.add(launcherFactoryProvider);
    providers.add(navigatorProvider);
    ProviderSet providerSet = new ProviderSet(providers, setBuilder.collectionProviders, null);
    // The screen set feeds viewModelFactoryProvider, together with the saved-state and analytics
    // reporter providers.
    ScreenSetProvider screenSetProvider = new ScreenSetProvider(providerSet);
    this.viewModelFactoryProvider = new ViewModelFactoryProvider(screenSetProvider,
        savedStateHandleFactory, analyticsReporterProvider);
    // The event reporter mode comes from EventReporterModeProvider, whose get always returns
    // Custom.
    Provider2 eventReporterModeProvider = ScopedProvider.of(
        EventReporterModeProvider.InstanceHolder.instance);
    this.eventReporterProvider = ScopedProvider.of(
        new EventReporterProvider(eventReporterModeProvider, networkModuleProvider,
            apiOptionsProvider, configProvider, dispatcherProvider));
    this.interactorProvider = ScopedProvider.of(
        new InteractorProvider(emailSourceProvider, accountCoordinatorProvider,
            applicationScopeProvider, accountManager, configFactory, analyticsReporterProvider,
            dispatcherProvider));
    ValueProvider isReturningUserFactory = ValueProvider.of(isReturningUser);
    // The view model provider comes last because it takes nine providers built above, including
    // selfFactory, the view model factory and the interactor.
    this.linkViewModelProvider = ScopedProvider.of(
        new LinkViewModelProvider(selfFactory, viewModelFactoryProvider, accountManager,
            linkAccountHolderProvider, eventReporterProvider, configFactory, interactorProvider,
            savedStateHandleFactory, isReturningUserFactory));
  }
}
