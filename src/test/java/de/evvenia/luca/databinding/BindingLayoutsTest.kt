/*
 * Inflates every generated view binding in the databinding package to check that each layout
 * binds, and checks the message given when a required view is missing. The first test lists the
 * directory that holds ActivityMainBinding.class, so it needs the classes as files on disk. It
 * then chooses the inflate call by the binding's kind: bindings of merge layouts go into their
 * host view or a FrameLayout, and the others inflate alone.
 */
package de.evvenia.luca.databinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import de.evvenia.luca.R
import de.evvenia.luca.ui.compound.*
import de.evvenia.luca.ui.contentcards.ContentCardsViewPagerContainer
import de.evvenia.luca.ui.myluca.hotlocations.HotLocationsViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Wraps the application in the app's theme so that theme attributes in the layouts resolve.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Luca)
    private val inflater = LayoutInflater.from(context)

    /** The views that inflate a merge binding into themselves; the other merge bindings go into a FrameLayout. */
    private val mergeHosts = mapOf(
        LayoutContentCardsViewPagerBinding::class.java to ContentCardsViewPagerContainer::class.java,
        LayoutDiscoveryGroupInformationBinding::class.java to DiscoveryGroupInformationView::class.java,
        LayoutHorizontalLocationPagerBinding::class.java to HotLocationsViewPager::class.java,
        LayoutGoogleRatingBinding::class.java to GoogleRatingView::class.java,
        LayoutLucaPointsPaymentBinding::class.java to LucaPointsPaymentView::class.java,
        LayoutPaymentMethodBinding::class.java to PaymentMethodView::class.java,
        LayoutPointsBannerBinding::class.java to PointsBannerView::class.java,
        ViewAccountPageButtonBinding::class.java to AccountPageActionItemButtonView::class.java,
        ViewAccountPageSwitchBinding::class.java to AccountPageActionItemSwitchView::class.java,
        ViewCopyTokenHorizontalBinding::class.java to CopyTokenView::class.java,
        ViewSeparatorBinding::class.java to SeparatorView::class.java,
    )

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        val directory = File(ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!.toURI()).parentFile
        val bindings = directory.list()!!.filter { it.endsWith("Binding.class") }
            .map { Class.forName("de.evvenia.luca.databinding." + it.removeSuffix(".class")) }
        for (binding in bindings) {
            try {
                // A binding of a layout with a merge root has no three-argument inflate (inflater,
                // parent, attach); it only inflates into a parent, so the parent must exist first.
                val isMerge = binding.methods.none { it.name == "inflate" && it.parameterCount == 3 }
                val result = if (isMerge) {
                    val host = mergeHosts[binding] ?: FrameLayout::class.java
                    // Each host is built through its (Context, AttributeSet) constructor, the one
                    // layout inflation uses, with no attributes.
                    val parent = host.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(context, null)
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                } else {
                    binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                }
                // inflate returns the binding, so its class must be exactly the class under test.
                assertSame(binding, result.javaClass)
            } catch (e: Throwable) {
                // Names the binding that failed, because otherwise a failure in the loop would not
                // say which class it came from.
                throw AssertionError("$binding does not inflate and bind", e)
            }
        }
        // The count guards the listing: if classes went missing, the test would otherwise pass
        // with fewer checks.
        assertEquals(230, bindings.size)
    }

    @Test
    fun aMissingViewIsNamed() {
        val root = inflater.inflate(R.layout.view_value_statement, null) as ViewGroup
        // Removes a view the binding requires, so bind must fail and name that view's full
        // resource id.
        root.removeView(root.findViewById<View>(R.id.valueTextView))
        val error = runCatching { ViewValueStatementBinding.bind(root) }.exceptionOrNull()
        assertEquals("Missing required view with ID: de.evvenia.luca:id/valueTextView", error?.message)
    }
}
