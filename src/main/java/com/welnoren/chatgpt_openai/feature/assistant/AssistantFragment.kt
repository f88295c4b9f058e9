/*
 * Lists ready-made assistant tasks from a string array and opens a chat seeded with the tapped
 * task's text. Each tap first sends a HiddenKeyboard event into the lazily made eventChannel. This
 * fragment also collects that channel while its view lives and hides the soft keyboard on such an
 * event. It then asks the parent MainFragment to push ChatBoxDetailFragment, with the task as the
 * chat text and no chat id.
 */
package com.welnoren.chatgpt_openai.feature.assistant

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AppEvent
import app.ui.util.DispatchingFunction0
import app.ui.util.EventChannel
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.history.ChatRowAdapter
import kotlinx.coroutines.launch

/** The assistant page: ready-made tasks; a tap starts a chat with the task's prompt. */
class AssistantFragment : Fragment() {
    /** The page's events, made on first use (DispatchingFunction0 kind 4). */
    val eventChannel: EventChannel by lazy { DispatchingFunction0(this, 4).invoke() as EventChannel }

    lateinit var rvAssistant: RecyclerView

    /**
     * Rows show the string itself, and a tap passes it on unchanged as the prompt.
     */
    private val adapter = ChatRowAdapter<String>(text = { it }, onClick = { openTask(it) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assistant, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvAssistant = view.findViewById(R.id.rvAssistant)
        rvAssistant.layoutManager = LinearLayoutManager(requireContext())
        rvAssistant.adapter = adapter
        adapter.submitList(resources.getStringArray(R.array.assistant_tasks).toList())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view's lifecycle scope, so it stops with the view. Events of
            // other kinds are ignored.
            eventChannel.flow.collect { event ->
                if (event is AppEvent.HiddenKeyboard) {
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }

    /**
     * When the parent is not a MainFragment, only the keyboard event is sent and no chat opens.
     */
    private fun openTask(prompt: String) {
        // The send runs in the fragment's own scope, not the view's, and the push below does not
        // wait for it.
        lifecycleScope.launch { eventChannel.send(AppEvent.HiddenKeyboard(false)) }
        (parentFragment as? MainFragment)?.pushScreenWithAnimate(
            ChatBoxDetailFragment.createBundle(DataBundleChat(text = prompt), null),
            ChatBoxDetailFragment::class.java.name
        )
    }

    companion object {
        @JvmStatic
        fun emitEvent(fragment: AssistantFragment): EventChannel = EventChannel()
    }
}
