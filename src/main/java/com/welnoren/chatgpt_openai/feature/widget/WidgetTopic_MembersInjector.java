package com.welnoren.chatgpt_openai.feature.widget;

import app.ui.util.ChatDataRepository;

// TEMP placeholder for the lead's class (dropped on merge).
public final class WidgetTopic_MembersInjector {
    public static void injectDataRepository(WidgetTopic instance, ChatDataRepository dataRepository) {
    }
}
