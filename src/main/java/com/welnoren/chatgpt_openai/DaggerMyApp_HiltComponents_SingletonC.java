package com.welnoren.chatgpt_openai;

import app.ui.util.ComponentBuilder;

// TEMP placeholder for the lead's class (dropped on merge).
public final class DaggerMyApp_HiltComponents_SingletonC {
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }
}
