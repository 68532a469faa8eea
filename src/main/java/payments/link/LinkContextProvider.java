/*
 * Provider that on each get takes a Context from the wrapped provider and returns it inside a new
 * LinkContextHolder.
 */
package payments.link;

import android.content.Context;
import di.Provider2;

public final class LinkContextProvider implements Provider2 {

    public final Provider2 contextProvider;

    public LinkContextProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        return new LinkContextHolder(context);
    }
}
