package com.welnoren.chatgpt_openai;

import android.app.Application;

// TEMP placeholder for the lead's class (dropped on merge).
public abstract class Hilt_MyApp extends Application {
}
