package app.ui.util;

/** The insets builder for API 29 (androidx.core picks the platform path itself). */
public class InsetsBuilderApi29 extends InsetsBuilderBase {
    public InsetsBuilderApi29() {
    }

    public InsetsBuilderApi29(gg5 insets) {
        super(insets);
    }
}
