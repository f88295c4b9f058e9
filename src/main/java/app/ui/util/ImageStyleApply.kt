package app.ui.util

import com.welnoren.chatgpt_openai.base.model.ImageStyleData
import com.welnoren.chatgpt_openai.open.dto.art.ImageStyleResponse

/** Hands the loaded styles (null when the load failed) to their holder. */
fun applyImageStyles(owner: ChatHolder<MutableList<ImageStyleData>?>?, styleData: ImageStyleResponse?) {
    owner?.value = styleData?.data
}
