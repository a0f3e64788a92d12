/*
 * Wraps a JSON object node describing a filter and bases equality, hashing and text on that node.
 * createDefault returns a bare node whose type field is "any", not a TypeFilter, so callers pass
 * it to the constructor when they need the wrapper.
 */
package data.filter;

import annotations.Creator;

import nodes.JsonObjectNode;
import nodes.NodeFactory;

@Deprecated
public final class TypeFilter {
    public final JsonObjectNode filter;

    @Creator
    public TypeFilter(JsonObjectNode filter) {
        this.filter = filter;
    }

    public static JsonObjectNode createDefault() {
        JsonObjectNode filter = new JsonObjectNode(NodeFactory.instance);
        filter.put("type", "any");
        return filter;
    }

    /**
     * Two filters are equal when both nodes are null, or when this node's equals accepts the
     * other's node.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TypeFilter)) {
            return false;
        }
        JsonObjectNode filter = ((TypeFilter) obj).filter;
        JsonObjectNode other = this.filter;
        // A null node here matches only another null node; z stays true for that case and turns
        // false otherwise.
        if (other == null) {
            if (filter != null) {
                z = false;
            }
            return z;
        }
        return other.equals(filter);
    }

    @Override
    public final int hashCode() {
        // Hashes only the node's children, not the node object.
        return this.filter.children.hashCode();
    }

    @Override
    public final String toString() {
        return this.filter.toString();
    }
}
