package app.ui.util;

import com.dortalor.sdk.ik_sdk.session.FcmTokenTask;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CoroutineScope;

/**
 * A task completion listener over a coroutine scope; kind 3 hands the FCM token task to
 * FcmTokenTask.onTokenComplete.
 */
public final class CompletionListener implements OnCompleteListener {
    public final CoroutineScope scope;
    public final int kind;

    public CompletionListener(CoroutineScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        FcmTokenTask.onTokenComplete(this.scope, task);
    }
}
