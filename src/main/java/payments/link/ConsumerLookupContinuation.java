/*
 * Holds the resume state of LinkRepository.lookupConsumer, including a forceRefresh flag and a
 * repository reference that this class does not write. Resuming saves the result and sets the top
 * bit of label.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.lookupConsumer
public final class ConsumerLookupContinuation extends ContinuationImpl {
    public LinkRepository repository;
    public final LinkRepository owner;
    public Object result;
    public int label;
    public boolean forceRefresh;

    public ConsumerLookupContinuation(LinkRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The four object arguments are null and the flag is false; this object is the
        // continuation. A result other than the suspended marker goes through Delegates.unwrap.
        Object lookupConsumer = owner.lookupConsumer(null, null, null, null, false, this);
        return lookupConsumer == CoroutineSingletons.COROUTINE_SUSPENDED ? lookupConsumer : Delegates.unwrap(lookupConsumer);
    }

}
