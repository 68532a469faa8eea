/*
 * Holds the suspended locals and progress label of LoadPageViewModel.copyChannel between
 * suspensions. On resume, it re-enters that function with itself so the saved fields are restored.
 */
package app.pool;

import continuation.ContinuationImpl;
import coroutines.Continuation;
import io.ktor.utils.io.G_2;
import io.ktor.utils.io.s_2;

public final class CopyContinuation extends ContinuationImpl {
    public Object L$0;
    public s_2 L$1;
    public G_2 L$2;
    public long J$0;
    public Object result;
    public int label;

    public CopyContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the call as a resumption, so copyChannel reads its state from
        // this object and ignores the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return LoadPageViewModel.copyChannel(null, null, null, null, 0L, this);
    }
}
