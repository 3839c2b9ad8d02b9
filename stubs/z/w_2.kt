// Stand-in for the minified name of foundation-layout's column measure policy type (what z.u_2.a returns).
package z

typealias w_2 = N0.S_2
