/*
 * Adapts one object to many unrelated callback interfaces: menu and toolbar callbacks,
 * window-inset listeners, content and clip builders, a ranged file download, a WebView message
 * listener, app-open ad events and a Hilt component supplier. Each instance carries an int type
 * code and a target object, both fixed by the constructor used, except that the public target
 * field can be reassigned. Most methods ignore the type and cast the target to the class they
 * expect, so a caller must only invoke the methods that fit the target it supplied; any other call
 * fails with a ClassCastException. Only handleShutdown branches on the type code.
 */
package app.ui.util;

import android.animation.Animator;
import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;
import android.widget.TextView;


import app.ui.util.gg5;

import com.welnoren.chatgpt_openai.DaggerMyApp_HiltComponents_SingletonC;
import com.welnoren.chatgpt_openai.Hilt_MyApp;
import com.welnoren.chatgpt_openai.data.di.AppModule;
import com.bytedance.sdk.component.tcp.HY.MU;
import com.bytedance.sdk.component.tcp.HY.tcp_2;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

public class ObjectAdapter implements ContentInfoSource,
        MenuPresenterListener,
        MenuCallback,
        FontStyleExtractor,
        ByteArrayConverter,
        WebMessageListenerBoundaryInterface,
        ComponentSupplier, ValueSupplier, BufferRewinder, LoaderFactory, UriFetcherFactory, AdapterCallback, com.bytedance.sdk.component.tcp.HY.mo,
        DownloadStatsListener,
        PAGAppOpenAdInteractionListener,
        InsetsListener,
        PaddingInsetsListener {


    /**
     * Set by every constructor; read only by handleShutdown, which treats 18 specially and every
     * other value the same way.
     */
    public final int type;
    /**
     * Public and mutable, and left untyped because each method casts it on its own; the
     * constructor taking (Object, int) accepts any object without checking it against the type.
     */
    public Object target;

    public ObjectAdapter(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    /**
     * Type 14 keeps the group's overlay rather than the group itself.
     */
    public ObjectAdapter(ViewGroup group) {
        this.type = 14;
        this.target = group.getOverlay();
    }

    /**
     * Type 8 gets an empty insets builder picked by SDK level (30+, 29, or older), and type 16
     * gets an asynchronous Handler on the main looper. Type 26 leaves target null, and every other
     * type gets an empty ArrayDeque.
     */
    public ObjectAdapter(int type) {
        this.type = type;
        if (type == 8) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30) {
                this.target = new InsetsBuilderApi30();
            } else if (sdk >= 29) {
                this.target = new InsetsBuilderApi29();
            } else {
                this.target = new InsetsBuilderBase();
            }
        } else if (type == 16) {
            // Handler.createAsync is an API 28 method; its messages skip vsync barriers, so posts
            // are not held back behind pending frame drawing.
            this.target = Handler.createAsync(Looper.getMainLooper());
        } else if (type != 26) {
            this.target = new ArrayDeque<>();
        }
    }

    public ObjectAdapter(TextView view) {
        this.type = 12;
        // Checked before the helper is built, so a null view fails here with a clear message
        // rather than inside it.
        if (view == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new TextViewEmojiSupport(view);
    }

    public ObjectAdapter(Object inputContentInfo) {
        this.type = 9;
        // The cast makes a wrong argument fail at construction with ClassCastException, not later
        // in the getters.
        this.target = (InputContentInfo) inputContentInfo;
    }

    public ObjectAdapter(ActivityOptions options) {
        this.type = 5;
        this.target = options;
    }

    /**
     * Type 7; API 31 and newer use the platform-backed builder, and older levels use the legacy
     * one, with the same clip and source passed to either.
     */
    public ObjectAdapter(ClipData data, int source) {
        this.type = 7;
        if (Build.VERSION.SDK_INT >= 31) {
            this.target = new ClipContentBuilderApi31(data, source);
        } else {
            this.target = new ClipContentBuilderLegacy(data, source);
        }
    }

    /**
     * Same SDK split as the type-8 branch above, but each builder starts from a copy of the given
     * insets rather than empty.
     */
    public ObjectAdapter(gg5 insets) {
        this.type = 8;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            this.target = new InsetsBuilderApi30(insets);
        } else if (sdk >= 29) {
            this.target = new InsetsBuilderApi29(insets);
        } else {
            this.target = new InsetsBuilderBase(insets);
        }
    }

    /**
     * Download failure: totalLength -1 can never equal a file length, so the finish check in the
     * response handler cannot pass for this task afterwards.
     */
    @Override
    public final void HY(tcp_2 call, IOException e) {
        ((DownloadTask) this.target).isSuccessful = false;
        ((DownloadTask) this.target).totalLength = -1L;
    }

    @Override
    public final Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public final void clearState() {
    }

    /**
     * Closing a submenu closes its whole root menu, with false passed to close. The event is then
     * forwarded to the presenter's own listener, if one is set.
     */
    @Override
    public final void onCloseMenu(MenuModel menu, boolean z) {
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
        MenuPresenterListener callback = ((androidx.appcompat.widget.b) this.target).e;
        if (callback != null) {
            callback.onCloseMenu(menu, z);
        }
    }

    /**
     * Reports false, meaning not handled, when the toolbar has no callback.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        Object object = this.target;
        return ((Toolbar) object).O != null && ((Toolbar) object).O.onMenuItemSelected(menu, menuItem);
    }

    @Override
    public final Object handleShutdown() {
        // Type 18 builds a provider from the holder's config and scheduler. Any other type returns
        // a fresh SHA-256 digest holder on each call.
        switch (this.type) {
            case 18:
                ComponentHolder holder = (ComponentHolder) this.target;
                return new ConfiguredProvider((ProviderConfig) holder.config, (ProviderScheduler) holder.scheduler);
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Java platforms are required to provide SHA-256, so this wrapping only turns
                    // the checked exception into an unchecked one.
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final Object rewindBuffer() {
        ((Buffer) ((ByteBuffer) this.target)).position(0);
        return (ByteBuffer) this.target;
    }

    /**
     * Adds the snapshot's byte counters to the holder's running totals before waking threads
     * waiting on the snapshot lock. Waiters therefore see the updated totals.
     */
    @Override
    public final void accumulateStats(StatsSnapshot statsSnapshot) {
        ((StatsHolder) this.target).bytesRead.addAndGet(statsSnapshot.bytesRead.get());
        ((StatsHolder) this.target).bytesWritten.addAndGet(statsSnapshot.bytesWritten.get());

        synchronized (statsSnapshot.lock) {
            statsSnapshot.lock.notifyAll();
        }
        // Progress reaches the listener only when the snapshot's state is 2; other states only
        // update the counters and wake waiters.
        if (statsSnapshot.state.get() == 2) {
            StatsHolder statsHolder = (StatsHolder) this.target;
            statsHolder.listener.notifyProgress(statsHolder.snapshot(), null);
        }
    }

    @Override
    public final Object get() {
        // Builds the Hilt singleton component for the application held in target. A fresh builder
        // is used on each call, so each call returns a new component.
        ComponentBuilder componentBuilder = DaggerMyApp_HiltComponents_SingletonC.builder();
        ApplicationContextModule applicationContextModule = new ApplicationContextModule((Hilt_MyApp) this.target);
        componentBuilder.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
        // Supplies a default AppModule only when none was set, keeping one provided earlier.
        if (componentBuilder.appModule == null) {
            componentBuilder.appModule = new AppModule();
        }
        // Cannot throw here, because checkNotNull above already rejected a null module.
        Preconditions.checkBuilderRequirement(componentBuilder.applicationContextModule, ApplicationContextModule.class);
        return new SingletonComponentImpl(componentBuilder.appModule, componentBuilder.applicationContextModule);
    }

    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo) this.target).getDescription();
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Declares both features to WebView, which lets messages arrive as strings or as array
        // buffers.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final ResourceFetcher openInput(Uri uri) {
        // Each call opens a new fetcher for the URI, backed by the resolver held in target.
        return new ContentUriFetcher((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final Object getInputContent() {
        return (InputContentInfo) this.target;
    }

    /**
     * The item argument, not target, is cast here, so this works whatever this adapter wraps.
     */
    @Override
    public final boolean isFlagged(Object item) {
        return ((MessageFlags) item).flagged;
    }

    @Override
    public final Object toStream(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    @Override
    public final void onPrepareMenu(MenuModel menu) {
        // Reaches the toolbar's menu presenter through its inner view.
        androidx.appcompat.widget.b presenter = ((Toolbar) this.target).a.t;

        boolean m = presenter != null && presenter.m();

        // Registered menu providers get to prepare the menu only when the presenter reports false
        // from m(), or when there is no presenter at all. The toolbar's own callback then runs in
        // either case.
        if (!m) {
            for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) ((Toolbar) this.target).G.b) {
                ((HostMenuProvider) provider).host.prepareMenu(menu);
            }
        }

        MenuCallback callback = ((Toolbar) this.target).O;
        if (callback != null) {
            callback.onPrepareMenu(menu);
        }
    }

    @Override
    public final boolean onSubMenuSelected(MenuModel menu) {
        Object object = this.target;
        // The presenter's own root menu is not treated as a submenu, and false is returned without
        // notifying anyone.
        if (menu == ((androidx.appcompat.widget.b) object).c) {
            return false;
        }
        ((androidx.appcompat.widget.b) object).y = ((SubMenuModel) menu).item.id;
        MenuPresenterListener callback = ((androidx.appcompat.widget.b) object).e;
        return callback != null && callback.onSubMenuSelected(menu);
    }

    @Override
    public final Uri getUri() {
        return ((InputContentInfo) this.target).getContentUri();
    }

    @Override
    public final gg5 onApplyInsets(View view, gg5 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap weakHashMap = ViewHelper.viewMap;
        gg5 newInsets;
        // When the bar does not fit system windows, the stored insets become null, which ignores
        // the window insets.
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // Redraw and relayout happen only on a change. Drawing is enabled only while r is set and
        // the top inset is above zero.
        if (!Objects.equals(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.r != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned untouched, so children still receive them.
        return insets;
    }

    @Override
    public final void onAdClicked() {
        // Each ad event is forwarded only when the ad's listener g is set; otherwise it is
        // dropped.
        Object object = this.target;
        if (((PangleAppOpenAd) object).g != null) {
            ((PangleAppOpenAd) object).g.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        Object object = this.target;
        if (((PangleAppOpenAd) object).g != null) {
            ((PangleAppOpenAd) object).g.onAdClosed();
        }
    }

    @Override
    public final void onAdShowed() {
        Object object = this.target;
        // A show is reported as an open followed by an impression.
        if (((PangleAppOpenAd) object).g != null) {
            ((PangleAppOpenAd) object).g.onAdOpened();
            ((PangleAppOpenAd) this.target).g.reportAdImpression();
        }
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        // Converts the raw WebView message into library types, wrapping each transferred port.
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) AdViewUtils.castBoundary(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        MessagePort[] messagePortArr = new MessagePort[ports.length];
        for (int i = 0; i < ports.length; i++) {
            messagePortArr[i] = new MessagePort(ports[i]);
        }
        MessagePayload messagePayload;
        // With payload support, type 0 is a string and type 1 an array buffer. Any other type
        // gives null, and the message is dropped without reaching the handler. Without that
        // support, the legacy data string is used.
        if (WebFeatureFlags.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) AdViewUtils.castBoundary(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                messagePayload = new MessagePayload(webMessagePayloadBoundaryInterface.getAsString());
            } else {
                messagePayload = type != 1 ? null : new MessagePayload(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
            }
        } else {
            messagePayload = new MessagePayload(webMessageBoundaryInterface.getData());
        }
        if (messagePayload != null) {
            IsomorphicObjectBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) AdViewUtils.castBoundary(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // getOrCreatePeer reuses one ReplyProxy per boundary object, so repeated messages from
            // the same frame share a proxy.
            ReplyProxy replyProxy = (ReplyProxy) replyProxyBoundary.getOrCreatePeer(new ReplyProxyFactory(replyProxyBoundary, 0));
            ((WebMessageHandler) this.target).onPostMessage(webView, messagePayload, uri, z, replyProxy);
        }
    }

    @Override
    public final void requestPermissionAccess() {
        ((InputContentInfo) this.target).requestPermission();
    }

    /**
     * Handles the HTTP response of a ranged download into the task's output file. Every failure
     * path sets isSuccessful false and totalLength -1.
     */
    @Override
    public final void HY(tcp_2 call, com.bytedance.sdk.component.tcp.HY.no response) {
        if (response != null) {
            InputStream inputStream = null;
            MU mu = null;
            try {
                ((DownloadTask) this.target).isSuccessful = response.jqz();
                if (!((DownloadTask) this.target).isSuccessful) {
                    ((DownloadTask) this.target).isSuccessful = false;
                    ((DownloadTask) this.target).totalLength = -1L;
                    return;
                }
                mu = response.xa();
                if (((DownloadTask) this.target).isSuccessful && mu != null) {
                    ((DownloadTask) this.target).totalLength = mu.HY() + ((DownloadTask) this.target).startOffset;
                    inputStream = mu.mo();
                }
                if (inputStream == null) {
                    return;
                }
                byte[] bArr = new byte[8192];
                // j is the file position for the next write; i counts bytes buffered since the
                // last write; j2 counts all bytes read in this response.
                long j = ((DownloadTask) this.target).startOffset;
                int i = 0;
                long j2 = 0;
                while (true) {
                    // Reads only into the unused tail of the buffer, so i cannot exceed 8192
                    // before a write empties it.
                    int read = inputStream.read(bArr, i, bArr.length - i);
                    if (read == -1) {
                        break;
                    }
                    i += read;
                    j2 += read;
                    // Write the buffer out at every 8 KiB boundary and once the whole content has arrived.
                    boolean z = (j2 % 8192 == 0) || (j2 == ((DownloadTask) this.target).totalLength - ((DownloadTask) this.target).startOffset);
                    long j4 = ((DownloadTask) this.target).totalLength;
                    long j5 = ((DownloadTask) this.target).startOffset;
                    ((DownloadTask) this.target).callback.kn();
                    ((DownloadTask) this.target).callback.WTB();
                    if (z) {
                        // The write happens under the task lock so the seek-then-write pair is not
                        // split by another writer. A failed write is rethrown so the task is
                        // marked as failed.
                        synchronized (((DownloadTask) this.target).lock) {
                            RandomAccessFile randomAccessFile = ((DownloadTask) this.target).outputFile;
                            // Worked example for 20000 body bytes at offset 1000: writes go to
                            // 1000 (8192 bytes), then 9192 (8192), then 17384 (3616), ending at
                            // 21000, which equals totalLength.
                            int intValue = Long.valueOf(j).intValue();
                            ((DownloadTask) this.target).callback.kn();
                            randomAccessFile.seek(intValue);
                            randomAccessFile.write(bArr, 0, i);
                            j += i;
                            i = 0;
                        }
                    }
                }
                ((DownloadTask) this.target).callback.WTB();
            } catch (Throwable unused2) {
                ((DownloadTask) this.target).isSuccessful = false;
                ((DownloadTask) this.target).totalLength = -1L;
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (mu != null) {
                        mu.close();
                    }
                    response.close();
                    // Finishes the task only when the file on disk has exactly the expected
                    // length; a short file is left unfinished. Exceptions from closing or
                    // finishing are swallowed.
                    if (((DownloadTask) this.target).isSuccessful && ((DownloadTask) this.target).targetFile.length() == ((DownloadTask) this.target).totalLength) {
                        DownloadTask.finish((DownloadTask) this.target);
                    }
                } catch (Throwable unused3) {
                }
            }
        } else {
            ((DownloadTask) this.target).isSuccessful = false;
            ((DownloadTask) this.target).totalLength = -1L;
        }
    }

    @Override
    public final Uri getLink() {
        return ((InputContentInfo) this.target).getLinkUri();
    }

    @Override
    public final ResourceLoader createCallback(LoaderRegistry registry) {
        return new UriResourceLoader(this);
    }

    @Override
    public final gg5 onApplyBottomInsets(View view, gg5 insets, InitialPadding padding) {
        boolean z = false;
        // Each flag (f0, g0, h0) decides whether one inset value is tracked. Only g0 and h0
        // changes can trigger the update below.
        if (((BottomAppBar) this.target).f0) {
            ((BottomAppBar) this.target).m0 = insets.a();
        }
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        boolean z2 = bottomAppBar.g0;
        // The change is computed before o0 is overwritten; for example, o0 10 and b() 24 counts as
        // a change.
        boolean z3 = z2 && bottomAppBar.o0 != insets.b();
        if (z2) {
            ((BottomAppBar) this.target).o0 = insets.b();
            z = z3;
        }
        boolean z4 = false;
        BottomAppBar bottomAppBar2 = (BottomAppBar) this.target;
        if (bottomAppBar2.h0) {
            z4 = bottomAppBar2.n0 != insets.c();
            ((BottomAppBar) this.target).n0 = insets.c();
        }
        // Running animators are cancelled before E and D are called, so an animation cannot
        // overwrite the new layout.
        if (z || z4) {
            BottomAppBar bottomAppBar3 = (BottomAppBar) this.target;
            Animator animator = bottomAppBar3.b0;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar3.a0;
            if (animator2 != null) {
                animator2.cancel();
            }
            ((BottomAppBar) this.target).E();
            ((BottomAppBar) this.target).D();
        }
        // Insets are passed on unconsumed.
        return insets;
    }

    @Override
    public final int getSize(Object field) {
        return ((MessageFlags) field).size;
    }

    public final gg5 getWindowInsets() {
        // Builds fresh insets from the holder's current state on each call.
        return ((InsetsHolder) this.target).build();
    }
}
