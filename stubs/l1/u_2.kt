// Stand-in for the minified name of kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package l1

object u_2 {
    @JvmStatic
    fun w(javaClass: Class<*>): kotlin.reflect.KClass<*> = javaClass.kotlin
}
