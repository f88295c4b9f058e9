/*
 * Hands out the ApiKeyFactory made by the NetworkModule object's single INSTANCE, a new one per
 * call.
 */
package com.welnoren.chatgpt_openai.data.di;

/** Dagger factory of NetworkModule.provideApiKeyFactory. */
public final class NetworkModule_ProvideApiKeyFactoryFactory {
    public static ApiKeyFactory provideApiKeyFactory() {
        return NetworkModule.INSTANCE.provideApiKeyFactory();
    }
}
