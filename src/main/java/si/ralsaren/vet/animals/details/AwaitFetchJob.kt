/*
 * Suspends the calling coroutine until the given fetch job finishes.
 */
package si.ralsaren.vet.animals.details

import kotlinx.coroutines.Job

internal suspend fun awaitFetchJob(fetchJob: Job) {
    fetchJob.join()
}
