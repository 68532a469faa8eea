/*
 * On invoke, returns the child of LoadPageViewModel.ROOT_PACKAGE named by the stored AppTheme's
 * className.
 */
package builtins;

import functions.ComposeNodeFactory;

import java.util.Set;

public class ClassNamesProvider implements ComposeNodeFactory {
    public final AppTheme storage;

    public ClassNamesProvider(AppTheme storage) {
        this.storage = storage;
    }

    @Override
    final public Object invoke() {
        Set all = AppTheme.ALL;
        return LoadPageViewModel.ROOT_PACKAGE.child(storage.className);
    }
}
