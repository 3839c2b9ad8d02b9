// Stand-in for a minified Compose runtime saveable holder made from a restored map of values.
package m0

class d_2(@JvmField val map: Map<Any?, Any?>)
