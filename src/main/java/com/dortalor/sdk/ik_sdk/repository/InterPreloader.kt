/*
 * Moves InterDataFetcher's config fetch and Playgap setup onto the default dispatcher; preload
 * suspends until the fetch, retry delays included, has finished.
 */
package com.dortalor.sdk.ik_sdk.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InterPreloader(private val owner: FirstAdRepository) {

    /**
     * Runs [InterDataFetcher] on the default dispatcher.
     */
    suspend fun preload() {
        withContext(Dispatchers.Default) {
            val fetcher = InterDataFetcher(owner)
            fetcher.fetch()
        }
    }
}
