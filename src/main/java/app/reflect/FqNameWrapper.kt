/*
 * Wraps a yp.c_2 value as an element with no annotations, whose g lookup returns null and whose w,
 * j and y do nothing; equality and hash come only from the wrapped value.
 */
package app.reflect

class FqNameWrapper constructor(private val fqName: yp.c_2) : fp.v_2(), pp.t_2 {
    override val annotations: Collection<pp.a_2>
        get() = emptyList()

    override fun c(): yp.c_2 = fqName

    override fun g(fqName: yp.c_2): pp.a_2? = null

    override fun w(nameFilter: ko.l_2<*, Boolean>) { /* ignore */
    }

    override fun j() {}

    override fun y() {}

    override fun equals(other: Any?): Boolean = (other as? FqNameWrapper)?.fqName == fqName

    override fun toString(): String = "${FqNameWrapper::class.java.name}: $fqName"

    override fun hashCode(): Int = fqName.hashCode()
}
