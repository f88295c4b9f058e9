package shared.sdk.common;

/**
 * The same shared mutable slot under the name this package's callers use; see app.ui.util.PopupHolder.
 */
public class ObjectHolder extends app.ui.util.PopupHolder {
}
