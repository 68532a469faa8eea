/*
 * Holds the resume state of LinkRepository.createSession: a ConsentAction mode, the strings email,
 * phone, country, name and token, and the repository. This class does not write them.
 * invokeSuspend saves the result, flags label and calls createSession again.
 */
package payments.link;

import consent.ConsentAction;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.createSession
public final class CreateSessionContinuation extends ContinuationImpl {
    public CreateSessionContinuation(LinkRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;

    }

    public final LinkRepository owner;

    public LinkRepository repository;
    public ConsentAction mode;
    public String email, phone, country, name, token;
    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Five nulls and this object; the suspended marker is returned as is, anything else is
        // unwrapped.
        Object accountFetch = owner.createSession(null, null, null, null, null, this);
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }
}
