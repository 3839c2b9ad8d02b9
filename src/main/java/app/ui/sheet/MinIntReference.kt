/*
 * Singleton (Int, Int) -> Int that returns minOf its two arguments.
 */
package app.ui.sheet

object MinIntReference: (Int, Int) -> Int {

    override operator fun invoke(value: Int, other: Int) = minOf(value, other)
}
