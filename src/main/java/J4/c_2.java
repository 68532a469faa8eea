/*
 * Callback interface; b_2.a calls b with a widget and the record to fill.
 */
package J4;

public interface c_2 {
    void a();

    void b(I4.f_2 widget, b_2.a_2 measure);
}
