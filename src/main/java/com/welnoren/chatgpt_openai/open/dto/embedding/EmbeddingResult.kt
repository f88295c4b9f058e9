package com.welnoren.chatgpt_openai.open.dto.embedding

import com.welnoren.chatgpt_openai.open.dto.Usage

/**
 * Each Embedding index points back to its entry in the request input list, so order can be
 * restored from it.
 */
class EmbeddingResult {
    /**
     * string
     * The object type: list
     */
    var list: String? = null

    /**
     * the resulting embeddings
     */
    var data: List<Embedding>? = null

    /**
     * The model used in embedding
     */
    var model: String? = null

    /**
     * Usage statistics for the request.
     */
    var usage: Usage? = null
}
