/*
 * Describes a file by id, size in bytes, creation time, filename and purpose.
 */
package com.welnoren.chatgpt_openai.open.dto.file

class File {
    var id: String? = null
    var file: String? = null
    var bytes: Long? = null
    var createdAt: Long? = null
    var filename: String? = null
    var purpose: String? = null
}
