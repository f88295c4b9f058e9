package app.ui.util;

import com.google.common.graph.Network;

/**
 * The edge-to-node functions of Guava's ImmutableNetwork under the R8 names NetworkFunction calls
 * (Guava keeps them private): b gives an edge's source node, c its target node.
 */
public final class ImmutableNetwork {
    public static Object b(Network network, Object edge) {
        return network.incidentNodes(edge).source();
    }

    public static Object c(Network network, Object edge) {
        return network.incidentNodes(edge).target();
    }
}
