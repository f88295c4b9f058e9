package com.welnoren.chatgpt_openai.open.dto.finetune

/** The hyperparameters of a fine-tune job (no field of it is read). */
class HyperParameters
