/*
 * On invoke, returns the child of LoadPageViewModel.ROOT_PACKAGE named by the stored AppTheme's
 * packageName. The AppTheme is fixed at construction.
 */
package builtins;

import functions.ComposeNodeFactory;

import java.util.Set;

public class PackageNamesProvider implements ComposeNodeFactory {

    final public   AppTheme storage;

        public PackageNamesProvider(AppTheme storage) {
            this.storage = storage;
        }

        @Override
        final public Object invoke() {
            Set all = AppTheme.ALL;
            return LoadPageViewModel.ROOT_PACKAGE.child(storage.packageName);
        }

}
