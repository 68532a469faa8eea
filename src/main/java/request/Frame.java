/*
 * The constructor accepts a type, flags and a long id without storing any field.
 */
package request;

public class Frame {
    public Frame(int type, int flags, long id) {
    }
}
