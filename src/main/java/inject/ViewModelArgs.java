/*
 * Mutable holder for the values a view model is built from; every field starts null and is set
 * from outside.
 */
package inject;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import payments.CustomerConfig;
import payments.PaymentConfig;

public final class ViewModelArgs {
    public Application application;

    public PaymentConfig paymentConfig;

    public Integer optionalValue;

    public CustomerConfig customerConfig;

    public SavedStateHandle savedStateHandle;

    /**
     * The int argument is ignored; all fields stay null.
     */
    public ViewModelArgs(int i) {
        this();
    }

    private ViewModelArgs() {}
}
