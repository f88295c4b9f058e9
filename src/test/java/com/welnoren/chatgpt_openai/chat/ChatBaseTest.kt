package com.welnoren.chatgpt_openai.chat

import localserver.LocalServer
import org.junit.After
import org.junit.Before

/** Starts the stand-in chat server for each test and points the app's client at it. */
abstract class ChatBaseTest {
    protected lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = ChatHost.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    protected fun chatRequests(): List<String> = server.requests.filter { it.contains("\"messages\"") }
}
