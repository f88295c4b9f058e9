// Stand-in for Adjust's com.adjust.sdk.AdjustEvent (not served): the tracked event a log line names.
package com.adjust.sdk;

public class AdjustEvent {
}
