/*
 * Searches and orders a LayoutNode tree. A pre-order search returns the first node matching a
 * predicate. A collector gathers SemanticsModifierNode entries in sorted order, going deeper only
 * where a node yields none. Sorting first tries the Stripe comparison and falls back to Location.
 */
package androidx.compose.ui.semantics

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode

fun LayoutNode.b(predicate: (LayoutNode) -> Boolean): LayoutNode? {
    // The receiver is tested before anything from I(). The first non-null recursive result ends
    // the loop, so earlier entries win; if nothing matches, the result is null.
    if (predicate(this)) {
        return this
    } else {
        for (child in I()) {
            val child1 = child.b(predicate) ?: continue
            return child1
        }
        return null
    }
}

fun LayoutNode.c(output: MutableList<SemanticsModifierNode> = mutableListOf()): MutableList<SemanticsModifierNode> {
    // When A0() is false, output comes back unchanged and nothing beneath the receiver is visited.
    if (!A0()) {
        return output
    }
    val placedChildren = mutableListOf<NodeLocationHolder>()
    for (child in I()) {
        if (child.A0() == true) {
            placedChildren.add(NodeLocationHolder(this, child))
        }
    }
    val sortedChildren: List<NodeLocationHolder> = e(placedChildren)
    val sortedChildrenNodes = sortedChildren.map { it.c() }
    for (childNode in sortedChildrenNodes) {
        val semanticsModifierNode = j(childNode)
        // A node with a non-null j() result is added and its subtree is skipped. Otherwise the
        // recursion appends into the same output, keeping the sorted order.
        if (semanticsModifierNode != null) {
            output.add(semanticsModifierNode)
        } else {
            childNode.c(output)
        }
    }
    return output
}

fun e(children: List<NodeLocationHolder>): List<NodeLocationHolder> {
    return try {
        // The strategy is set before each sort because list.sort() depends on this shared setting.
        NodeLocationHolder.e.a(NodeLocationHolder.ComparisonStrategy.Stripe)
        val list = children.toMutableList()
        list.sort()
        list
    } catch (e: IllegalArgumentException) {
        // Sorting is retried with the location strategy when the stripe comparison is rejected
        NodeLocationHolder.e.a(NodeLocationHolder.ComparisonStrategy.Location)
        val list = children.toMutableList()
        list.sort()
        list
    }
}

fun LayoutNode.a(): NodeCoordinator {
    // Tries i(this), then j(this), and uses N() when neither chain gives a value.
    val semanticsNode = i(this) ?: j(this)
    return semanticsNode?.r()?.B() ?: N()
}
