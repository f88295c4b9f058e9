package com.welnoren.chatgpt_openai;

/** Hilt's generated injector entry point of MyApp. */
public interface MyApp_GeneratedInjector {
    void injectMyApp(MyApp myApp);
}
