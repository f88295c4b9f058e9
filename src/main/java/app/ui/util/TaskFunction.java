package app.ui.util;

import com.dortalor.sdk.ik_sdk.session.FcmTokenTask;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

/**
 * A value read from a completed task; kind 0 is the FCM token (FcmTokenTask.tokenResult).
 */
public final class TaskFunction implements Function0<Object> {
    public final Task task;
    public final int kind;

    public TaskFunction(Task task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return FcmTokenTask.tokenResult(this.task);
    }
}
