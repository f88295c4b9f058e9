package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.sdk.data.CacheConfigDto
import com.dortalor.sdk.ik_sdk.prefs.ReadLongPref
import com.dortalor.sdk.ik_sdk.prefs.ReadStringPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.System.currentTimeMillis

/**
 * CacheConfigRefresher — kiểm tra có cần force update config không.
 *
 * Kiểm tra 2 rules theo thứ tự:
 * 1. Dedup guard: bỏ qua nếu vừa xử lý xong < 1 phút trước
 * 2. Dual condition OR: flag forceUpdate được bật hoặc đã hết TTL
 *
 * If triggered, resets isOnProcess, enqueues ConfigRefreshTask and runs the task queue.
 * Mọi lỗi đều bị bỏ qua.
 */
internal object CacheConfigRefresher {

    /** Checks cache config conditions and triggers force update if needed. */
    suspend fun CoroutineScope.refresh() {
        // Any exception inside this block is swallowed by runCatching, so a failed read or a
        // throwing task queue ends the refresh silently.
        runCatching {
            // One timestamp is used for both the dedup check and the TTL check, so both compare
            // against the same instant.
            val now = currentTimeMillis()

            // ── Rule 1: Dedup guard ──────────────────────────────────────────
            // Nếu vừa trigger < 1 phút trước → bỏ qua.
            if (now - SdkGlobals.lastRefreshTime < 60_000L) return

            // ── Đọc CacheConfig đã lưu ───────────────────────────────────────
            val cacheConfig = try {
                // A blank or malformed stored string yields null or throws, and either case leaves
                // cacheConfig null, which skips the refresh.
                Gson().fromJson(
                    withContext(Dispatchers.IO) { ReadStringPref("cache_ads_dto")() },
                    CacheConfigDto::class.java
                )
            } catch (e: Exception) { null }

            // With no saved time the default -1 makes now - cacheTime larger than any realistic
            // TTL, so a missing timestamp counts as expired.
            val cacheTime = withContext(Dispatchers.IO) { ReadLongPref("cache_ads_time", -1L)() }

            // ── Rule 2: Dual condition OR ────────────────────────────────────
            // Condition A — flag yêu cầu force update.
            // Condition B — đã hết TTL (TTL được tính bằng giây, đổi sang ms bằng × 1000).
            if (cacheConfig != null &&
                (cacheConfig.forgeUpdate || now - cacheTime > cacheConfig.cacheTime * 1_000)
            ) {
                // Reset before enqueueing, so the queued task is not blocked by a stale
                // in-progress flag.
                SdkGlobals.isOnProcess = false
                // Ghi nhận thời điểm xử lý → bắt đầu dedup guard cho vòng sau
                SdkGlobals.lastRefreshTime = currentTimeMillis()
                // Enqueue must precede execute so this run of the queue includes the new task.
                SdkGlobals.taskQueue.enqueue(ConfigRefreshTask())
                SdkGlobals.taskQueue.execute()
            }
        }
    }
}
