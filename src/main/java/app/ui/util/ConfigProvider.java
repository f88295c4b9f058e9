/*
 * A no-argument function whose index, set once at construction, picks which of thirty static calls
 * invoke forwards to, so one class can serve as many different suppliers. invoke passes no
 * arguments and returns the chosen call's result unchanged.
 */
package app.ui.util;

import kotlin.jvm.functions.Function0;

public final class ConfigProvider implements Function0 {
    /**
     * Read on every invoke and never changed. Each value from 0 to 28 selects its own call, and
     * any other value, including a negative one, selects the default branch.
     */
    public final int index;

    public ConfigProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Example: index 8 returns j0.a(), index 23 returns p.a(), and index 29 or -1 both reach
        // the default and return t.r().
        switch (this.index) {
            case 0:
                return com.dortalor.sdk.ik_sdk.p.h1.r();
            case 1:
                return com.dortalor.sdk.ik_sdk.p.h1.w();
            case 2:
                return com.dortalor.sdk.ik_sdk.p.h1.A();
            case 3:
                return com.dortalor.sdk.ik_sdk.p.h1.x();
            case 4:
                return com.dortalor.sdk.ik_sdk.p.h1.y();
            case 5:
                return com.dortalor.sdk.ik_sdk.p.h1.p();
            case 6:
                return com.dortalor.sdk.ik_sdk.p.h1.q();
            case 7:
                return com.dortalor.sdk.ik_sdk.p.h1.o();
            case 8:
                return com.dortalor.sdk.ik_sdk.p.j0.a();
            case 9:
                return com.dortalor.sdk.ik_sdk.p.n0.y();
            case 10:
                return com.dortalor.sdk.ik_sdk.p.n0.z();
            case 11:
                return com.dortalor.sdk.ik_sdk.p.n0.s();
            case 12:
                return com.dortalor.sdk.ik_sdk.p.n0.t();
            case 13:
                return com.dortalor.sdk.ik_sdk.p.n0.v();
            case 14:
                return com.dortalor.sdk.ik_sdk.p.n0.w();
            case 15:
                return com.dortalor.sdk.ik_sdk.p.n0.u();
            case 16:
                return com.dortalor.sdk.ik_sdk.p.n0.r();
            case 17:
                return com.dortalor.sdk.ik_sdk.p.n0.p();
            case 18:
                return com.dortalor.sdk.ik_sdk.p.n0.o();
            case 19:
                return com.dortalor.sdk.ik_sdk.p.n0.q();
            case 20:
                return com.dortalor.sdk.ik_sdk.p.n0.B();
            case 21:
                return com.dortalor.sdk.ik_sdk.p.n0.A();
            case 22:
                return com.dortalor.sdk.ik_sdk.p.n0.x();
            case 23:
                return com.dortalor.sdk.ik_sdk.p.p.a();
            case 24:
                return com.dortalor.sdk.ik_sdk.p.t.B();
            case 25:
                return com.dortalor.sdk.ik_sdk.p.t.q();
            case 26:
                return com.dortalor.sdk.ik_sdk.p.t.s();
            case 27:
                return com.dortalor.sdk.ik_sdk.p.t.p();
            case 28:
                return com.dortalor.sdk.ik_sdk.p.t.o();
            // Catches every index outside 0 to 28, so an out-of-range index still selects a call
            // instead of failing the switch.
            default:
                return com.dortalor.sdk.ik_sdk.p.t.r();
        }
    }
}
