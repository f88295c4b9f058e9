package app.ui.util

/** A source of the SDK's config values by key (ConfigDataContinuation is a frame of its reads). */
interface ConfigDataSource

/** A source of list-valued config by key (the product-id lists); ListConfigDataContinuation resumes its read. */
interface ListConfigDataSource : ConfigDataSource {
    suspend fun getListConfigData(key: String?): Any?
}
