/*
 * Collects the inputs for the payment component as public mutable fields, all null until assigned.
 * The int constructor argument is ignored.
 */
package payments.di;

import android.app.Application;

import com.stripe.android.googlepaylauncher.l_2;

import java.util.Set;

import re.y_2;

public final class AppComponentBuilder {
    public Application application;
    public Boolean debug;
    public y_2 publishableKey;
    public y_2 stripeAccountId;
    public Set productUsage;
    public l_2.d_2 config;
    public Pd.a_2 analytics;

    public AppComponentBuilder(int ignored) {
        this();
    }

    private AppComponentBuilder() {}
}
