package com.welnoren.chatgpt_openai;

import app.ui.util.ComponentBuilder;

/** Dagger's generated entry to MyApp's singleton component: hands out its builder. */
public final class DaggerMyApp_HiltComponents_SingletonC {
    private DaggerMyApp_HiltComponents_SingletonC() {
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }
}
