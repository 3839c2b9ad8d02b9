/*
 * Runtime exception that also carries the fragment it concerns, with an optional message.
 */
package app.exception

import androidx.fragment.app.Fragment

class FragmentException(val fragment: Fragment, message: String?) : RuntimeException(message)
