/*
 * Stateless ConstantMarker; the private constructor leaves INSTANCE as the only instance.
 */
package app.metadata;

public final class NoneConstant implements ConstantMarker {
    public static final NoneConstant INSTANCE = new NoneConstant();

    private NoneConstant() {
    }
}
