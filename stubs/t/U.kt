// Holder for a minified foundation class that SwitchInvokeLambda's library case 16 (which nothing in the
// app constructs) reads: z = the node it hands on.
package t

class U(@JvmField val z: Any?)
