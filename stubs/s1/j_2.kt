// Stand-in for the minified name of androidx.core's NotificationCompat.BigTextStyle: c = the big text (the int is
// the merged style class's kind, unused).
package s1

class j_2(kind: Int) {
    @JvmField var c: CharSequence? = null
}
