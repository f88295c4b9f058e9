package com.welnoren.chatgpt_openai.open.dto.edit

import com.google.gson.annotations.SerializedName

/**
 * Only instruction defaults to empty rather than null, so it is always serialized; other unset
 * fields may be omitted by Gson.
 */
class EditRequest {
    /**
     * The id of the model to use for this request.
     */
    var model: String? = null

    /**
     * The input text to use as a starting point for the edit.
     */
    var input: String? = null

    /**
     * The instruction that tells the model how to edit the prompt.
     */
    var instruction: String = ""

    /**
     * The number of edits to generate.
     */
    var n: Int? = null

    /**
     * What sampling temperature to use.
     */
    var temperature: Double? = null

    /**
     * An alternative to sampling with temperature, called nucleus sampling.
     */
    @SerializedName("top_p")
    var topP: Double? = null
}
