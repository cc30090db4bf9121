/*
 * Checks that SetSubjSearchViewModel, once a search is cleared, emits just the whole owner list
 * when a new owner is inserted. The arch components' disk-IO work is diverted into a queue. settle
 * alternates between idling the main looper and running one queued task on its own thread, so the
 * test decides when Room and paging work happen and sees each list posted to the observer.
 */
package app.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

/** The owner list's view model: once a search is cleared, only the whole list is shown when owners change. */
@RunWith(RobolectricTestRunner::class)
class SetSubjSearchViewModelTest {
    private val background = LinkedBlockingQueue<Runnable>() // Room's and paging's work, one task at a time

    @Before
    fun holdBackgroundWork() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) { background.add(runnable) }
            override fun postToMainThread(runnable: Runnable) { Handler(Looper.getMainLooper()).post(runnable) }
            override fun isMainThread() = Looper.getMainLooper().isCurrentThread
        })
    }

    @After
    fun release() {
        // The tables are cleared through the same queue, so the wipe runs off the main thread
        // before the delegate is reset to the default executor.
        background.add(Runnable { AppDatabase.getDefaultDatabase().clearAllTables() })
        settle()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    // Each task runs off the main thread, which is idled after it, so every list a query posts reaches the view.
    private fun settle() {
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Idling before each poll lets main-thread posts queue further disk work. The loop
            // ends only when a pass finds the queue empty.
            val task = background.poll()?.also { thread { it.run() }.join() }
        } while (task != null)
    }

    @Test
    fun anOwnerAddedAfterAClearedSearchShowsInTheWholeList() {
        val model = SetSubjSearchViewModel(RuntimeEnvironment.getApplication())
        fun add(id: Int, name: String, surname: String) = background.add(Runnable {
            AppDatabase.getDefaultDatabase().setSubjectDao().insert(mutableListOf(SetSubjRoom("10000$id").apply {
                anQId = id; acName = name; acSurname = surname; acActive = "T"
            }))
        })
        add(1, "Janez", "Kmet")
        add(2, "Jure", "Oblak")
        val shown = mutableListOf<List<String?>>()
        model.getResultList().observeForever { list -> shown += list.map { it.acSurname } }
        model.loadSearchResults("Oblak", null)
        settle()
        model.refresh() // Clear search
        settle()
        assertEquals(listOf("Kmet", "Oblak"), shown.last())
        shown.clear()
        // Added after observing starts, so the list must be rebuilt by the model rather than read
        // at the first query.
        add(3, "Ana", "Zupan")
        settle()
        // Exactly one list after the insert: an extra emission still filtered by the cleared
        // search term would add a second entry.
        assertEquals(listOf(listOf("Kmet", "Oblak", "Zupan")), shown)
    }
}
