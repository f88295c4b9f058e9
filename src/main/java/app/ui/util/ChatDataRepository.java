package app.ui.util;

import com.welnoren.chatgpt_openai.base.data.CoreDao;

// TEMP placeholder for the lead's class (dropped on merge).
public class ChatDataRepository {
    public ChatDataRepository(CoreDao coreDao) {
    }
}
