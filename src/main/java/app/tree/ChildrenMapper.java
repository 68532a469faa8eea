/*
 * Maps a tree node to the values of its direct children, in the order children() returns them. One
 * stateless instance is shared.
 */
package app.tree;

import app.mapper.Mapper;
import app.node.TreeNode;
import app.nodeview.TreeNodeView;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public class ChildrenMapper implements Mapper {
    public static final ChildrenMapper INSTANCE = new ChildrenMapper();

    @Override
    public final Iterable map(Object obj) {
        TreeNode treeNode = (TreeNode) obj;
        int i = TreeConstants.DEPTH;
        Collection children = ((TreeNodeView) treeNode).children();
        // Because children is a Collection, the list is presized to its actual size; the default
        // of 10 applies only to iterables of unknown size.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
        // A node with no children yields an empty list. Each child is cast to TreeNodeView, so a
        // child of another type throws.
        for (TreeNode treeNode2 : (Collection<TreeNode>) children) {
            arrayList.add(((TreeNodeView) treeNode2).value());
        }
        return (Iterable) arrayList;
    }
}
