package com.welnoren.chatgpt_openai;

// TEMP placeholder for the lead's class (dropped on merge).
public class MyApp extends Hilt_MyApp {
}
