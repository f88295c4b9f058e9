/*
 * Installs a content provider for the MediaStore authority whose rows are the ids in
 * MediaImages.ids. It opens the gallery once with no ids and expects the no-image view. It opens
 * it again with ids 9 and 7 and expects two rows, the first with the external images uri for id 9.
 * Tapping the first row must mark that row alone as selected and make it the fragment's selection.
 */
package com.welnoren.chatgpt_openai.summary

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.databinding.ItemGalleryBinding
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** The gallery lists the MediaStore's images and marks the chosen one; an empty one says so. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    @Test
    fun galleryListsAndSelectsImages() {
        val main = SummaryHost.openMain()
        // Set before the provider and the first push, so the first query returns an empty cursor.
        MediaImages.ids = emptyList()
        // Registered under MediaStore.AUTHORITY, so the gallery's image queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaImages::class.java, MediaStore.AUTHORITY)
        val empty = SummaryHost.push(main, ListGalleryFragment::class.java, null)
        waitUntil("the empty gallery") { empty.binding.galleryFmNoImage.visibility == View.VISIBLE }

        // A second gallery is pushed rather than reloading the first, so it queries anew and gets
        // the two ids.
        MediaImages.ids = listOf(9L, 7L)
        val gallery = SummaryHost.push(main, ListGalleryFragment::class.java, null)
        val list = gallery.binding.galleryFmRcl
        waitUntil("the images") { list.childCount == 2 }
        assertEquals(View.GONE, gallery.binding.galleryFmNoImage.visibility)
        // The provider ignores sortOrder and returns rows in list order, so the first image is id
        // 9.
        assertEquals("content://media/external/images/media/9", gallery.viewModel.images.value!![0].uri.toString())

        list.getChildAt(0).performClick()
        ChatHost.settle()
        // Each visible row's view holder gives the item binding whose selection marker is checked.
        val rows = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as app.ui.util.NativeAdsBinder).binding as ItemGalleryBinding }
        // Only the tapped first row shows its viewSelected marker.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.viewSelected.visibility })
        assertEquals("content://media/external/images/media/9", gallery.selected()!!.uri.toString())
    }
}

/** The device's image store as the test fills it: the images' ids, newest first. */
class MediaImages : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores the uri, projection, selection and sort order and returns one _ID column with a row
     * per id; an empty list gives an empty cursor.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { ids.forEach { addRow(arrayOf(it)) } }
    override fun getType(uri: Uri): String? = null
    /**
     * Writes are not supported: insert returns null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Kept in the companion so the test can change what later queries return without reaching
         * the provider instance that Robolectric creates.
         */
        var ids = listOf<Long>()
    }
}
