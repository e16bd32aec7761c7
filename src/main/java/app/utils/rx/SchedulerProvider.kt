package app.utils.rx

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * io() runs work off the main thread; ui() delivers results on the Android main looper.
 */
@Singleton
class SchedulerProvider @Inject constructor() {

    /**
     * Every task is posted and never run inline, so even a call made on the main thread runs after
     * the current message.
     */
    private val mainThread: Scheduler = Schedulers.from(Executor { Handler(Looper.getMainLooper()).post(it) })

    fun io(): Scheduler = Schedulers.io()

    fun ui(): Scheduler = mainThread
}
