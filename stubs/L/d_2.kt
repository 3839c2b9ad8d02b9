// Holder for the minified item that DispatchLambda's library kind 0 (which nothing in the app constructs)
// passes on as c.
package L

class d_2(@JvmField val c: Any?)
