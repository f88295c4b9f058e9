/*
 * Coroutine body that reads every chat from the repository's coreDao and returns the rows as a
 * list. invoke first calls create to get a new instance bound to the given continuation, then runs
 * that instance's invokeSuspend with the unit value. The body finishes without suspending.
 */
package app.ui.util;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ChatListLoader extends SuspendLambdaBase implements TwoArgLambda {
    public final ChatDataRepository repository;

    public ChatListLoader( ChatDataRepository chatDataRepository,  Continuation completion) {
        super(2, completion);
        this.repository = chatDataRepository;
    }

    @Override
    public final Object invoke( Object scope,  Object completion) {
        return ((ChatListLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final  Continuation create( Object obj,  Continuation completion) {
        return new ChatListLoader(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
         Object suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed value before any query runs.
        ResultHelper.throwOnFailure(obj);
        return CollectionUtils.toList(this.repository.coreDao.getAllChat());
    }
}
