package app.config2

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap

/**
 * Holds retained values in a scatter map whose entries are either single values or lists of values.
 */
class RetainHolder : Retainable {

  var retainEnabled = true
  val values = MutableScatterMap<Any, Any>()
  var released = false
  var pendingRelease = false

  fun clear() {
    values.forEachValue {
      if (it is MutableObjectList<*>) {
        it.forEach { retainVal ->
          retainVal
        }
      }
    }
    // Removes every entry, single values and lists alike, leaving the holder empty.
    values.clear()
  }
}
