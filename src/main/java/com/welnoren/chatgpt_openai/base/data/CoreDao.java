package com.welnoren.chatgpt_openai.base.data;

// TEMP placeholder for the lead's class (dropped on merge).
public interface CoreDao {
}
