/*
 * Builds the provider graph behind a payment view model, entirely in the constructor. Caller
 * values (application, payment and customer configs, an optional integer, a SavedStateHandle)
 * become fixed-instance providers, then each factory is created from providers built before it,
 * ending with viewModelProvider. Several singleton providers (the disabled flag, the CustomerSheet
 * set, the constant provider) go to many factories, so they all share one source. Every field is
 * final and assigned once, so the assignment order is what links the graph together.
 */
package inject;

import networking.ProfileSaver;
import networking.RepositoryFactory;

import viewmodel.ViewModelFactory;

import launcher.InteractorFactory;
import launcher.LauncherFactory;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import payments.CustomerConfig;
import payments.PaymentConfig;
import payments.PaymentFlowFactory;
import payments.PaymentViewModelFactory;

import app.common.DataFactory;
import connectivity.DataStore;
import dependencies.InstanceFactory;
import dependencies.ProviderList;
import dependencies.SingleCheck;
import dependencies.ValueProvider;
import modules.PaymentsFactory;
import modules.PaymentsModule;
import results.ResultHandler;
import app.payments.PaymentSettingsFactory;

public final class ViewModelComponent2 {
  public final InstanceFactory applicationProvider;

  public final AyatFrameButtonTextUpdater appModule;

  public final InstanceFactory configProvider;

  public final InstanceFactory argsProvider;

  public final BooleanWrapperProvider flagProvider;

  public final ResourcesFactory resourcesProvider;

  public final AppTheme dataModule;

  public final RepositoryFactory repositoryFactory;

  public final DataStore dataStore;

  public final ProfileSaver paymentRepository;

  public final ComposableScreenI networkModule;

  public final PaymentSettingsFactory paymentController;

  public final AyatFrameButtonRowUpdater pollingModule;

  public final LoadPageViewModel defaultsStore;

  public final InteractorFactory interactorFactory;

  public final InstanceFactory launcherProvider;

  public final LauncherFactory launcherFactory;

  public final ResultHandler resultHandler;

  public final ViewModelFactory viewModelFactory;

  public final ValueProvider viewModelProvider;

  /**
   * Passes all arguments except the trailing int to the private constructor unchanged.
   */
  public ViewModelComponent2(
      PaymentsModule paymentsModule,
      Application applicationParam,
      PaymentConfig paymentConfigParam,
      Integer optionalParam,
      CustomerConfig customerConfigParam,
      SavedStateHandle savedStateHandleParam,
      int i1) {
    this(
        paymentsModule,
        applicationParam,
        paymentConfigParam,
        optionalParam,
        customerConfigParam,
        savedStateHandleParam);
  }

  // Wires every provider of the view model graph.
  private ViewModelComponent2(
      PaymentsModule paymentsModule,
      Application applicationParam,
      PaymentConfig paymentConfigParam,
      Integer optionalParam,
      CustomerConfig customerConfigParam,
      SavedStateHandle savedStateHandleParam) {
    // Caller values are wrapped first, because appModule, resourcesProvider and the network module
    // all take applicationProvider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.appModule = new AyatFrameButtonTextUpdater(applicationProvider);
    this.configProvider = InstanceFactory.create(paymentConfigParam);
    this.argsProvider = InstanceFactory.create(customerConfigParam);
    // This singleton always yields false, so flagProvider produces the wrapper for false; the same
    // singleton feeds the j_2 object below.
    DisabledFlagProvider disabledFlagProvider = DisabledFlagProvider.InstanceHolder.instance;
    this.flagProvider = new BooleanWrapperProvider(disabledFlagProvider);
    this.resourcesProvider = new ResourcesFactory(applicationProvider);
    this.dataModule = new AppTheme(appModule);
    CustomerSheetSetProvider customerSheetSetProvider = CustomerSheetSetProvider.InstanceHolder.instance;
    // It must come before ProfileSaver, which takes it along with dataStore; reading these final
    // fields before they are assigned would not compile.
    this.repositoryFactory =
        new RepositoryFactory(
            resourcesProvider,
            dataModule,
            customerSheetSetProvider);
    ConstantProvider constantProvider = ConstantProvider.InstanceHolder.instance;
    this.dataStore = new DataStore(flagProvider, constantProvider);
    this.paymentRepository =
        new ProfileSaver(
            resourcesProvider,
            dataModule,
            constantProvider,
            customerSheetSetProvider,
            repositoryFactory,
            dataStore,
            flagProvider);
    this.networkModule = new ComposableScreenI(applicationProvider, appModule);
    this.paymentController =
        new PaymentSettingsFactory(dataStore, networkModule, constantProvider);
    this.pollingModule = new AyatFrameButtonRowUpdater(appModule);
    // defaultsStore joins networkModule and dataStore and goes to five later factories, so it must
    // be built before all of them.
    this.defaultsStore = new LoadPageViewModel(networkModule, dataStore);
    AyatTextComponents textComponents = new AyatTextComponents(appModule);
    FalseProvider falseProvider = FalseProvider.InstanceHolder.instance;
    this.interactorFactory =
        new InteractorFactory(
            paymentRepository,
            defaultsStore,
            falseProvider,
            dataModule,
            textComponents);
    // Built from the same disabled-flag and CustomerSheet set singletons, then wrapped in i_2 and
    // held as a fixed instance.
    final com.stripe.android.payments.paymentlauncher.j_2 injectParamsBuilder =
        new com.stripe.android.payments.paymentlauncher.j_2(disabledFlagProvider, customerSheetSetProvider);
    this.launcherProvider =
        InstanceFactory.create(
            new com.stripe.android.payments.paymentlauncher.i_2(injectParamsBuilder));
    // optionalParam may be null, so it goes through createNullable instead of create.
    InstanceFactory optionalProvider = InstanceFactory.createNullable(optionalParam);
    this.launcherFactory =
        new LauncherFactory(
            interactorFactory, launcherProvider, optionalProvider, appModule);
    int count = ProviderList.count;
    // launcherFactory is the only provider added; the list and the builder's collection providers
    // then go to ResultHandler.
    ProviderList.Builder builder = new ProviderList.Builder(1, 0, null);
    List providers = builder.providers;
    providers.add(launcherFactory);
    ProviderList providerList = new ProviderList(providers, builder.collectionProviders, null);
    this.resultHandler = new ResultHandler(providerList);
    InstanceFactory savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
    this.viewModelFactory =
        new ViewModelFactory(
            resultHandler, savedStateHandleProvider, defaultsStore);
    // paymentsModule is used only here.
    PaymentsFactory paymentsFactory =
        new PaymentsFactory(paymentsModule, resourcesProvider, flagProvider, defaultsStore);
    StatusProvider statusProvider = StatusProvider.InstanceHolder.instance;
    DataFactory dataFactory = DataFactory.FactoryHolder.instance;
    PaymentFlowFactory flowFactory =
        new PaymentFlowFactory(
            pollingModule, paymentsFactory, statusProvider, dataFactory, defaultsStore, constantProvider);
    NullProvider nullProvider = NullProvider.InstanceHolder.instance;
    DefaultConfigProvider defaultConfigProvider = DefaultConfigProvider.InstanceHolder.instance;
    // Only this last factory goes through SingleCheck.provider, and it takes in most of the
    // providers built above.
    this.viewModelProvider =
        SingleCheck.provider(
            new PaymentViewModelFactory(
                applicationProvider,
                nullProvider,
                appModule,
                configProvider,
                argsProvider,
                flagProvider,
                paymentRepository,
                paymentController,
                defaultConfigProvider,
                pollingModule,
                viewModelFactory,
                flowFactory,
                defaultsStore));
  }
}
