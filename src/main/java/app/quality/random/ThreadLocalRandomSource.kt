/*
 * Serves random numbers from the calling thread's ThreadLocalRandom, fetching the current instance
 * on every call instead of keeping one. Each thread therefore draws from its own generator, and
 * upper bounds stay exclusive.
 */
package app.quality.random

import random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : RandomBase()
{
    override val impl: Random get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
