package app.ui.util;

/** The insets builder for API 30 and up (androidx.core picks the platform path itself). */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30() {
    }

    public InsetsBuilderApi30(gg5 insets) {
        super(insets);
    }
}
