// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served), a file store: the
// bytes of each object are kept under their path in a folder of the temporary directory, and an object's download
// URL is that file's URL.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

class FirebaseStorage private constructor(internal val root: File) {
    val reference: StorageReference get() = StorageReference(this, "")

    companion object {
        private val default by lazy { FirebaseStorage(File(System.getProperty("java.io.tmpdir"), "firebase-storage")) }

        @JvmStatic
        fun getInstance(): FirebaseStorage = default
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    private val file get() = File(storage.root, path)

    fun child(pathString: String): StorageReference = StorageReference(storage, if (path.isEmpty()) pathString else "$path/$pathString")

    fun putBytes(bytes: ByteArray, metadata: StorageMetadata): Task<StorageMetadata> = try {
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        Tasks.forResult(metadata)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.parse(file.toURI().toString())) else Tasks.forException(FileNotFoundException(path))
}

class StorageMetadata private constructor(val contentType: String?) {
    class Builder {
        private var contentType: String? = null

        fun setContentType(contentType: String?): Builder = apply { this.contentType = contentType }

        fun build(): StorageMetadata = StorageMetadata(contentType)
    }
}
