/*
 * Shows the wallpapers in a three-column grid and opens one on tap. The view model comes from
 * ViewModelSwitchFactory with kind 15 and the app's singleton component. onViewCreated observes
 * its wallpapers before calling load, and each new list replaces the grid's adapter outright. A
 * tap launches pushWallpaperScreen in the view's lifecycle scope with the tapped item.
 */
package com.welnoren.chatgpt_openai.feature.art.wallpaper

import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.pushWallpaperScreen
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.feature.MainFragment
import kotlinx.coroutines.launch

/** The wallpapers as a grid; a tap opens the set-wallpaper screen (one push at a time). */
class WallPapersFragment : Fragment() {
    var isPushFragment = true
    lateinit var list: RecyclerView

    val viewModel: WallPaperViewModel by viewModels {
        viewModelFactory { initializer { val component = (requireActivity().application as MyApp).generatedComponent() as SingletonComponentImpl; ViewModelSwitchFactory(component, component.appModule, 15).get() as WallPaperViewModel } }
    }

    /**
     * Looks up MainFragment in the activity's fragment manager, using its class name as the tag.
     * It is null when there is no activity, or no fragment with that tag and type.
     */
    val mainFragment: MainFragment?
        get() = activity?.supportFragmentManager?.findFragmentByTag(MainFragment::class.java.name) as? MainFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wallpapers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = view.findViewById(R.id.rvWallpaper)
        list.layoutManager = GridLayoutManager(requireContext(), 3)
        // A new Adapter is made for each emitted list, so the grid rebinds from scratch. The first
        // emission is the empty starting list.
        viewModel.wallpapers.observe(viewLifecycleOwner) { list.adapter = Adapter(it) }
        viewModel.load()
    }

    private inner class Adapter(val items: List<WallPaperData>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200) })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // The base64 image is decoded again on each bind, on the main thread. Undecodable
            // bytes leave the cell empty because decodeByteArray returns null.
            val bytes = Base64.decode(item.image, Base64.DEFAULT)
            holder.image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            holder.image.contentDescription = item.name
            holder.image.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { pushWallpaperScreen(this@WallPapersFragment, item) } }
        }
    }

    private class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    companion object {
        fun newInstance(): WallPapersFragment = WallPapersFragment()
    }
}
