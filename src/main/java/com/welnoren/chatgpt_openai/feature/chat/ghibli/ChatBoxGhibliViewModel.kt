/*
 * Turns a photo and a prompt into a generated image and tracks how many prompts the user has left.
 * generate encodes the photo as Base64, runs the request on the IO dispatcher, decodes the
 * returned Base64 into a Bitmap and only then lowers the count. loading, failed, result and quota
 * are LiveData for the screen to observe. The count is stored in preferences under separate keys
 * for premium and free users, so a change of premium state switches which count is read and
 * written.
 */
package com.welnoren.chatgpt_openai.feature.chat.ghibli

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.util.AnalyticsTracker
import app.ui.util.AppPreferences
import app.ui.util.ChatDataRepository
import app.ui.util.ChatRequestHelper
import app.ui.util.GhibliImageCoroutine
import app.ui.util.PremiumPrefs
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService
import com.welnoren.chatgpt_openai.open.dto.glibli.GhibliRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Ghibli art from a photo and a prompt, within the day's prompt quota of remote config: free users
 * ("ghibli_art_prompt_limit_free_day0"), premium users ("ghibli_art_prompt_limit_paid"); a watched
 * rewarded ad adds "ghibli_art_bonus_prompt_after_reward_ad" free prompts.
 */
class ChatBoxGhibliViewModel(private val chatService: OpenAiChatService) : ViewModel() {
    constructor(context: Context, repository: ChatDataRepository, tracker: AnalyticsTracker, helper: ChatRequestHelper) : this(OpenAiChatService())

    val result = MutableLiveData<Bitmap?>()
    val loading = MutableLiveData(false)
    val failed = MutableLiveData(false)
    /**
     * Seeded from preferences when the view model is built; after that it changes only through
     * setRemaining.
     */
    val quota = MutableLiveData(remaining())

    fun remaining(): Int {
        // Without preferences the user has no prompts, so the screen treats the quota as used up.
        val prefs = AppPreferences.getPreferences() ?: return 0
        // Until a count has been saved, the remote-config limit is read, falling back to 10 for
        // premium and 3 for free; for example, a new free user with no config gets 3.
        return if (PremiumPrefs.isPremiumVer()) prefs.getInt(KEY_PAID, prefs.getInt("ghibli_art_prompt_limit_paid", 10))
        else prefs.getInt(KEY_FREE, prefs.getInt("ghibli_art_prompt_limit_free_day0", 3))
    }

    private fun setRemaining(count: Int) {
        // Writes to the key that matches the current premium state, then pushes the same number to
        // observers.
        AppPreferences.getPreferences()?.edit()?.putInt(if (PremiumPrefs.isPremiumVer()) KEY_PAID else KEY_FREE, count)?.apply()
        quota.value = count
    }

    /** A watched rewarded ad: the bonus prompts are added. */
    fun addRewardPrompts() {
        val bonus = AppPreferences.getPreferences()?.getInt("ghibli_art_bonus_prompt_after_reward_ad", 1) ?: 1
        // For example, a free user at 0 with the default bonus of 1 goes to 1.
        setRemaining(remaining() + bonus)
    }

    fun generate(prompt: String, photo: ByteArray) {
        val request = GhibliRequest().apply {
            this.prompt = prompt
            image = Base64.encodeToString(photo, Base64.NO_WRAP)
        }
        viewModelScope.launch {
            loading.value = true
            failed.value = false
            try {
                // The request runs off the main thread; the LiveData writes around it stay on
                // viewModelScope's main dispatcher.
                val data = withContext(Dispatchers.IO) { GhibliImageCoroutine(chatService, request).generate() }
                val bytes = Base64.decode(data, Base64.DEFAULT)
                result.value = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                // Reached only when neither the request nor the Base64 decoding threw, so a thrown
                // error leaves the count unchanged.
                setRemaining(remaining() - 1)
            } catch (e: Exception) {
                failed.value = true
            } finally {
                // Runs on success and on failure, so the loading state always clears.
                loading.value = false
            }
        }
    }

    companion object {
        const val KEY_FREE = "free_mess_ghibil"
        const val KEY_PAID = "free_mess_pro_ghibil_paid"
    }
}
