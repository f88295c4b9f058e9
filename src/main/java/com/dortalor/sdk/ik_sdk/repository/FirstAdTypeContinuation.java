/*
 * Keeps the state of a suspended FirstAdRepository.getFirstAdType call (label, last result and two
 * repository references) and, when resumed, hands itself back to that method.
 */
package com.dortalor.sdk.ik_sdk.repository;

import app.ui.util.BaseContinuation;
import app.ui.util.Completion;

public final class FirstAdTypeContinuation extends BaseContinuation {
    public int label;
    public final FirstAdRepository owner;
    public Object result;
    public FirstAdRepository lastAdType;
    public FirstAdRepository fetchedAdType;

    public FirstAdTypeContinuation(FirstAdRepository firstAdRepository, Completion continuation) {
        super(continuation);
        this.owner = firstAdRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so getFirstAdType can read it from this
        // object.
        this.result = obj;
        // Flags the label so the suspended call resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.getFirstAdType(this);
    }
}
