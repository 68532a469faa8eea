/*
 * Factory that assigns a ModuleImpl, once, to the module field of a ComposableScreenI, and then
 * returns null.
 */
package builtins;

import functions.ComposeNodeFactory;

import impl.ModuleImpl;

public class BuiltInsModuleSetter implements ComposeNodeFactory {

    public final ModuleImpl module;
    public final ComposableScreenI builtIns;

    public BuiltInsModuleSetter(ComposableScreenI builtIns, ModuleImpl module) {
        this.builtIns = builtIns;
        this.module = module;
    }

    @Override
    final public Object invoke() {
        // A second assignment is refused with an AssertionError naming both modules, and the first
        // value stays in place.
        if (builtIns.module != null) {
            throw new AssertionError("Built-ins module is already set: "+builtIns.module+" (attempting to reset to "+module+")");
        }
        builtIns.module = module;
        return null;
    }
}
