package app.ui.util;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that returns all chats as a list. It has no suspension point, so it finishes in
 * one invokeSuspend call.
 */
public final class ChatListLoader extends SuspendLambdaBase implements TwoArgLambda {
    public final ChatDataRepository repository;

    public ChatListLoader( ChatDataRepository chatDataRepository,  ContinuationHandle completion) {
        super(2, completion);
        this.repository = chatDataRepository;
    }

    @Override
    public final Object invoke( Object scope,  Object completion) {
        // Each invoke builds a new instance bound to the given continuation.
        return ((ChatListLoader) create((CoroutineScope) scope, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final  ContinuationHandle create( Object obj,  ContinuationHandle completion) {
        return new ChatListLoader(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
         SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any work is done.
        ResultHelper.throwOnFailure(obj);
        return CollectionUtils.toList(this.repository.coreDao.getAllChat());
    }
}
