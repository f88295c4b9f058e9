package common.core.util;

/**
 * Another name for app.ui.util.ResultFlag.
 */
public class ResultFlag extends app.ui.util.ResultFlag {
}
