/*
 * Adapts a fixed Guava Network into a Guava Function: apply passes the stored network and each
 * input to ImmutableNetwork.c when kind is 0, and to ImmutableNetwork.b for every other kind.
 */
package app.ui.util;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class NetworkFunction implements Function {
    public final int kind;
    public final Network network;

    public NetworkFunction(Network network, int i) {
        this.kind = i;
        this.network = network;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ImmutableNetwork.c(this.network, obj);
            default:
                return ImmutableNetwork.b(this.network, obj);
        }
    }
}
