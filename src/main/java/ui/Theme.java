/*
 * Two themes, each carrying a fixed code: Dark 1, Light 2.
 */
package ui;

public enum Theme {
    Dark(1), Light(2);

    public final int code;

    Theme(int code) {
        this.code = code;
    }
}
