// Stand-in for the minified name of animation-core's SeekableTransitionState, with the fields that the
// decompiled duration-update lambda reads: k = total duration (ms), l = the duration update block,
// s = the running seek (start a, goal g, target b, remaining h, easing e). A() restarts the seek from
// its goal and D() starts one, as the library does when the duration changes.
package r

class h0_2 {
    class Seek {
        @JvmField var a: Long = 0L
        @JvmField var g: Long = 0L
        @JvmField var b: Any? = null
        @JvmField var h: Long = 0L
        @JvmField var e: Progress = Progress()
    }

    class Progress {
        @JvmField var value = 0f
        fun a(index: Int): Float = value
    }

    @JvmField var k: Long = 0L
    @JvmField var l: Function0<Any?> = { Unit }
    @JvmField var s: Seek? = null

    fun A() {
        s = null
    }

    fun D() {
        s = Seek().also { it.g = k; it.h = k }
    }
}
