/*
 * Implements TaskRepository with a remote data source supplied by constructor injection.
 */
package app.task.data

import javax.inject.Inject

class TaskRepositoryImpl @Inject constructor(
    private val remote: TaskRemoteDataSource,
) : TaskRepository
