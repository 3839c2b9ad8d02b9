/*
 * A stateless singleton function object returning the smaller of two Ints.
 */
package app.ui.sheet

object MinIntFunctionRef: (Int, Int) -> Int {

    override operator fun invoke(value: Int, other: Int) = minOf(value, other)
}
