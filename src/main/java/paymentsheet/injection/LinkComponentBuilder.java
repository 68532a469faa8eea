/*
 * Holds a Link component's inputs as mutable public fields, each starting null: the config, two
 * callbacks, two Application references, the account, the saved state and the returning-user flag.
 * Only the int constructor is public, and it ignores its argument.
 */
package paymentsheet.injection;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.model.LinkAccount;

import link.LinkCallback;
import link.LinkConfig;

public final class LinkComponentBuilder {
  public LinkConfig config;
  public LinkCallback cardFactory;
  public LinkCallback bankFactory;
  public Application appContext;
  public LinkAccount linkAccount;
  public Application application;
  public SavedStateHandle savedStateHandle;
  public Boolean isReturningUser;

  private LinkComponentBuilder() {
  }

  public LinkComponentBuilder(int i) {
    this();
  }
}
