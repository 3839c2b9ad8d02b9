// Stand-in for the minified name of com.google.firebase.auth.FirebaseUser.
package K4

typealias m_2 = com.google.firebase.auth.FirebaseUser
