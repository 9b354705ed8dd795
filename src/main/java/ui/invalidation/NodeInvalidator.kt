/*
 * Batches subtree invalidation requests and runs them once the owner finishes applying changes.
 * The enqueue methods push a node and its ActionHolder callback onto parallel attach or detach
 * queues and register a single end-of-apply listener through scheduleInvalidation. At flush time,
 * each still-attached node has its subtree walked by invalidateSubtree, which gathers matching
 * InvalidatingNodes into one shared set. Every gathered node is invalidated exactly once after
 * both queues are drained.
 */
package ui.invalidation

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import ui.node.AggregateNode
import ui.node.InvalidatingNode
import ui.node.NodeHolder
import ui.node.NodeKind
import ui.node.Owner
import ui.node.popLast
import ui.node.pushChildren
import ui.node.requireNodeHolder

internal class NodeInvalidator(val owner: Owner) {

    /**
     * Set while a listener is registered and not yet run, so any number of enqueues in one batch
     * registers a single flush; flushInvalidations resets it.
     */
    private var scheduled = false

    /**
     * Index i here pairs with index i in attachCallbacks; both are appended together and cleared
     * together.
     */
    private val attachQueue = MutableVector<InvalidatingNode>()

    private val attachCallbacks = MutableVector<ActionHolder>()

    /**
     * Holds the node holder rather than the node, and resolves the node again at flush time
     * through chainRef.
     */
    private val detachQueue = MutableVector<NodeHolder>()

    private val detachCallbacks = MutableVector<ActionHolder>()

    fun scheduleInvalidation() {
        if (!scheduled) {
            scheduled = true
            owner.registerOnEndApplyChangesListener { flushInvalidations() }
        }
    }

    fun enqueueAttach(node: InvalidatingNode, observer: ActionHolder) {
        attachQueue += node
        attachCallbacks += observer
        scheduleInvalidation()
    }

    fun enqueueDetach(node: InvalidatingNode, observer: ActionHolder) {
        detachQueue += node.requireNodeHolder()
        detachCallbacks += observer
        scheduleInvalidation()
    }

    /**
     * Goes through the same attach queue and callback as enqueueAttach.
     */
    fun enqueueReattach(node: InvalidatingNode, observer: ActionHolder) {
        attachQueue += node
        attachCallbacks += observer
        scheduleInvalidation()
    }

    fun invalidateSubtree(
        startNode: Modifier.Node,
        callback: ActionHolder,
        collectedNodes: MutableSet<InvalidatingNode>,
    ) {
        val mask = NodeKind.mask(32)
        // Throws IllegalStateException if the start node is not attached, which is why
        // flushInvalidations checks isAttached before calling.
        check(startNode.node.isAttached) { "visitSubtreeIf called on an unattached node" }
        // An explicit stack gives a depth-first walk; the node pushed last is visited next.
        val stack = MutableVector<Modifier.Node>()
        val firstChild = startNode.node.child
        if (firstChild == null) {
            stack.pushChildren(startNode.node)
        } else {
            stack.add(firstChild)
        }
        visit@ while (stack.isNotEmpty()) {
            val node = stack.removeAt(stack.size - 1)
            // Skips a node at once when neither it nor anything below it carries the mask bits.
            if ((node.aggregateChildKindSet and mask) != 0) {
                var current: Modifier.Node? = node
                while (current != null) {
                    if ((current.kindSet and mask) != 0) {
                        // Traverse the delegates manually.
                        var child: Modifier.Node? = current
                        var t1Vec: MutableVector<Modifier.Node>? = null
                        // Walks this node and its delegates. A single matching delegate is
                        // followed directly, and several are parked in t1Vec.
                        t1@ while (child != null) {
                            if (child is ObservingNode) {
                                // Collected only when the node's kind is a ModifierMarker and its
                                // callback list contains this callback; the set keeps duplicates
                                // out.
                                if (child is InvalidatingNode && child.kind() is ModifierMarker && callback in child.callbacks()) {
                                    collectedNodes.add(child)
                                }
                                if (child.observedCallbacks().matches(callback)) {
                                    continue@visit // Don't visit children as they cannot be observed by this callback
                                }
                            } else if ((child.kindSet and mask) != 0 && child is AggregateNode) {
                                // Counts delegates that carry the mask. The first is followed
                                // directly; from the second on, all of them go into t1Vec. With
                                // delegates D1 and D2 both matching, D1 is moved into t1Vec when
                                // D2 is found, and D2 is popped and walked first.
                                var count = 0
                                var aggregateChild: Modifier.Node? = child.delegate
                                while (aggregateChild != null) {
                                    if ((aggregateChild.kindSet and mask) != 0) {
                                        count++
                                        if (count == 1) {
                                            child = aggregateChild
                                        } else {
                                            if (t1Vec == null) {
                                                t1Vec = MutableVector()
                                            }
                                            if (child != null) {
                                                t1Vec.add(child)
                                                child = null
                                            }
                                            t1Vec.add(aggregateChild)
                                        }
                                    }
                                    aggregateChild = aggregateChild.child
                                }
                                // Exactly one matching delegate needs no vector, so the loop goes
                                // straight on with it.
                                if (count == 1) {
                                    continue@t1
                                }
                            }
                            // Takes the next parked delegate; the delegate walk ends when none
                            // remain.
                            child = t1Vec.popLast()
                        }
                    }
                    current = current.child
                }
            }
            // Queues the node's children so the walk goes further down.
            stack.pushChildren(node)
        }
    }

    fun flushInvalidations() {
        // Cleared first, so any enqueue made while flushing schedules a new pass instead of being
        // lost.
        scheduled = false
        // A node reached from several queued entries is held once and invalidated once.
        val nodes = hashSetOf<InvalidatingNode>()

        detachQueue.forEachIndexed { index, nodeHolder ->
            val node = nodeHolder.chainRef.node()
            val callback = detachCallbacks[index]
            // Nodes detached since they were queued are skipped, because invalidateSubtree would
            // throw on them.
            if (node.isAttached) {
                invalidateSubtree(node, callback, nodes)
            }
        }
        detachQueue.clear()
        detachCallbacks.clear()

        attachQueue.forEachIndexed { index, node ->
            val callback = attachCallbacks[index]
            if (node.isAttached) {
                invalidateSubtree(node, callback, nodes)
            }
        }
        attachQueue.clear()
        attachCallbacks.clear()

        // Invalidation runs only after both queues are walked and cleared.
        nodes.forEach(InvalidatingNode::invalidate)
    }
}
