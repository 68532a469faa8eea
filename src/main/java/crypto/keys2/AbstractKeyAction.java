/*
 * Gives subclasses one abstract, parameterless execute action to implement, with no shared state.
 */
package crypto.keys2;

public abstract class AbstractKeyAction {

    public abstract void execute();

}
