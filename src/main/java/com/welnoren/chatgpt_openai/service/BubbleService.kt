/*
 * A foreground service keeps a floating chat icon over other apps and, in a second floating
 * window, a chat panel with a prompt field, a send button and an answer view. A send appends the
 * prompt to the chat in mCurrentChatBaseDto, or to a new chat when that is empty, and sends the
 * last 20 entries to the chat service off the main thread. The reply, or an error text, is
 * appended, the chat is stored and loaded again, and runResultCountdown is started with the
 * result. Bubble taps do nothing until runInitTask has set panelView and panelWindow, and
 * removeBubble cancels the coroutine scope, so later sends never run.
 */
package com.welnoren.chatgpt_openai.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import app.ui.util.BubbleChatLoader
import app.ui.util.BubbleServiceTask
import app.ui.util.ChatDataRepository
import app.ui.util.ChatHolder
import app.ui.util.FloatingWindow
import app.ui.util.SingletonComponentImpl
import app.ui.util.SwitchLambda
import app.ui.util.runResultCountdown
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.bubble.FloatingBubbleService
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatRole
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.base.model.ResultDataDto
import com.welnoren.chatgpt_openai.data.di.AppModule
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionImageInputRequest
import com.welnoren.chatgpt_openai.open.dto.completion.ContentData
import com.welnoren.chatgpt_openai.open.dto.completion.MessageImageInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The floating chat bubble over other apps, kept up by a foreground service with its notification.
 * A tap on the bubble opens its chat panel; a question sent there goes to the chat service, the
 * chat is stored, loaded again and the answer shown.
 */
class BubbleService : FloatingBubbleService() {
    /**
     * The bubble's window; removeBubble removes bubbleView through this window's manager.
     */
    private var window: FloatingWindow? = null
    /**
     * Set only by runInitTask; while it is null, onViewClick returns without showing the panel.
     */
    private var panelWindow: FloatingWindow? = null
    var bubbleView: View? = null
    var panelView: View? = null
    /**
     * Bound to the main looper, so posted tasks run on the UI thread, where the views may be
     * touched.
     */
    val mHandler = Handler(Looper.getMainLooper())
    val handler: Handler get() = mHandler

    /** Shows the loaded chat's answer in the panel, posted on each countdown step. */
    @JvmField
    val mRunner: Runnable = BubbleServiceTask(this, 0)
    /**
     * sendChat continues the chat held here, or starts a new one when the holder is empty;
     * runUpdateTask reads its last answer from here.
     */
    val mCurrentChatBaseDto = ChatHolder<ChatBaseDto?>()
    /**
     * Zero until the first sendChat, which sets it to the chat's id (a new chat's id is the time
     * in milliseconds); loadChat queries with it.
     */
    private var chatId = 0L
    /**
     * Main dispatcher, so sendChat's steps outside withContext run on the UI thread; SupervisorJob
     * keeps one failed send from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val repository: ChatDataRepository by lazy {
        ((application as MyApp).generatedComponent() as SingletonComponentImpl).createRepository()
    }

    /**
     * The channel is created on every call; re-creating an existing channel changes nothing, so
     * repeated builds are harmless.
     */
    override fun buildNotification(): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
        // A tap on the notification opens SplashActivity; FLAG_IMMUTABLE is required for
        // PendingIntents on recent Android versions.
        val open = PendingIntent.getActivity(this, 0, Intent(this, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_chat_logo)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.str_bubble_running))
            .setContentIntent(open)
            .build()
    }

    override fun showBubble() {
        val window = object : FloatingWindow(this) {}
        window.applyLayoutParams()
        val view = ImageView(this).apply {
            // onViewClick tells the bubble from the send button by this id.
            id = R.id.bubble_icon
            setImageResource(R.drawable.ic_chat_logo)
            setOnClickListener { SwitchLambda(20, this@BubbleService).invoke(it) }
        }
        window.windowManager.addView(view, window.layoutParams)
        this.window = window
        bubbleView = view
        // Posted rather than run directly, so the task runs on the main thread after showBubble
        // returns.
        mHandler.post(BubbleServiceTask(this, 1))
    }

    override fun removeBubble() {
        // Cancelled first, so a send still in flight stops before the views are removed.
        scope.cancel()
        bubbleView?.let { window?.windowManager?.removeView(it) }
        // The panel is removed only while attached, because WindowManager.removeView throws for a
        // view that is not in a window.
        panelView?.let { if (it.parent != null) panelWindow?.windowManager?.removeView(it) }
        bubbleView = null
    }

    /** The stored bubble chat (null before its first question). */
    fun loadChat(): ChatBaseDto? = repository.coreDao.getChatBaseDto(chatId)

    fun reFormatDate(chat: ChatBaseDto?): ChatBaseDto? = chat?.formatChatDates()

    /** Sends [prompt] with the chat so far; the answer (or the error) is stored and shown. */
    fun sendChat(prompt: String) {
        scope.launch {
            // For a new chat, the current time in milliseconds serves as its chatId.
            val chat = mCurrentChatBaseDto.value ?: ChatBaseDto(chatId = System.currentTimeMillis())
            chatId = chat.chatId
            // The prompt is added before the request is built, so it is the last message sent.
            chat.chatDetail.add(ChatDetailDto(message = prompt, time = System.currentTimeMillis(), chatType = ChatType.SEND.value))
            val request = CompletionImageInputRequest().apply {
                model = app.ui.util.AppPreferences.getModelGpt().value
                maxTokens = 500
                // Only the last 20 entries are sent; with 25 stored, entries 6 to 25 go out. SEND
                // entries map to the user role and every other entry to the assistant role, each
                // as one text part.
                messages = chat.chatDetail.takeLast(20).map {
                    MessageImageInput(
                        if (it.chatType == ChatType.SEND.value) ChatRole.USER.value else ChatRole.ASSISTANT.value,
                        listOf(ContentData("text", it.message))
                    )
                }.toMutableList()
            }
            // The network call runs on IO. Any exception becomes null, and so does a reply with no
            // choices, which turns the result into Error(UNKNOWN).
            val answer = withContext(Dispatchers.IO) {
                runCatching { AppModule.provideChatService(AppModule()).createMessage(request) }.getOrNull()
            }?.choices?.firstOrNull()?.message?.content
            val result = if (answer != null) ResultDataDto.Success(answer) else ResultDataDto.Error(ErrorType.UNKNOWN)
            // A reply entry is always added; on failure it carries the localized error text
            // instead of an answer.
            chat.chatDetail.add(ChatDetailDto(message = answer ?: getString(R.string.str_bubble_error), time = System.currentTimeMillis(), chatType = ChatType.RECEIVE.value))
            chat.lastTimeUpdate = System.currentTimeMillis()
            repository.insertChat(chat)
            // Runs after insertChat, so the load sees the entries just stored.
            BubbleChatLoader(this@BubbleService).load()
            runResultCountdown(result)
        }
    }

    companion object {
        const val CHANNEL_ID = "bubble_chat_channel"

        /** The service's foreground notification (the lazy the merged Function0 builds it with). */
        @JvmStatic
        fun buildNotification(service: BubbleService): Notification = service.buildNotification()

        /** The bubble's taps: the bubble opens or closes the chat panel, the panel's send sends. */
        @JvmStatic
        fun onViewClick(service: BubbleService, view: View): Any? {
            // The bubble toggles the panel; the send button sends. Any other id does nothing.
            when (view.id) {
                R.id.bubble_icon -> {
                    val panel = service.panelView ?: return null
                    val window = service.panelWindow ?: return null
                    // An unattached panel is added with its own window's parameters, and an
                    // attached one is removed.
                    if (panel.parent == null) window.windowManager.addView(panel, window.layoutParams)
                    else window.windowManager.removeView(panel)
                }
                R.id.bubbleChat_tvSend -> {
                    val input = service.panelView?.findViewById<EditText>(R.id.bubbleChat_edtPrompt) ?: return null
                    // The prompt is trimmed; a blank prompt is ignored and the field is left as it
                    // is.
                    val prompt = input.text.toString().trim()
                    if (prompt.isNotEmpty()) {
                        // The field is cleared before the send starts, so a second tap finds it
                        // empty and sends nothing.
                        input.setText("")
                        service.sendChat(prompt)
                    }
                }
            }
            // Every path returns null.
            return null
        }

        /** Builds the chat panel (its window shown on the bubble's tap). */
        @JvmStatic
        fun runInitTask(service: BubbleService) {
            val window = object : FloatingWindow(service) {}
            window.applyLayoutParams()
            // Clearing all flags drops FLAG_NOT_FOCUSABLE, so the panel window can take focus and
            // key input for its EditText.
            window.layoutParams.flags = 0
            // Inflated with no parent, because the panel is added to its own window, not to a view
            // group.
            val panel = LayoutInflater.from(service).inflate(R.layout.layout_bubble_chat, null)
            panel.findViewById<View>(R.id.bubbleChat_tvSend).setOnClickListener { SwitchLambda(20, service).invoke(it) }
            service.panelWindow = window
            service.panelView = panel
        }

        /** Shows the last answer of the loaded chat in the panel. */
        @JvmStatic
        fun runUpdateTask(service: BubbleService) {
            // Takes the last RECEIVE entry; for [SEND a, RECEIVE b, SEND c] it shows b. It returns
            // without change when there is no chat or no answer yet.
            val answer = service.mCurrentChatBaseDto.value?.chatDetail?.lastOrNull { it.chatType == ChatType.RECEIVE.value } ?: return
            service.panelView?.findViewById<TextView>(R.id.bubbleChat_tvAnswer)?.text = answer.message
        }
    }
}
