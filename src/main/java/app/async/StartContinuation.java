package app.async;

public final class StartContinuation extends Eh.c_2 {
    public Object result;
    public int label;
    public final FreezeRepositoryImpl repository;

    public StartContinuation(FreezeRepositoryImpl repository, Ch.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored here so start can read it once it regains control.
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this same object back lets start continue from the saved label instead of
        // beginning again.
        return this.repository.start(this);
    }
}
