/*
 * Maps a ConditionalTreeNode to its children, first unwrapping the node when recursive is set.
 */
package app.tree;

import app.mapper.Mapper;
import app.node.ConditionalTreeNode;
import java.util.Collection;
import kotlin.collections.EmptyList;

public class ConditionalChildrenMapper implements Mapper {
    public final boolean recursive;

    public ConditionalChildrenMapper(boolean recursive) {
        this.recursive = recursive;
    }

    @Override
    public final Iterable map(Object obj) {
        ConditionalTreeNode conditionalTreeNode = (ConditionalTreeNode) obj;
        int i = TreeConstants.DEPTH;
        // With recursive set, a null node stays null and any other node is replaced by unwrap().
        // Without it, the node is used as passed.
        ConditionalTreeNode conditionalTreeNode2 = recursive ? conditionalTreeNode != null ? conditionalTreeNode.unwrap() : null : conditionalTreeNode;
        if (conditionalTreeNode2 != null) {
            Collection children = conditionalTreeNode2.children();
            if (children != null) {
                return (Iterable) children;
            }
        }
        // A null node, a null unwrap result, or null children all return the shared empty list, so
        // callers never receive null.
        return (Iterable) EmptyList.INSTANCE;
    }
}
