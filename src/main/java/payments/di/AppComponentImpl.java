/*
 * Wires a dependency graph for a Google Pay launcher flow from the application, debug flag, two
 * keys, product usage, launcher config and analytics. The public constructor casts its inputs and
 * delegates to the private one. The private constructor wraps plain values with yg.d_2.a and
 * derived factories with yg.c_2.b, and chains the results so that later providers take earlier
 * ones as inputs. The chain ends in paymentLauncherFactoryProvider, which combines context,
 * config, logger, reporting and analytics.
 */
package payments.di;

import android.app.Application;
import android.content.Context;

import com.stripe.android.googlepaylauncher.l_2;

import fe.n_2;

import java.util.Set;

import re.y_2;

public final class AppComponentImpl {
    /**
     * Exposes the component itself through a field, so code holding only the field value can reach
     * the same instance.
     */
    public final AppComponentImpl self = this;
    public final Nh.a_2 publishableKeyProvider;
    public final Nh.a_2 stripeAccountIdProvider;
    public final Context context;
    public final Set productUsage;
    public final yg.d_2 launcherConfigFactory;
    public final yg.d_2 contextFactory;
    public final yg.i_2 clientProvider;
    public final yg.i_2 workContextProvider;
    public final yg.i_2 loggerProvider;
    public final yg.d_2 publishableKeyFactory;
    public final yg.d_2 stripeAccountIdFactory;
    public final yg.d_2 analyticsFactory;
    public final yg.i_2 analyticsRequestFactoryProvider;
    public final n_2 requestExecutor;
    public final yg.i_2 paymentLauncherFactoryProvider;

    public AppComponentImpl(de.d_2 coroutineContextModule, de.a_2 loggingModule, Application application,
            Boolean debug, y_2 publishableKey, y_2 stripeAccountId, Set productUsage, l_2.d_2 config,
            Pd.a_2 analytics) {
        // The casts require the application to be a Context and both y_2 keys to be Nh.a_2
        // instances, otherwise construction fails with ClassCastException.
        this(coroutineContextModule, loggingModule, (Context) application, debug, (Nh.a_2) publishableKey,
                (Nh.a_2) stripeAccountId, productUsage, config, analytics);
    }

    private AppComponentImpl(de.d_2 coroutineContextModule, de.a_2 loggingModule, Context context, Boolean debug,
            Nh.a_2 publishableKeyProvider, Nh.a_2 stripeAccountIdProvider, Set<String> productUsage,
            l_2.d_2 config, Pd.a_2 analytics) {
        this.publishableKeyProvider = publishableKeyProvider;
        this.stripeAccountIdProvider = stripeAccountIdProvider;
        this.context = context;
        this.productUsage = productUsage;
        // Wraps the bound instances and memoizes the providers built on top of them
        launcherConfigFactory = yg.d_2.a(config);
        contextFactory = yg.d_2.a(context);
        // This local provider is used only as an input to clientProvider and is not kept as a
        // field.
        yg.i_2 contextBasedProvider = yg.c_2.b(new re.f_2(contextFactory));
        clientProvider = yg.c_2.b(new ClientFactory(launcherConfigFactory, contextBasedProvider));
        workContextProvider = yg.c_2.b(new de.f_2(coroutineContextModule));
        yg.d_2 debugFactory = yg.d_2.a(debug);
        // The logger provider depends on the debug flag, so debugFactory must be created before
        // it.
        loggerProvider = yg.c_2.b(new de.c_2(loggingModule, debugFactory));
        publishableKeyFactory = yg.d_2.a(publishableKeyProvider);
        stripeAccountIdFactory = yg.d_2.a(stripeAccountIdProvider);
        analyticsFactory = yg.d_2.a(analytics);
        // Analytics requests combine both key factories with the launcher config and analytics, so
        // all four must already exist at this point.
        analyticsRequestFactoryProvider = yg.c_2.b(new Pd.l_2(publishableKeyFactory, stripeAccountIdFactory,
                launcherConfigFactory, analyticsFactory));
        // The request executor is built directly rather than through yg.c_2.b, and only
        // reportingProvider receives it.
        requestExecutor = new n_2(loggerProvider, workContextProvider);
        yg.d_2 productUsageFactory = yg.d_2.a(productUsage);
        // Keep this order: each provider is built from values created above it, and Java rejects
        // reading a blank final field or local variable before it is assigned.
        yg.i_2 contextKeyUsageProvider = yg.c_2.b(new Qe.c_2(contextFactory, publishableKeyFactory,
                productUsageFactory));
        yg.i_2 reportingProvider = yg.c_2.b(new kf.l_2(requestExecutor, contextKeyUsageProvider));
        paymentLauncherFactoryProvider = yg.c_2.b(new com.stripe.android.googlepaylauncher.d_2(contextFactory,
                launcherConfigFactory, loggerProvider, reportingProvider, analyticsFactory));
    }
}
