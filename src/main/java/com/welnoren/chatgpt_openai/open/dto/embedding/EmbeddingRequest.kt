package com.welnoren.chatgpt_openai.open.dto.embedding

/**
 * Input defaults to an empty list, so it is never null when serialized.
 */
class EmbeddingRequest {
    /**
     * The id of the model to use for this request.
     */
    var model: String? = null

    /**
     * Input texts to get embeddings for.
     */
    var input: List<String> = emptyList()

    /**
     * **(Optional)** A unique identifier representing your end-user.
     */
    var user: String? = null
}
