/*
 * Describes an engine by id, owner and readiness; ready defaults to false.
 */
package com.welnoren.chatgpt_openai.open.dto.engine

class Engine {
    var id: String? = null

    var engine: String? = null

    var owner: String? = null

    var ready = false
}
