package app.ui.util;

import android.os.Handler;

import com.welnoren.chatgpt_openai.service.BubbleService;

/** Runnable that runs one of the {@link BubbleService} tasks, selected by {@code kind}. */
public final class BubbleServiceTask implements Runnable {
    /**
     * Kind 0 runs the update task and kind 1 runs the init task. Kind 2 and any other value post
     * mRunner.
     */
    public final int kind;
    public final BubbleService service;

    public BubbleServiceTask(BubbleService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        BubbleService self = service;
        switch (kind) {
            case 0:
                BubbleService.runUpdateTask(self);
                return;
            case 1:
                BubbleService.runInitTask(self);
                return;
            case 2:
            default: // post the service's runner on its handler, if it has one
                Handler h = self.getMHandler();
                // A service with no handler skips the post silently, so mRunner never runs.
                if (h != null) h.post(self.mRunner);
                return;
        }
    }
}
