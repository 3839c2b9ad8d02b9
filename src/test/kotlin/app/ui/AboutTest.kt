package app.ui

import androidx.compose.ui.platform.LocalContext
import com.zalbedex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Test
    fun showsThePackageAndGoesBack() {
        var back = 0
        val host = ComposeHost { GenerateAddressDialogContent({ back++ }, LocalContext.current, "1.2") }
        val texts = host.texts()
        assertTrue(texts.toString(), host.activity.packageName in texts)
        assertTrue(texts.toString(), host.activity.getString(R.string.about_version, "1.2") in texts)
        host.click(host.activity.getString(R.string.about_back))
        assertEquals(1, back)
    }
}
