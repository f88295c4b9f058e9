/*
 * Packs many small deferred tasks into one Runnable. An int opcode chooses the task, and two
 * Object slots, target and payload, carry its inputs, which are cast to the types that task
 * expects, so a wrong pairing fails with a ClassCastException when run. The tasks cover
 * work-scheduler steps, executor helpers, video renderer messages, text field icon delegates,
 * reference cleanup, task completion, WebView teardown and LaTeX rendering. postRender supports
 * opcode 28 by building the drawable and posting it to the loader's handler.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Worker;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.internal.mlkit_common.zzw;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.common.MlKitException;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable {
    public final Object payload;
    public final Object target;
    public final int opcode;

    /**
     * The two general constructors take the same three values in opposite orders, so callers must
     * follow the order of the one they use.
     */
    public TaskRunnable(int n, Object target, Object payload) {
        this.opcode = n;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The WebView is captured now, so a later change to the container's field does not change
     * which view opcode 26 destroys.
     */
    public TaskRunnable(WebViewContainer container) {
        this.opcode = 26;
        this.target = container;
        this.payload = container.webView;
    }

    /**
     * As with the container constructor, the controller's WebView is captured at construction for
     * opcode 27.
     */
    public TaskRunnable(WebViewController controller) {
        this.opcode = 27;
        this.target = controller;
        this.payload = controller.webView;
    }

    public TaskRunnable(Object payload, Object target, int n) {
        this.payload = payload;
        this.target = target;
        this.opcode = n;
    }

    // The opcode selects which of the bundled tasks this runnable performs.
    @Override
    public final void run() {
        switch (opcode) {
            // Notifies the menu callback of a mode change. If the view in h is attached to a
            // window, it then shows the overflow popup when it is not already showing and has an
            // anchor, and stores a showing popup in t. v is set to null on every path.
            case 0: {
                androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) target;
                MenuItemsModel menu = presenter.c;
                if (menu != null) {
                    MenuModeCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                Object menuView = presenter.h;
                // A null window token means the view is detached, so no popup is shown.
                if (menuView != null && ((View) menuView).getWindowToken() != null) {
                    OverflowPopupHelper popupMenu = (OverflowPopupHelper) payload;
                    boolean popupExists = false;
                    if (popupMenu.isShowing()) {
                        popupExists = true;
                    } else if (popupMenu.anchorView != null) {
                        popupMenu.showPopup(0, 0, false, false);
                        popupExists = true;
                    }
                    if (popupExists) {
                        presenter.t = popupMenu;
                    }
                }
                presenter.v = null;
                return;
            }
            // Does nothing if the update task's future is already cancelled. Otherwise it blocks
            // on the payload for the foreground info and passes non-null info to a
            // ForegroundNotificationTask on the notifier's task thread; that task's future becomes
            // the result of the update task's future.
            case 11:
                if (!(((ForegroundUpdateTask) target).future.value instanceof CancelledState)) {
                    try {
                        ForegroundDetails result = (ForegroundDetails) ((SettableResult) payload).get();
                        if (result != null) {
                            WorkLogger logger = WorkLogger.get();
                            String tag = ForegroundUpdateTask.TAG;
                            logger.debug(tag, "Updating notification for " + ((ForegroundUpdateTask) target).workSpec.workerClassName);

                            SettableResult future = ((ForegroundUpdateTask) target).future;
                            ForegroundUpdater updater = ((ForegroundUpdateTask) target).foregroundUpdater;
                            Context context = ((ForegroundUpdateTask) target).context;
                            UUID uuid = ((ForegroundUpdateTask) target).worker.getId();
                            WorkForegroundNotifier notifier = (WorkForegroundNotifier) updater;
                            notifier.getClass();
                            SettableResult task = new SettableResult();
                            ForegroundNotificationTask notificationTask = new ForegroundNotificationTask(notifier, task, uuid, result, context);
                            notifier.taskExecutor.executeOnTaskThread(notificationTask);
                            future.setFuture(task);
                            return;
                        }
                        // This throw lands in the catch below, so missing info fails the task's
                        // future instead of escaping the thread.
                        throw new IllegalStateException("Worker was marked important (" + ((ForegroundUpdateTask) target).workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    catch (Throwable t) {
                        ((ForegroundUpdateTask) target).future.setException(t);
                    }
                }
                return;
            // Completes the payload future with the worker's foreground info, or with whatever
            // getForegroundInfo threw.
            case 5: {
                Object future = payload;
                try {
                    Worker worker = (Worker) target;
                    ForegroundDetails result = worker.getForegroundInfo();
                    ((SettableResult) future).set(result);
                }
                catch (Throwable t) {
                    ((SettableResult) future).setException(t);
                }
                return;
            }
            // Waits for the payload future first, then starts the worker and chains startWork's
            // future into resultFuture. A failure in either step fails resultFuture, and an
            // already cancelled resultFuture skips both.
            case 6:
                if (!(((WorkerRunner) target).resultFuture.value instanceof CancelledState)) {
                    try {
                        ((ListenableFuture) payload).get();
                        WorkLogger.get().debug(WorkerRunner.TAG, "Starting work for " + ((WorkerRunner) target).workSpec.workerClassName);
                        ((WorkerRunner) target).resultFuture.setFuture(((WorkerRunner) target).worker.startWork());
                    }
                    catch (Throwable t) {
                        ((WorkerRunner) target).resultFuture.setException(t);
                    }
                }
                return;
            // Reads the worker's final result. A null result is only logged and leaves result
            // unchanged; cancellation is logged at info level only when the logger level is 4 or
            // lower; other failures are logged as errors. onWorkFinished runs in the finally
            // block, so it is called on every outcome.
            case 7: {
                String workDescription = (String) payload;
                try {
                    WorkResult workResult = (WorkResult) ((WorkerRunner) target).resultFuture.get();
                    if (workResult == null) {
                        WorkLogger.get().error(WorkerRunner.TAG, ((WorkerRunner) target).workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                    } else {
                        WorkLogger.get().debug(WorkerRunner.TAG, ((WorkerRunner) target).workSpec.workerClassName + " returned a " + workResult + ".");
                        ((WorkerRunner) target).result = workResult;
                    }
                }
                catch (CancellationException cancellation) {
                    WorkLogger logger = WorkLogger.get();
                    String tag = WorkerRunner.TAG;
                    String message = workDescription + " was cancelled";
                    if (4 >= logger.level) {
                        Log.i(tag, message, cancellation);
                    }
                }
                catch (InterruptedException | ExecutionException failure) {
                    WorkLogger.get().errorWithThrowable(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", failure);
                }
                finally {
                    ((WorkerRunner) target).onWorkFinished();
                }
                return;
            }
            case 1:
                ((View) payload).setNestedScrollingEnabled(true);
                return;
            // Logs the spec id and then hands the payload WorkSpec to the wrapped scheduler.
            case 8: {
                WorkLogger logger = WorkLogger.get();
                String tag = DelayedWorkScheduler.TAG;
                logger.debug(tag, "Scheduling work " + ((WorkSpec) payload).id);
                ((DelayedWorkScheduler) target).scheduler.schedule((WorkSpec) payload);
                return;
            }
            // Under the processor lock, looks up the runner for the payload id, foreground map
            // first and enqueued map second, and copies out its WorkSpec. That lock is released
            // before the notifier lock is taken.
            case 9: {
                WorkSpec workSpecPtr = null;
                WorkProcessor processor = ((ActivityStarterNotifier) target).workManager.processor;
                String workSpecId = (String) payload;
                synchronized (processor.lock) {
                    WorkerRunner runner = (WorkerRunner) processor.foregroundWorkMap.get(workSpecId);
                    if (runner == null) {
                        runner = (WorkerRunner) processor.enqueuedWorkMap.get(workSpecId);
                    }
                    if (runner != null) {
                        workSpecPtr = runner.workSpec;
                    }
                }
                // Only work with constraints is tracked. The spec is stored by its generational id
                // and added to the constrained list, and the whole list is handed to the
                // constraints tracker in one replace call.
                if (workSpecPtr != null && workSpecPtr.hasConstraints()) {
                    synchronized (((ActivityStarterNotifier) target).lock) {
                        ((ActivityStarterNotifier) target).workSpecsById.put(AdViewUtils.generationalIdOf(workSpecPtr), workSpecPtr);
                        ((ActivityStarterNotifier) target).constrainedWorkSpecs.add(workSpecPtr);
                        ((ActivityStarterNotifier) target).constraintsTracker.replace(((ActivityStarterNotifier) target).constrainedWorkSpecs);
                    }
                }
                return;
            }
            // Runs the wrapped task and then, even if it throws, advances the serial executor to
            // its next task under the executor's lock, so one failure does not stall the queue.
            case 10: {
                SerialTaskExecutor executor = (SerialTaskExecutor) payload;
                try {
                    ((Runnable) target).run();
                }
                finally {
                    synchronized (executor.lock) {
                        executor.scheduleNext();
                    }
                }
                return;
            }
            case 12:
                // 10 is the platform's background thread priority; the thread keeps it after the
                // payload returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) payload).run();
                return;
            // When the factory forbids network use, a strict-mode policy makes any network call on
            // this thread kill the process. A throwable from the payload goes to the factory's
            // strategy: kind 21 ignores it, 22 logs it when error-level logging is enabled, and
            // any other kind rethrows it wrapped in a RuntimeException.
            case 13: {
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                boolean preventNetwork = factory.preventNetworkOperations;
                if (preventNetwork) {
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build();
                    StrictMode.setThreadPolicy(policy);
                }
                try {
                    ((Runnable) payload).run();
                }
                catch (Throwable t) {
                    ThrowableStrategy strategy = (ThrowableStrategy) factory.uncaughtThrowableStrategy;
                    switch (strategy.kind) {
                        case 21:
                            break;
                        case 22:
                            if (Log.isLoggable("GlideExecutor", 6)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                            }
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", t);
                    }
                }
                return;
            }
            // Cases 14 to 16 prepare the renderer and, when it has a render handler, send it a
            // message: 111 with a SurfaceTexture, 110 with a SurfaceHolder, 107 with a
            // RenderRequest. With no handler the payload is dropped.
            case 14: {
                VideoRenderer renderer = (VideoRenderer) target;
                VideoRenderer.prepareRenderer(renderer);
                if (VideoRenderer.getRenderHandler(renderer) != null) {
                    VideoRenderer.getRenderHandler(renderer).obtainMessage(111, (SurfaceTexture) payload).sendToTarget();
                }
                return;
            }
            case 15: {
                VideoRenderer renderer = (VideoRenderer) target;
                VideoRenderer.prepareRenderer(renderer);
                if (VideoRenderer.getRenderHandler(renderer) != null) {
                    VideoRenderer.getRenderHandler(renderer).obtainMessage(110, ((SurfaceHolder) payload)).sendToTarget();
                }
                return;
            }
            case 16: {
                VideoRenderer renderer = (VideoRenderer) target;
                VideoRenderer.prepareRenderer(renderer);
                if (VideoRenderer.getRenderHandler(renderer) != null) {
                    VideoRenderer.getRenderHandler(renderer).obtainMessage(107, ((RenderRequest) payload)).sendToTarget();
                }
                return;
            }
            // Binds the payload's id, title, position, duration and extra to parameters 1 to 5 of
            // the prepared statement. Clearing the bindings first keeps values from an earlier row
            // out of this insert.
            case 17: {
                try {
                    // Every failure, including the throw in the else branch, is caught and logged
                    // below, so a lost row leaves a log entry.
                    if (((PlayerContainer) target).insertStatement != null) {
                        ((PlayerContainer) target).insertStatement.clearBindings();
                        ((PlayerContainer) target).insertStatement.bindString(1, ((BgPlayback) payload).id);
                        ((PlayerContainer) target).insertStatement.bindString(2, ((BgPlayback) payload).title);
                        ((PlayerContainer) target).insertStatement.bindLong(3, ((BgPlayback) payload).position);
                        ((PlayerContainer) target).insertStatement.bindLong(4, ((BgPlayback) payload).duration);
                        ((PlayerContainer) target).insertStatement.bindString(5, ((BgPlayback) payload).extra);
                        ((PlayerContainer) target).insertStatement.executeInsert();
                    }
                    else {
                        ((PlayerContainer) target).getClass();
                        throw null;
                    }
                }
                catch (Throwable throwable) {
                    Log.e("PlayerContainer", "Failed to insert playback row", throwable);
                }
                return;
            }
            // Calls performStopActivity on the payload object through reflection, using the
            // three-parameter form when it was found. Only a plain RuntimeException whose message
            // starts with "Unable to stop" is rethrown; other RuntimeExceptions, subclasses
            // included, are dropped, and anything else is logged.
            case 4: {
                Object token = target;
                Object activityThread = payload;
                try {
                    Method performStopActivity = RecreationHelper.performStopActivity3Params;
                    if (performStopActivity != null) {
                        performStopActivity.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    }
                    else {
                        RecreationHelper.performStopActivity2Params.invoke(activityThread, token, Boolean.FALSE);
                    }
                }
                catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                }
                catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
            // Only a RecyclerView tagged "InterceptRequestLayout" is touched. Its private
            // stopInterceptRequestLayout(false) is called through reflection, and any reflection
            // failure is ignored.
            case 18: {
                View recyclerView = (RecyclerView) payload;
                Method cachedMethod = LayoutInterceptor.method;
                if ("InterceptRequestLayout".equals(recyclerView.getTag())) {
                    try {
                        Method declaredMethod = RecyclerView.class.getDeclaredMethod("stopInterceptRequestLayout", new Class[] { boolean.class });
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(recyclerView, new Object[] { Boolean.FALSE });
                    }
                    catch (Exception ignored) {}
                }
                return;
            }
            // Detaches the clear-text delegate's watcher from the field, then refreshes its icon
            // with true.
            case 19: {
                TextView editText = (EditText) payload;
                DelegateHolder holder = (DelegateHolder) target;
                editText.removeTextChangedListener(((ClearTextIconDelegate) holder.delegate).textWatcher);
                ((ClearTextIconDelegate) holder.delegate).updateIcon(true);
                return;
            }
            // The delegate gets the new state through onPopupShowingChanged before popupShowing is
            // updated, so inside that call the field still holds the previous state.
            case 20: {
                boolean popupShowing = ((AutoCompleteTextView) payload).isPopupShowing();
                DropdownPopupListener listener = (DropdownPopupListener) target;
                ((DropdownIconDelegate) listener.delegate).onPopupShowingChanged(popupShowing);
                ((DropdownIconDelegate) listener.delegate).popupShowing = popupShowing;
                return;
            }
            // Cases 21 and 22 only detach the dropdown or password-toggle delegate's watcher from
            // its text field.
            case 21: {
                ((AutoCompleteTextView) payload).removeTextChangedListener(((DropdownIconDelegate) ((DelegateHolder) target).delegate).textWatcher);
                return;
            }
            case 22: {
                ((EditText) payload).removeTextChangedListener(((PasswordToggleIconDelegate) ((DelegateHolder) target).delegate).textWatcher);
                return;
            }
            // Loops while the pending set is non-empty and blocks on the queue for each enqueued
            // reference. A reference is cleaned only if removing it from its references set
            // succeeds, so its action runs at most once, and clear runs before the action.
            case 23: {
                ReferenceQueue queue = (ReferenceQueue) payload;
                Set pending = (Set) target;
                while (!pending.isEmpty()) {
                    try {
                        CleanupReference reference = (CleanupReference) queue.remove();
                        if (!reference.references.remove(reference)) {
                            continue;
                        }
                        reference.clear();
                        reference.cleanupAction.run();
                    }
                    catch (InterruptedException ex) {}
                }
                return;
            }
            // Completes the source with the callable's result. An MlKitException is passed on as
            // it is, any other Exception is wrapped in one, and throwables that are not Exceptions
            // are not caught here.
            case 24: {
                Callable callable = (Callable) payload;
                TaskCompletionSource completionSource = (TaskCompletionSource) target;
                Object queueLock = TaskQueue.lock;
                Object callResult;
                try {
                    callResult = callable.call();
                }
                catch (MlKitException mlKitException) {
                    completionSource.setException(mlKitException);
                    return;
                }
                catch (Exception exception) {
                    completionSource.setException(new MlKitException(exception));
                    return;
                }
                completionSource.setResult(callResult);
                return;
            }
            // Runs the action and closes the resource on both paths. If the action throws and
            // closing also throws, the close failure is passed to zzw.zza with the original, and
            // the original is rethrown.
            case 25: {
                ScopedResource resource = (ScopedResource) payload;
                Runnable action = (Runnable) target;
                ScopeCloser closer = new ScopeCloser(resource, 0);
                try {
                    action.run();
                }
                catch (Throwable t) {
                    try {
                        closer.close();
                    }
                    catch (Throwable throwable) {
                        zzw.zza(t, throwable);
                    }
                    throw t;
                }
                closer.close();
                return;
            }
            case 27:
                ((WebView) payload).destroy();
                return;
            case 26:
                ((WebView) payload).destroy();
                return;
            // On any failure while building or posting, the config callback is passed to
            // SharedUtils.handleValue and the error is logged together with the formula text.
            case 28: {
                try {
                    this.postRender();
                }
                catch (Throwable throwable) {
                    SharedUtils.handleValue(((LatexLoader) target).config.callback);
                    Log.e("JLatexMathPlugin", "Error displaying latex: `" + ((PendingDrawable) payload).latex + "`", throwable);
                }
                return;
            }
            // Every opcode without its own case, such as 2 or 3, invalidates the payload drawable
            // on the target view.
            default:
                ((DrawableCallbackView) target).invalidateDrawable((Drawable) payload);
        }
    }

    /**
     * Builds a LatexDrawable for the pending formula from the loader's theme and posts it to the
     * loader's handler. Block and inline formulas each prefer their own padding, color and text
     * size and fall back to the shared theme values; a color of 0 or a size not above 0 counts as
     * unset. For example, inlineTextSize 0 with textSize 18 gives 18. Only block formulas set an
     * alignment.
     */
    public final void postRender() {
        PendingDrawable pending = (PendingDrawable) this.payload;
        LatexAsyncDrawable latexDrawable = (LatexAsyncDrawable) pending;
        boolean isBlock = latexDrawable.isBlock;
        Object loader = this.target;
        String latex = latexDrawable.latex;
        LatexDrawable drawable;
        if (isBlock) {
            LatexLoader blockLoader = (LatexLoader) loader;
            LatexTheme theme = (LatexTheme) blockLoader.config.theme;
            Spacing padding = theme.blockPadding;
            if (padding == null) {
                padding = theme.padding;
            }
            int color = theme.blockTextColor;
            if (color == 0) {
                color = theme.textColor;
            }
            LatexDrawableBuilder builder = new LatexDrawableBuilder(latex);
            float blockTextSize = theme.blockTextSize;
            builder.textSize = !(blockTextSize > 0.0F) ? theme.textSize : blockTextSize;
            builder.alignment = theme.blockAlignment;
            if (padding != null) {
                // The drawable takes its insets in top, left, bottom, right order.
                builder.padding = new Spacing(padding.top, padding.left, padding.bottom, padding.right, 2);
            }
            // If both colors are 0, the builder keeps its own default color.
            if (color != 0) {
                builder.color = color;
            }
            drawable = new LatexDrawable(builder);
        } else {
            LatexLoader inlineLoader = (LatexLoader) loader;
            LatexTheme theme = (LatexTheme) inlineLoader.config.theme;
            Spacing padding = theme.inlinePadding;
            if (padding == null) {
                padding = theme.padding;
            }
            int color = theme.inlineTextColor;
            if (color == 0) {
                color = theme.textColor;
            }
            LatexDrawableBuilder builder = new LatexDrawableBuilder(latex);
            float inlineTextSize = theme.inlineTextSize;
            builder.textSize = !(inlineTextSize > 0.0F) ? theme.textSize : inlineTextSize;
            if (padding != null) {
                builder.padding = new Spacing(padding.top, padding.left, padding.bottom, padding.right, 2);
            }
            if (color != 0) {
                builder.color = color;
            }
            drawable = new LatexDrawable(builder);
        }
        LatexLoader latexLoader = (LatexLoader) loader;
        // Posted at the current uptime as a TaskAction with opcode 11, with the pending drawable
        // as the message token.
        latexLoader.handler.postAtTime(new TaskAction(latexLoader, 11, pending, drawable), pending, SystemClock.uptimeMillis());
    }
}
