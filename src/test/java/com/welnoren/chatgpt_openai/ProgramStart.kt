package com.welnoren.chatgpt_openai

import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start under Robolectric (run by the README's start command, not by `mvn test`):
 * launches the launcher activity through MyApp and prints the screen it settles on.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {
    @Test
    fun start() {
        // The chat server's stand-in (stubs/localserver), which the app's chat client calls.
        val server = localserver.LocalServer.start(0)
        System.setProperty("chat.server.url", server.baseUrl())
        println(AppHost.describe(AppHost.launch(SplashActivity::class.java)))
        server.stop()
    }
}
