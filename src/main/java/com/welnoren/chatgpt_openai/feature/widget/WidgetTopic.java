package com.welnoren.chatgpt_openai.feature.widget;

// TEMP placeholder for the lead's class (dropped on merge).
public class WidgetTopic {
}
