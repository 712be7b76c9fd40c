/*
 * Presents the slice [start, end) of an IntArray as a fixed-size List<Int> without copying. Reads,
 * and writes through set, go straight to the shared array, and subList returns another view over
 * the same array with shifted bounds. Caller indexes are relative to start, so each access adds
 * start and each search result subtracts it.
 */
package com.google.common.primitives

import java.io.Serializable
import java.util.AbstractList
import java.util.Collections
import java.util.RandomAccess
import java.util.Objects

class a_2(
    private val array: IntArray,
    private val start: Int,
    private val end: Int,
) : AbstractList<Int>(), RandomAccess, Serializable {

    /**
     * Views the whole array; for example, intArrayOf(4, 7) gives size 2.
     */
    constructor(values: IntArray) : this(values, 0, values.size)

    override fun get(index: Int): Int {
        Objects.checkIndex(index, size)
        return array[start + index]
    }

    /**
     * Writes into the backing array, so the change shows in every view that shares it; the size
     * never changes.
     */
    override fun set(index: Int, element: Int): Int {
        Objects.checkIndex(index, size)
        val old = array[start + index]
        array[start + index] = element
        return old
    }

    override fun contains(element: Int): Boolean {
        return indexOf(element) != -1
    }

    /**
     * Two a_2 views compare element by element over their own windows; any other list falls back
     * to AbstractList.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is a_2) {
            val that = other
            val size = size
            if (that.size != size) return false
            for (i in 0 until size) {
                if (array[start + i] != that.array[that.start + i]) return false
            }
            return true
        }
        return super.equals(other)
    }

    /**
     * Uses the same 31-based formula as List.hashCode, and an Integer hashes to its own value. So
     * [1, 2] gives 31*(31*1+1)+2 = 994, like any equal list.
     */
    override fun hashCode(): Int {
        var result = 1
        for (i in start until end) {
            result = 31 * result + array[i]
        }
        return result
    }

    override fun indexOf(element: Int): Int {
        for (i in start until end) {
            if (array[i] == element) return i - start
        }
        return -1
    }

    override fun isEmpty(): Boolean = end == start

    override fun lastIndexOf(element: Int): Int {
        for (i in end - 1 downTo start) {
            if (array[i] == element) return i - start
        }
        return -1
    }

    override val size: Int
        get() = end - start

    /**
     * With start 2, subList(1, 3) becomes a_2(array, 3, 5), still sharing the array. An empty
     * range returns Collections.emptyList() instead.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Int> {
        Objects.checkFromToIndex(fromIndex, toIndex, size)
        return if (fromIndex == toIndex) Collections.emptyList()
        else a_2(array, start + fromIndex, start + toIndex)
    }

    /**
     * Returns a copy, so later changes to it never reach this view.
     */
    fun toIntArray(): IntArray = array.copyOfRange(start, end)

    override fun toString(): String {
        if (isEmpty()) return "[]"
        // Presizes the buffer at about five characters per element.
        val builder = StringBuilder(size * 5)
        builder.append('[').append(array[start])
        for (i in start + 1 until end) {
            builder.append(", ").append(array[i])
        }
        return builder.append(']').toString()
    }

    private companion object {
        private const val serialVersionUID = 0L
    }
}
