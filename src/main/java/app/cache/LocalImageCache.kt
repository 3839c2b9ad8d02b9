package app.cache

import android.content.Context
import app.poll.Poll
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies of poll option images under the app's cache folder, one file per poll and option, so an
 * image stays visible after the stored one expires.
 */
class LocalImageCache(private val context: Context) {
    private val folder: File get() = File(context.cacheDir, "poll_images")

    fun imageFile(pollId: String, optionId: String): File = File(File(folder, pollId), "$optionId.jpg")

    fun saveImage(pollId: String, optionId: String, bytes: ByteArray) {
        val file = imageFile(pollId, optionId)
        file.parentFile?.mkdirs()
        // Written beside the target and renamed, so a half-written file is never read as an image.
        val partial = File(file.parentFile, file.name + ".part")
        partial.writeBytes(bytes)
        partial.renameTo(file)
    }

    /** Downloads each option image that has no local copy yet; a failed download is left for the next call. */
    suspend fun cacheAll(polls: List<Poll>) = withContext(Dispatchers.IO) {
        for (poll in polls) {
            for (option in poll.options) {
                val url = option.imageUrl ?: continue
                val file = imageFile(poll.id, option.id)
                if (file.isFile && file.length() > 0) continue
                runCatching { URL(url).openStream().use { it.readBytes() } }
                    .onSuccess { saveImage(poll.id, option.id, it) }
            }
        }
    }

    fun clearCache() {
        folder.deleteRecursively()
    }
}
