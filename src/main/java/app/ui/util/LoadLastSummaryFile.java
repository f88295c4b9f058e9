/*
 * Coroutine body taking a scope and a continuation; it reads the last summary-file record from the
 * repository's data-access object. invoke builds a fresh instance through create and runs its body
 * at once. The body makes no suspending call, so the query's value is returned directly.
 */
package app.ui.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class LoadLastSummaryFile extends SuspendLambdaBase implements SuspendFunction2 {
    public final ChatDataRepository repository;

    public LoadLastSummaryFile(ChatDataRepository chatDataRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = chatDataRepository;
    }

    @Override
    public final Continuation create(Object obj,Continuation continuation) {
        // Each run gets its own instance bound to the caller's continuation; only the repository
        // is carried over.
        return new LoadLastSummaryFile(repository, continuation);
    }

    @Override
    public final Object invoke(Object obj,Object obj2) {
        return ((LoadLastSummaryFile)create((CoroutineScope) obj,(Continuation) obj2)
        ).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Called on the resumed value before the query runs.
        ResultHelper.throwOnFailure(obj);
        return repository.dao.getLastSummaryFileDto();
    }
}
