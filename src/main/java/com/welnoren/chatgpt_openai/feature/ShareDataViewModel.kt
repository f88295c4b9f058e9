package com.welnoren.chatgpt_openai.feature

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** State the main screen's pages share (activity scope): the page shown. */
class ShareDataViewModel : ViewModel() {
    val currentPage = MutableStateFlow(MainFragment.PAGE_HOME)
}
