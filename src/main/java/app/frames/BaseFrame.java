/*
 * Frame subclass that keeps an immutable reason string next to the fin flag.
 */
package app.frames;

import framing.Frame;

public class BaseFrame extends Frame {
    public final String reason;

    public BaseFrame(boolean fin, String reason) {
        super(fin);
        this.reason = reason;
    }
}
