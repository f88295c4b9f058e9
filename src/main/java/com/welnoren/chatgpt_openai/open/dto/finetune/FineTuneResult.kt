/*
 * Describes a fine-tune job: its model, status, timestamps, hyperparameters, event log and
 * attached files.
 */
package com.welnoren.chatgpt_openai.open.dto.finetune

import com.welnoren.chatgpt_openai.open.dto.file.File

class FineTuneResult {
    var id: String? = null
    var model: String? = null
    var createdAt: Long? = null
    var events: List<FineTuneEvent>? = null

    /**
     * The object type
     */
    var fineTune: String? = null
    var fineTunedModel: String? = null
    var hyperparams: HyperParameters? = null
    var organizationId: String? = null
    /**
     * The result, validation and training lists all reuse the File type, and any of them may be
     * null.
     */
    var resultFiles: List<File>? = null
    var status: String? = null
    var validationFiles: List<File>? = null
    var trainingFiles: List<File>? = null
    var updatedAt: Long? = null
}
