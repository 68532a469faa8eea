/*
 * Function0 that hands back the body it was built with. The same body is returned whatever the
 * value of kind.
 */
package app.observer;

import io.ktor.utils.io.s_2;
import kotlin.jvm.functions.Function0;

public final class BodyProvider implements Function0 {
    public final int kind;
    public final s_2 body;

    public BodyProvider(s_2 body, int kind) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        s_2 body = this.body;
        switch (kind) {
            case 0:
                int i=AudioButtons.MODE;
                return body;
            default:
                return body;
        }
    }
}
