/*
 * Subclass that hands its constructor argument straight to the superclass constructor.
 */
package J4;

public class a_2 extends h_2 {
    public a_2(t_2 run) {
        super(run);
    }
}
