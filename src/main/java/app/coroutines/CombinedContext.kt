/*
 * Keeps a coroutine context as a left-leaning chain: each node holds one element and the rest of
 * the context in left, so the innermost left is a plain element. Lookups and equality walk the
 * chain in a loop from the newest element toward the oldest, while fold recurses to visit the
 * oldest first.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.*

internal class CombinedContext(val element: CoroutineContext.Element, val left: CoroutineContext) : CoroutineContext, Serializable {
    override fun <R> fold(initial: R,
                          operation: (R, CoroutineContext.Element) -> R
    ): R {
        // Left is folded first, so for [A, B] the operation sees A and then B.
        return operation(left.fold(initial, operation), element)
    }
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A matching element here is dropped whole, and the rest of the chain is not searched.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Identity means nothing was removed, so this node is reused.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
    private fun size(): Int {
        var cur = this
        // Starts at 2: this element plus the non-combined tail, counted as one.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }
    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    override fun toString(): String = "[" +  fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
