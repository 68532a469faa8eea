/*
 * Suspend lambda that serializes a captured UserStateLocalDTO and writes the bytes to a captured
 * output stream. create rebinds both captured values to a new continuation, and invoke runs that
 * copy. invokeSuspend encodes and writes in a single step with no suspension point.
 */
package app.userstorage;

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.OutputStream;

public final class UserStateWriterImpl extends SuspendLambda implements Function2 {
    public final OutputStream $outputStream;
    public final UserStateLocalDTO $userState;

    public UserStateWriterImpl(OutputStream outputStream, UserStateLocalDTO userState, Continuation continuation) {
        super(2, continuation);
        this.$outputStream = outputStream;
        this.$userState = userState;
    }

    /**
     * Throws the given Throwable unchanged. The cast to an inferred type parameter lets checked
     * exceptions such as IOException leave a method that does not declare them. The return type
     * exists only so call sites can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new UserStateWriterImpl(this.$outputStream, this.$userState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((UserStateWriterImpl) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is rethrown before any bytes are produced or written.
            ResultKt.throwOnFailure(result);
            // The DTO's own serializer drives Ij.b_2.d, and gj.z_2.l turns that output into the
            // byte array.
            byte[] bytes = gj.z_2.l(Ij.b_2.d.b((Dj.k_2) UserStateLocalDTO.Companion.serializer(), this.$userState));
            // The whole array goes out in one write; the stream is neither flushed nor closed
            // here.
            this.$outputStream.write(bytes);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
