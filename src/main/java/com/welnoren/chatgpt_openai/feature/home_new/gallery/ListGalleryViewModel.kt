/*
 * Queries MediaStore for image ids only, newest added first, on the IO dispatcher. It then posts
 * the list of content uris to LiveData from the view model's scope.
 */
package com.welnoren.chatgpt_openai.feature.home_new.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.util.ChatDataRepository
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.SummaryData
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The images of the device's MediaStore, newest first. */
class ListGalleryViewModel(private val contentResolver: ContentResolver) : ViewModel() {
    /**
     * Both arguments are ignored, and the resolver comes from the app instance.
     */
    constructor(repository: ChatDataRepository, chatService: OpenAiChatService) : this(MyApp.instance.contentResolver)

    val images = MutableLiveData<ArrayList<SummaryData>>()

    fun loadImages() {
        viewModelScope.launch {
            images.value = withContext(Dispatchers.IO) {
                val list = ArrayList<SummaryData>()
                val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // A null cursor leaves the list empty, and use closes the cursor. Each id is
                // appended to the collection uri, so id 42 gives that uri ending in /42.
                contentResolver.query(collection, arrayOf(MediaStore.Images.Media._ID), null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    while (cursor.moveToNext()) {
                        list.add(SummaryData(ContentUris.withAppendedId(collection, cursor.getLong(idColumn))))
                    }
                }
                list
            }
        }
    }
}
