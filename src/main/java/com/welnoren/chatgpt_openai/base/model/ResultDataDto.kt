package com.welnoren.chatgpt_openai.base.model

/** The outcome of a request to the chat servers: an error, an answer, or a topic answer. */
sealed class ResultDataDto {
    data class Error(val errorType: ErrorType) : ResultDataDto()

    data class Success(val result: String?) : ResultDataDto()

    data class SuccessTopic(val topicResponse: TopicResponse) : ResultDataDto()
}
