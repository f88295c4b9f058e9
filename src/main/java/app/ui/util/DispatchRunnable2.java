/*
 * Packs many unrelated deferred actions into one Runnable. Each instance holds an integer kind and
 * two untyped slots, target and payload, and run() switches on kind, casts both slots to the types
 * that branch expects, and performs that one action. The creator must pair each kind with objects
 * of the matching types, because a mismatch only shows up as a ClassCastException when run()
 * executes. Branches cover executor chaining, view tagging, fatal strict-mode reporting, queue
 * hand-off, table-change notification, future cancellation and completion, chat UI updates, job
 * completion, and forwarding to static helpers. All three fields are final, so an instance never
 * changes after construction.
 */
package app.ui.util;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.strictmode.Violation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.welnoren.chatgpt_openai.databinding.FragmentChatSummaryFileBinding;
import com.welnoren.chatgpt_openai.databinding.LayoutBottomChatBoxBinding;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment;
import com.welnoren.chatgpt_openai.feature.chat.SummaryChatFragment;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment;
import com.welnoren.chatgpt_openai.feature.chat.widget.LayoutBottomBoxChat;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch run() takes: every value from 0 to 28 except 3 has its own case, and any
     * other value reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its real type depends on kind and is only checked by the cast inside
     * run().
     */
    public final Object target;
    /**
     * Argument of the action, also cast according to kind; for kind 7 it holds the command to
     * execute.
     */
    public final Object payload;

    public DispatchRunnable2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for the executor hand-off: fixes kind at 7, so run() executes command and then
     * calls scheduleNext on executor.
     */
    public DispatchRunnable2(OrderedExecutor executor, Runnable command) {
        this.kind = 7;
        this.payload = command;
        this.target = executor;
    }

    /**
     * Runs exactly one branch per call. Most branches return right after their action, while the
     * forwarding branches break out of the switch and reach the end of the method.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                OrderedExecutor executor = (OrderedExecutor) this.target;
                Runnable task = (Runnable) this.payload;
                // Calling getClass on the executor throws a NullPointerException before the task
                // starts if the target slot is null.
                executor.getClass();

                // The finally block calls scheduleNext even when the task throws, so a failing
                // task still lets the executor go on to its next step; the exception still
                // propagates to whoever called run().
                try {
                    task.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 1: {
                ViewTagUpdater updater = (ViewTagUpdater) this.target;
                View[] views = (View[]) this.payload;
                // A key of -1 turns this step off; otherwise every view stores the current
                // System.nanoTime value under that key. Stamping happens before clearing, so if
                // both keys are equal the views end up holding null under it.
                if (updater.timeTagKey != -1) {
                    int count = views.length;

                    for (int i = 0; i < count; ++i) {
                        views[i].setTag(updater.timeTagKey, System.nanoTime());
                    }
                }

                if (updater.clearTagKey != -1) {
                    int count = views.length;

                    for (int i = 0; i < count; ++i) {
                        views[i].setTag(updater.clearTagKey, null);
                    }
                }
                return;
            }
            case 2:
                ((TypefaceTarget) this.target).applyTypeface((Typeface) this.payload);
                return;
            // Fatal by design of the branch: it logs the violation under the FragmentStrictMode
            // tag with the fragment name and then throws it, so this kind never returns normally.
            case 4: {
                String fragmentName = (String) this.target;
                Violation violation = (Violation) this.payload;
                StrictPolicy policy = StrictModeDefaults.policy;
                RuntimeChecks.checkParameter(violation, "$violation");
                StringBuilder message = new StringBuilder();
                message.append("Policy violation with PENALTY_DEATH in ");
                message.append(fragmentName);
                Log.e("FragmentStrictMode", message.toString(), violation);
                // The violation object itself is thrown, so its stack trace shows where it was
                // created rather than this line.
                throw violation;
            }
            case 5: {
                TaskQueue queue = (TaskQueue) this.target;
                Runnable runnable = (Runnable) this.payload;
                RuntimeChecks.checkParameter(queue, "this$0");
                RuntimeChecks.checkParameter(runnable, "$runnable");
                // offer returns false when the queue refuses the element, as a capacity-bounded
                // queue does when full; that case becomes an IllegalStateException instead of
                // dropping the runnable. Only after a successful offer is runPending called to
                // work through the queue.
                if (((Queue) queue.pending).offer(runnable)) {
                    queue.runPending();
                    return;
                } else {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
            }
            case 6: {
                TableChangeClient client = (TableChangeClient) this.target;
                String[] tables = (String[]) this.payload;
                int mode = TableChangeConfig.mode;
                RuntimeChecks.checkParameter(client, "this$0");
                RuntimeChecks.checkParameter(tables, "$tables");
                TableObserverRegistry registry = client.registry;
                // Copies the array, so observers receive their own array rather than the caller's;
                // an empty input still produces an empty array, and that array is delivered.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                registry.getClass();
                RuntimeChecks.checkParameter(tableNames, "tables");
                // The observers collection stays locked for the whole walk, so any code that also
                // synchronizes on it waits until every notification here has been sent.
                synchronized (registry.observers) {
                    Iterator iterator = registry.observers.iterator();

                    while (true) {
                        ObserverIterator observerIterator = (ObserverIterator) iterator;
                        if (!observerIterator.hasNext()) {
                            return;
                        }

                        Map.Entry entry = (Map.Entry) observerIterator.next();
                        RuntimeChecks.checkExpression(entry, "(observer, wrapper)");
                        TableObserver observer = (TableObserver) entry.getKey();
                        ObserverEntry wrapper = (ObserverEntry) entry.getValue();
                        // Observers whose shouldSkip returns true are passed over; every other
                        // wrapper receives the same copied table names.
                        if (!observer.shouldSkip()) {
                            wrapper.notifyTables(tableNames);
                        }
                    }
                }
            }
            // Same flow as kind 0, but with explicit null checks on both slots instead of the
            // getClass probe.
            case 7: {
                Runnable command = (Runnable) this.payload;
                OrderedExecutor executor = (OrderedExecutor) this.target;
                RuntimeChecks.checkParameter(command, "$command");
                RuntimeChecks.checkParameter(executor, "this$0");

                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 8: {
                WorkRunner runner = (WorkRunner) this.target;
                ListenableFuture future = (ListenableFuture) this.payload;
                // Propagates cancellation: the payload future is cancelled only when the runner's
                // own future already holds a CancelledState, and true allows a running task to be
                // interrupted. Otherwise nothing happens.
                if (runner.future.value instanceof CancelledState) {
                    future.cancel(true);
                    return;
                }

                return;
            }
            case 9: {
                List listeners = (List) this.target;
                StateTracker tracker = (StateTracker) this.payload;
                RuntimeChecks.checkParameter(listeners, "$listenersList");
                RuntimeChecks.checkParameter(tracker, "this$0");

                for (StateController controller : (List<StateController>) listeners) {
                    // Each controller first stores the tracker's current state and then receives
                    // it through updateCallback together with its own callback. Controllers are
                    // updated in list order.
                    Object state = controller.currentValue = tracker.currentState;
                    controller.updateCallback(controller.callback, state);
                }
                return;
            }
            case 10: {
                ForegroundInfoTask task = (ForegroundInfoTask) this.target;
                SettableResult result = (SettableResult) this.payload;
                // When the task's future is not cancelled, result completes from the worker's
                // getForegroundInfoAsync future; when it is cancelled, result is cancelled too
                // instead of being left pending.
                if (!(task.future.value instanceof CancelledState)) {
                    result.completeFrom(task.worker.getForegroundInfoAsync());
                } else {
                    result.cancel(true);
                }
                return;
            }
            case 11: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                ListenableFuture innerFuture = (ListenableFuture) this.payload;
                RuntimeChecks.checkParameter(worker, "this$0");
                RuntimeChecks.checkParameter(innerFuture, "$innerFuture");
                synchronized (worker.b) {
                    // This check runs while holding the lock on worker.b. When worker.c is true,
                    // worker.d is completed with a new RetryResult and innerFuture is ignored;
                    // otherwise worker.d takes its outcome from innerFuture.
                    if (worker.c) {
                        SettableResult future = worker.d;
                        RuntimeChecks.checkExpression(future, "future");
                        String tag = ConstraintWorkerLog.tag;
                        future.complete(new RetryResult());
                    } else {
                        worker.d.completeFrom(innerFuture);
                    }
                }
                return;
            }
            // Kinds 12 to 17 pass target and payload unchanged to static methods and then break
            // out of the switch.
            case 12:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target, (Long) this.payload);
                break;
            case 13:
                com.applovin.impl.adview.a.p((com.applovin.impl.adview.a) this.target, (AppLovinAd) this.payload);
                break;
            case 14:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) this.target, (WebView) this.payload);
                break;
            case 15:
                com.applovin.impl.adview.a.e((com.applovin.impl.adview.a) this.target, (MotionEvent) this.payload);
                break;
            case 16:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) this.target, (AppLovinNativeAdImpl) this.payload);
                break;
            case 17:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.payload);
                break;
            // Kinds 18, 19, 20 and 22 deliver a text result to the matching fragment class's
            // static onTextResult.
            case 18:
                ChatBoxDetailFragment.onTextResult((ChatBoxDetailFragment) this.target, (String) this.payload);
                break;
            case 19:
                ChatBoxWithStreamChatFragment.onTextResult((ChatBoxWithStreamChatFragment) this.target, (String) this.payload);
                break;
            case 20:
                SummaryChatFragment.onTextResult((SummaryChatFragment) this.target, (String) this.payload);
                break;
            case 21: {
                SummaryChatFragment fragment = (SummaryChatFragment) this.target;
                Integer count = (Integer) this.payload;
                FragmentChatSummaryFileBinding binding = (FragmentChatSummaryFileBinding) fragment.getMBinding();
                // If the binding or its count view is null, the update is skipped without error.
                if (binding != null) {
                    TextView countView = binding.countTextView;
                    if (countView != null) {
                        String prefix = fragment.getStringRes(R.string.txt_mess_number_premium1);
                        String suffix = fragment.getStringRes(R.string.txt_mess_number_premium2);
                        // Joins prefix, count and suffix with single spaces, so a count of 5 shows
                        // the prefix, then " 5 ", then the suffix; a null count is appended as the
                        // text null.
                        StringBuilder text = new StringBuilder();
                        text.append(prefix);
                        text.append(' ');
                        text.append(count);
                        text.append(' ');
                        text.append(suffix);
                        countView.setText(text.toString());
                        return;
                    }
                }
                return;
            }
            case 22:
                GenerateArtGhibliFragment.onTextResult((GenerateArtGhibliFragment) this.target, (String) this.payload);
                break;
            case 23: {
                LayoutBottomBoxChat chatBox = (LayoutBottomBoxChat) this.target;
                String prompt = (String) this.payload;
                int marker = LayoutBottomBoxChat.initMarker;
                RuntimeChecks.checkParameter(chatBox, "this$0");
                RuntimeChecks.checkParameter(prompt, "$prompt");
                LayoutBottomChatBoxBinding binding = chatBox.binding;
                // A null binding is passed to throwUninitialized instead of being dereferenced.
                if (binding != null) {
                    binding.promptInput.setText(prompt);
                    // Only a non-empty prompt schedules the follow-up ChatBoxRunnable with
                    // argument 1 on the main looper after 200 ms; an empty prompt just sets the
                    // input to empty text.
                    if (prompt.length() > 0) {
                        (new Handler(Looper.getMainLooper())).postDelayed(new ChatBoxRunnable(chatBox, 1), 200L);
                    }
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            case 24: {
                PopupHolder holder = (PopupHolder) this.target;
                ArrayList languages = (ArrayList) this.payload;
                RuntimeChecks.checkParameter(holder, "$adapter");
                RuntimeChecks.checkParameter(languages, "$listLanguage");
                LanguageAdapter adapter = (LanguageAdapter) holder.value;
                // holder.value may be null, and in that case the language list is dropped.
                if (adapter != null) {
                    adapter.submitLanguages(languages);
                }
                return;
            }
            case 25: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.payload;
                int marker = JobInfoSchedulerService.a;
                // Passing false as wantsReschedule tells JobScheduler the job is finished and
                // should not be run again.
                service.jobFinished(params, false);
                return;
            }
            // Kinds 26 to 28, like the default branch, forward both slots unchanged to static
            // helper methods.
            case 26:
                RemovalListeners.a((RemovalListener) this.target, (RemovalNotification) this.payload);
                break;
            case 27:
                UserMetadata.b((UserMetadata) this.target, (List) this.payload);
                break;
            case 28:
                DeviceCacheManager.a((DeviceCacheManager) this.target, (Context) this.payload);
                break;
            // Every kind without its own case, including 3, ends up here, and both slots are cast
            // to AppStartTrace and TraceMetric.Builder.
            default:
                AppStartTrace.d((AppStartTrace) this.target, (TraceMetric.Builder) this.payload);
        }

    }
}
