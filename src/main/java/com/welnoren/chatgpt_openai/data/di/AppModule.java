package com.welnoren.chatgpt_openai.data.di;

// TEMP placeholder for the lead's class (dropped on merge).
public class AppModule {
}
