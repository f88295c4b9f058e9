package app.ui.util;

/** Receives the byte counts of a finished part of a download. */
public interface DownloadStatsListener {
    void accumulateStats(StatsSnapshot statsSnapshot);
}
