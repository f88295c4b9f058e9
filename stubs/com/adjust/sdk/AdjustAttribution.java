// Stand-in for Adjust's com.adjust.sdk.AdjustAttribution (not served): the attribution a log line names.
package com.adjust.sdk;

public class AdjustAttribution {
}
