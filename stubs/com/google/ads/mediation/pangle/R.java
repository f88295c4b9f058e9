package com.google.ads.mediation.pangle;

/**
 * Stand-in for the Pangle mediation adapter's R class (the adapter is not served here): the one
 * resource the app takes from it, the app name, is the app's own.
 */
public final class R {
    public static final class string {
        public static final int app_name = com.chatbot.ai.aichat.openaibot.chat.R.string.app_name;
    }
}
