/*
 * Sets WidgetTopic's dataRepository field directly. The private constructor leaves the class as
 * static helpers only.
 */
package com.welnoren.chatgpt_openai.feature.widget;

import app.ui.util.ChatDataRepository;

/** Hilt's generated members injector of WidgetTopic. */
public final class WidgetTopic_MembersInjector {
    private WidgetTopic_MembersInjector() {
    }

    public static void injectDataRepository(WidgetTopic instance, ChatDataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
