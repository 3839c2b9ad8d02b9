/*
 * Turns an image URI into compressed JPEG bytes and stores them as a poll option image in Firebase
 * Storage. loadBytes decodes the URI with Coil into a bitmap scaled to fit about 1600 pixels, then
 * compresses it with BitmapCompressor on the default dispatcher. uploadAvatar calls loadBytes,
 * writes the bytes under groups/groupId/polls/pollId/uploaderId, copies them into the local image
 * cache and returns the object's download URL.
 */
package app.polls

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.cache.LocalImageCache
import app.polls.BitmapCompressor
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.UUID

class AvatarUploader(
    private val context: Context,
    private val storage: FirebaseStorage,
    private val localImages: LocalImageCache
) {
    suspend fun loadBytes(uri: Uri): ByteArray {
        val request = ImageRequest.Builder(context).apply {
            data(uri)
            size(1600)
            scale(Scale.FIT)
            precision(Precision.INEXACT)
            // Hardware bitmaps cannot have their pixels read, so a software bitmap is requested
            // for the compressor.
            allowHardware(false)
            // The decoded bitmap is used once for compression, so it is kept out of Coil's memory
            // cache.
            memoryCachePolicy(CachePolicy.DISABLED)
        }.build()
        val loader = Coil.imageLoader(context)
        val result = withContext(Dispatchers.Main.immediate) {
            loader.execute(request)
        }
        // A failed request, or a drawable that is not a BitmapDrawable, ends in an IOException
        // instead of a null result.
        val bitmap = (result as? SuccessResult)?.drawable
            ?.let { drawable -> (drawable as? BitmapDrawable)?.bitmap }
            ?: throw java.io.IOException("Could not decode $uri")
        return withContext(Dispatchers.Default) {
            BitmapCompressor(bitmap).compress()
        }
    }

    suspend fun uploadAvatar(
        groupId: String,
        pollId: String,
        uploaderId: String,
        optionId: String,
        uri: Uri
    ): String {
        val bytes = loadBytes(uri)
        val reference = storage.reference
            .child("groups")
            .child(groupId)
            .child("polls")
            .child(pollId)
            .child(uploaderId)
        // For option "opt" this gives a name like "opt-ab12cd34.jpg". The random part stops repeat
        // uploads from overwriting the same object.
        val imageName = buildString {
            append(optionId)
            append("-")
            append(
                UUID.randomUUID().toString().take(8)
            )
            append(".jpg")
        }
        val imageRef = reference.child(imageName)
        val metadata = StorageMetadata.Builder()
            .setContentType("image/jpeg")
            .build()
        // The upload must finish before the download URL exists; if it throws, nothing is cached
        // locally and no URL is returned.
        imageRef.putBytes(bytes, metadata).await()
        // The local copy is keyed by poll and option, not by the random file name, so a newer
        // upload replaces it.
        localImages.saveImage(pollId, optionId, bytes)
        val downloadUri = imageRef.downloadUrl.await()
        return downloadUri.toString()
    }
}
