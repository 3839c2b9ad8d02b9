/*
 * Tests the create-poll view model end to end under Robolectric. Each test makes a new anonymous
 * user who owns a group named Friends, and fills the form through the view model's setters. submit
 * then launches the same suspend step the submit action uses and idles the main looper until a
 * poll id or an error appears. The written poll is read back from Firestore. For pictures, the
 * uploaded file, the local image cache and the encoded bytes are compared.
 */
package app.list

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.cache.LocalImageCache
import app.poll.Duration
import app.poll.UserProfile
import app.polls.AvatarUploader
import app.polls.GroupRepository
import app.polls.PollRepository
import app.polls.UserRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URI
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class CreatePollJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val users = UserRepository(firestore)
    private val groups = GroupRepository(firestore, users)
    private val images = LocalImageCache(context)
    private val polls = PollRepository(firestore, images)

    /**
     * The view model looks up the group's name for this id, as the first test's check of groupName
     * shows.
     */
    private fun viewModel(groupId: String) = CreatePollViewModel(
        groupId, auth, groups, polls, AvatarUploader(context, FirebaseStorage.getInstance(), images),
        AnalyticsTracker(FirebaseAnalytics.getInstance(context)),
    )

    @After
    fun signOut() = auth.signOut()

    /**
     * Each call signs in a new anonymous user, saves a profile named Ann and creates a group they
     * own. Tests therefore never share a group.
     */
    private fun signedInGroup(): String = runBlocking {
        val uid = auth.signInAnonymously().await().user!!.uid
        users.saveUser(UserProfile(id = uid, displayName = "Ann"))
        groups.createGroup("Friends", uid).id
    }

    /** Starts the submission the way the submit action does and waits for its outcome. */
    private fun submit(vm: CreatePollViewModel): CreatePollUiState {
        val state = vm.uiState.value
        // Options are trimmed and blank ones dropped before submission. For example, " Pizza " is
        // sent as "Pizza", and an option left empty is not sent.
        val options = state.options.map { it.copy(text = it.text.trim()) }.filter { it.text.isNotEmpty() }
        // Launched on viewModelScope, whose work comes back through the main looper that is idled
        // below.
        vm.viewModelScope.launch(block = CreatePollSuspend(vm, options, auth.currentUser!!, state, null))
        val deadline = System.currentTimeMillis() + 20_000
        // Ends when either createdPollId or error is set, or at the twenty-second deadline. The
        // state is returned either way.
        while (vm.uiState.value.let { it.createdPollId == null && it.error == null } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.uiState.value
    }

    @Test
    fun createPollWritesThePollAndReportsItsId() {
        val groupId = signedInGroup()
        val vm = viewModel(groupId)
        assertEquals("Friends", vm.uiState.value.groupName)
        vm.onQuestionChange("Lunch?")
        // The padded text is stored as "Pizza" because of the trim in submit.
        vm.updateOption(0) { copy(text = " Pizza ") }
        vm.updateOption(1) { copy(text = "Soup") }
        vm.setDuration(Duration.TEN_MINUTES)
        vm.onAuthorVotesChange(false)

        val pollId = submit(vm).createdPollId
        assertNotNull(pollId)
        val poll = runBlocking { polls.getPoll(groupId, pollId!!) }!!
        assertEquals("Lunch?", poll.question)
        assertEquals(listOf("Pizza", "Soup"), poll.options.map { it.text })
        assertEquals(auth.currentUser!!.uid, poll.authorId)
        assertEquals(Duration.TEN_MINUTES, poll.duration)
        assertEquals(false, poll.authorVotes)
    }

    @Test
    fun anAttachedPictureIsUploadedScaledAsJpegAndCachedAndCanBeRemoved() {
        val vm = viewModel(signedInGroup())
        val picture = File.createTempFile("picture", ".png", context.cacheDir)
        // A 3200 by 2000 PNG, larger than what is uploaded, so the upload has to scale it.
        picture.outputStream().use { Bitmap.createBitmap(3200, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        vm.attachImage(1, Uri.fromFile(picture))
        assertEquals(Uri.fromFile(picture), vm.uiState.value.options[1].imageUri)
        // Run with 1 and 0, this action removes option 1's picture, as the next check shows.
        IndexedListAction(vm, 1, 0).invoke()
        assertNull(vm.uiState.value.options[1].imageUri)

        // Only option 0 carries a picture in the poll that is submitted.
        vm.attachImage(0, Uri.fromFile(picture))
        vm.onQuestionChange("Which view?")
        vm.updateOption(0) { copy(text = "Sea") }
        vm.updateOption(1) { copy(text = "Hills") }
        val pollId = submit(vm).createdPollId!!
        // Reads the raw document so the options' map fields, including imageUrl, can be checked.
        val stored = runBlocking { polls.pollsCollection(vm.groupId).document(pollId).get().await() }
        val option = (stored.get("options") as List<*>)[0] as Map<*, *>
        // Here imageUrl is a file URI, so the uploaded bytes are read from disk and compared with
        // the cached copy for this poll and option.
        val uploaded = File(URI(option["imageUrl"] as String)).readBytes()
        assertTrue(uploaded.contentEquals(images.imageFile(pollId, option["id"] as String).readBytes()))
        // FF D8 is the JPEG start-of-image marker, so the PNG was re-encoded as JPEG.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), uploaded.take(2))
        // Decodes only the bounds. 3200 by 2000 is halved to 1600 by 1000, keeping the 16:10
        // ratio.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size, size)
        assertEquals(1600 to 1000, size.outWidth to size.outHeight)
        // Option 1's picture was removed before submitting, so no URL is stored for it.
        assertNull(((stored.get("options") as List<*>)[1] as Map<*, *>)["imageUrl"])
    }
}
