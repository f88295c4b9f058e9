package app.ui.util;

import androidx.core.view.WindowInsetsCompat;

/** Builds window insets, empty or from given ones; androidx.core's builder does the work. */
public class InsetsBuilderBase implements InsetsHolder {
    private final WindowInsetsCompat.Builder builder;

    public InsetsBuilderBase() {
        this.builder = new WindowInsetsCompat.Builder();
    }

    public InsetsBuilderBase(gg5 insets) {
        this.builder = new WindowInsetsCompat.Builder(insets);
    }

    @Override
    public gg5 build() {
        return new gg5(this.builder.build());
    }
}
