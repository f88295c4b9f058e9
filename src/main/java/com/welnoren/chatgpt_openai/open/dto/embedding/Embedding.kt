package com.welnoren.chatgpt_openai.open.dto.embedding

/**
 * The vector field name has no SerializedName, so Gson maps it only if the payload key matches
 * exactly.
 */
class Embedding {
    /**
     * string
     * The object type: embedding
     */
    var embedding: String? = null

    /**
     * The embedding vector, which is a list of numbers.
     */
    var embeddingVector: List<Double>? = null

    /**
     * integer
     * Index of the prompt entry in the provided request
     */
    var index: Int? = null
}
