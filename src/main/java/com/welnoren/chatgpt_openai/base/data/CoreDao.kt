package com.welnoren.chatgpt_openai.base.data

/** The app's Room DAO: chats, their messages and the summary history. */
interface CoreDao
