/*
 * Exposes a Java Class with no annotations; type is null for void and otherwise is looked up by
 * the class name.
 */
package app.reflect

import java.lang.reflect.Type

class ReflectClassType(private val javaClass: Class<*>): fp.e0_2(), pp.u_2 {
    override val annotations: Collection<pp.a_2> = emptyList()

    override fun N(): Type = javaClass

    override val type: wo.l_2?
        get() = if (javaClass == Void.TYPE) null else gq.c_2.b(javaClass.getName()).k()

    override fun j() {}

}
