/*
 * Implements RandomProvider by sending every call to ThreadLocalRandom.current(), so each thread
 * draws from its own generator instead of a shared one.
 */
package app.random

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * 随机数生成工具
 */
class ThreadLocalRandomProvider : RandomProvider() {

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }

    /**
     * The bound is exclusive and must be greater than origin, else IllegalArgumentException is
     * thrown. For example, nextInt(1, 4) yields 1, 2 or 3.
     */
    override fun nextInt(origin: Int, bound: Int): Int {
        return ThreadLocalRandom.current().nextInt(origin, bound)
    }

    /**
     * The bound must be positive. The result lies from 0 inclusive up to bound exclusive.
     */
    override fun nextDouble(bound: Double): Double {
        return ThreadLocalRandom.current().nextDouble(bound)
    }

    override fun nextLong(bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(bound)
    }

    override fun nextLong(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }
}
