package com.welnoren.chatgpt_openai.open.dto.embedding

import com.google.gson.annotations.SerializedName

/**
 * Field names are mapped to the payload keys through SerializedName for Gson.
 */
class Embedding {
    /**
     * string
     * The object type: embedding
     */
    @SerializedName("object")
    var objectType: String? = null

    /**
     * The embedding vector, which is a list of numbers.
     */
    @SerializedName("embedding")
    var embeddingVector: List<Double>? = null

    /**
     * integer
     * Index of the prompt entry in the provided request
     */
    var index: Int? = null
}
