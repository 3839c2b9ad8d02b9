/*
 * Checks that findAppException finds an app exception anywhere in a throwable's cause chain, and
 * that errorMessageOf then gives that exception's message resource, or the given fallback when
 * there is none.
 */
package errors

import app.exception.OptionImageUploadException
import com.zalbedex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ErrorMessagesTest {
    @Test
    fun anAppExceptionInTheCauseChainGivesItsOwnMessage() {
        val appException = OptionImageUploadException(2)
        // The app exception sits two causes deep.
        val wrapped = RuntimeException(IllegalStateException(appException))
        assertSame(appException, wrapped.findAppException())
        assertEquals(R.string.error_option_image_upload, errorMessageOf(R.string.error_generic, wrapped))
    }

    @Test
    fun anyOtherFailureGivesTheGivenMessage() {
        // Has a message and a cause, but no app exception in its chain.
        val failure = RuntimeException("offline", IllegalStateException())
        assertNull(failure.findAppException())
        assertEquals(R.string.error_generic, errorMessageOf(R.string.error_generic, failure))
    }
}
