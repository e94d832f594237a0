package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

/** The user's chat folders, by id. */
class FolderRepository {
    private val folders = MutableStateFlow<Map<String, Folder>>(emptyMap())

    fun put(folder: Folder) {
        folders.update { it + (folder.id to folder) }
    }

    fun findFolder(id: String): Folder? = folders.value[id]

    /** Suspends until the folder is there, for example after a sync. */
    suspend fun awaitFolder(id: String): Folder = folders.mapNotNull { it[id] }.first()
}
