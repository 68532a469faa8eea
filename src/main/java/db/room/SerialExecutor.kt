/*
 * Runs submitted commands in FIFO order, one at a time, on the wrapped executor. A new command
 * starts dispatch only when nothing is active.
 */
package db.room

import concurrent.TaskRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

internal class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null
    private val lock = Any()

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(TaskRunnable(11, command, this))
            if (active == null) scheduleNext()
        }
    }

    fun scheduleNext() {
        synchronized(this.lock) {
            // Leaves active null when the queue is empty, so the next execute call restarts
            // dispatch.
            tasks.poll().also { active = it }?.let { executor.execute(it) }
        }
    }
}
