/*
 * Exercises the My Documents list: identity verification through the enrollment sheet and its
 * token screen, and test results delivered as links that the backend issues. A result arrives in
 * one of two ways. Launching the app with a link shows a confirmation dialog before storing.
 * Adding OpenTestCheckDocument instances to the document manager stores them directly. Assertions
 * read the list's texts by walking the recycler view's TextViews, the view model's items, and the
 * manager's current documents through getDocumentsAndChanges().blockingFirst(). Spliced and
 * future-dated links must end in the same refusal dialog and leave the store empty.
 */
package de.evvenia.luca.ui.myluca.mydocuments

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.issueTestResult
import backend.verifyIdentity
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.idnow.LucaIdData
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.idnow.IdNowEnrollFlowBottomSheetFragment
import de.evvenia.luca.ui.idnow.IdNowEnrollFlowViewModel
import de.evvenia.luca.ui.myluca.MyLucaFragment
import de.evvenia.luca.ui.myluca.mydocuments.listitems.IdentityItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.CovidDocumentItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.CovidDocumentsPagerItem
import de.evvenia.luca.ui.idnow.LucaIdEnrollmentTokenFragment
import de.evvenia.luca.databinding.ItemMyDocumentBinding
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertFalse
import android.os.Looper
import androidx.core.view.isVisible
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import de.evvenia.luca.ui.myluca.mydocuments.listitems.NoDocumentsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyDocumentsTest : AppHostTestBase() {

    @Test
    fun identityIsVerifiedOnceTheProviderHasDecided() {
        val documents = openMyDocuments(AppHost.launch())
        AppHost.idleUntil { "Verify your identity" in texts(documents) }
        // The identity row is the list's first child; clicking it opens the enrollment sheet.
        documents.binding.myDocumentsRecyclerView.getChildAt(0).performClick()

        val sheet = AppHost.resumedScreen<IdNowEnrollFlowBottomSheetFragment>(documents.requireActivity() as MainActivity)
        sheet.binding.actionButton.performClick()
        // The action button is pressed three times: to get a token, to submit, and to close. Each
        // step waits for its matching view state.
        AppHost.idleUntil { sheet.viewModel.viewState.value is IdNowEnrollFlowViewModel.ViewState.Token }
        val token = (sheet.viewModel.viewState.value as IdNowEnrollFlowViewModel.ViewState.Token).token
        sheet.binding.actionButton.performClick()
        AppHost.idleUntil { sheet.viewModel.viewState.value == IdNowEnrollFlowViewModel.ViewState.Submitted }
        sheet.binding.actionButton.performClick()
        // The row's texts now include the same token that the sheet showed.
        AppHost.idleUntil { "Identity verification requested" in texts(documents) && token in texts(documents) }

        // the requested identity's row shows its token, with which the identification starts again
        documents.binding.myDocumentsRecyclerView.getChildAt(0).performClick()
        val tokenScreen = AppHost.resumedScreen<LucaIdEnrollmentTokenFragment>(documents.requireActivity() as MainActivity).binding
        // The copied token and an enabled action button are both awaited before the press, which
        // returns to the documents screen.
        AppHost.idleUntil { tokenScreen.copyTokenView.token.toString() == token && tokenScreen.actionButton.isEnabled }
        tokenScreen.actionButton.performClick()
        AppHost.resumedScreen<MyDocumentsFragment>(documents.requireActivity() as MainActivity)

        // Marking the identity verified in the backend is enough; no further click happens before
        // the row shows the name.
        backend.verifyIdentity(AppHost.consumerId()!!, "Erika Mustermann")

        AppHost.idleUntil { "Identity verified" in texts(documents) && "Erika Mustermann" in texts(documents) }
        // The identity item is still the first entry of items after verification.
        assertEquals(LucaIdData.Status.SUCCESS, (documents.viewModel.items.value!!.first() as IdentityItem).data.status)
    }

    @Test
    fun testResultFromItsQrCodeIsAddedOnceConfirmedAndDeleted() {
        val link = backend.issueTestResult("Testzentrum Mitte", "Erika Mustermann", "PCR", "negative", 1_767_780_000)
        // Launching with the link opens My Documents, together with a dialog that describes the
        // result before anything is stored.
        val activity = AppHost.launch(link)
        val documents = AppHost.resumedScreen<MyDocumentsFragment>(activity)
        AppHost.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("PCR test result of Erika Mustermann, signed by Testzentrum Mitte.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        AppHost.idleUntil { "PCR test: negative" in texts(documents) }
        // The stored document's encoded form equals the launched link exactly.
        assertEquals(listOf(link), AppHost.application.documentManager.getDocumentsAndChanges().blockingFirst().map { it.encoded })

        documents.viewModel.onDeleteDocument(AppHost.application.documentManager.getDocumentsAndChanges().blockingFirst().single())
        // After the only document is deleted, the list ends with NoDocumentsItem.
        AppHost.idleUntil { documents.viewModel.items.value!!.last() == NoDocumentsItem }
    }

    @Test
    fun testResultsOpenTheirDetailsAndAPersonsSeveralShareAPager() {
        // Three results for two people: one for the first holder, and two of different types for
        // the second.
        val links = listOf("Erika Mustermann" to "PCR", "Max Mustermann" to "PCR", "Max Mustermann" to "Antigen")
            .map { (name, type) -> backend.issueTestResult("Testzentrum Mitte", name, type, "negative", 1_767_780_000) }
        val activity = AppHost.launch()
        val documentManager = AppHost.application.documentManager
        // After initialize, the documents go straight into the manager and skip the link dialog;
        // concat adds them one after another in list order.
        documentManager.initialize(AppHost.application).andThen(Completable.concat(links.map { documentManager.addDocument(OpenTestCheckDocument(it)) })).blockingAwait()
        val documents = openMyDocuments(activity)
        AppHost.idleUntil { documents.viewModel.items.value!!.size == 3 }
        // The first item is skipped. The person with two results gets one pager row, listed before
        // the single result's row, so three items stand for three documents.
        val (pagerRow, erikaRow) = documents.viewModel.items.value!!.drop(1)
        assertEquals(listOf("Antigen", "PCR"), (pagerRow as CovidDocumentsPagerItem).documents.map { it.testType })
        assertEquals("Erika Mustermann", (erikaRow as CovidDocumentItem).document.fullName)

        // Erika's one result: a tap opens its details and deletion
        val rows = documents.binding.myDocumentsRecyclerView
        // Waits for a layout pass as well, so the three rows exist as children; index 2 is the
        // single result's row.
        AppHost.idleUntilLaidOut(rows) { rows.childCount == 3 }
        val erika = ItemMyDocumentBinding.bind(rows.getChildAt(2))
        // The delete button stays hidden until the row is tapped.
        assertFalse(erika.deleteItemButton.isVisible)
        erika.root.performClick()
        AppHost.idleUntil { ItemMyDocumentBinding.bind(rows.getChildAt(2)).deleteItemButton.isVisible }

        // Max's two results are pages: a tap on a page opens its details, where it is deleted
        var page: CovidDocumentItemForViewPagerFragment? = null
        // Each pass advances the main looper by 20 ms so the pager can create and resume its page
        // fragments; the first resumed page is taken.
        AppHost.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            page = documents.childFragmentManager.fragments.filterIsInstance<CovidDocumentItemForViewPagerFragment>().firstOrNull { it.isResumed }
            page != null
        }
        val pageView = ItemMyDocumentBinding.bind(page!!.requireView())
        // The resumed page is the Antigen result, matching the pager's first document.
        assertEquals("Antigen test: negative", pageView.itemTitleTextView.text.toString())
        assertFalse(pageView.deleteItemButton.isVisible)
        pageView.root.performClick()
        // On a page the tap shows the delete button at once, with no idling needed.
        assertTrue(pageView.deleteItemButton.isVisible)
        pageView.deleteItemButton.performClick()
        // Deleting one of two pages leaves one result for that person. It is then shown as a plain
        // CovidDocumentItem at index 1, while the item count stays 3.
        AppHost.idleUntil { documents.viewModel.items.value!!.size == 3 && documents.viewModel.items.value!![1] is CovidDocumentItem }
        assertEquals(listOf("Erika Mustermann" to "PCR", "Max Mustermann" to "PCR"), documentManager.getDocumentsAndChanges().blockingFirst().map { it.fullName to it.testType })
    }

    @Test
    fun testResultNotSignedByItsIssuerIsRefused() {
        val genuine = backend.issueTestResult("Testzentrum Mitte", "Erika Mustermann", "PCR", "negative", 1_767_780_000)
        val other = backend.issueTestResult("Testzentrum Mitte", "Max Mustermann", "PCR", "negative", 1_767_780_000)
        // Joins everything before the last dot of the first link with the segment after the last
        // dot of the second, so that segment no longer belongs to the rest.
        val forged = genuine.substringBeforeLast('.') + "." + other.substringAfterLast('.')
        val activity = AppHost.launch(forged)
        val documents = AppHost.resumedScreen<MyDocumentsFragment>(activity)

        AppHost.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This code holds no test result that its issuer signed.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Waiting for items ensures the list has loaded after the refusal, so the empty-store
        // check does not run too early.
        AppHost.idleUntil { documents.viewModel.items.value!!.isNotEmpty() }
        assertTrue(AppHost.application.documentManager.getDocumentsAndChanges().blockingFirst().isEmpty())
    }

    @Test
    fun testResultSampledLaterThanNowIsRefused() {
        // The sample time is 86,400 seconds past the current epoch second.
        val link = backend.issueTestResult("Testzentrum Mitte", "Erika Mustermann", "PCR", "negative", System.currentTimeMillis() / 1000 + 86_400)
        val documents = AppHost.resumedScreen<MyDocumentsFragment>(AppHost.launch(link))

        AppHost.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The same message as for the spliced link: a future sample time is refused the same way.
        assertEquals("This code holds no test result that its issuer signed.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        AppHost.idleUntil { documents.viewModel.items.value!!.isNotEmpty() }
        assertTrue(AppHost.application.documentManager.getDocumentsAndChanges().blockingFirst().isEmpty())
    }

    private fun openMyDocuments(activity: MainActivity): MyDocumentsFragment {
        AppHost.resumedScreen<MyLucaFragment>(activity).binding.myDocumentsButton.performClick()
        return AppHost.resumedScreen(activity)
    }

    /**
     * Collects the text of every TextView under the list, depth first in child order, so checks
     * can find a string anywhere in it; views of other kinds add nothing.
     */
    private fun texts(fragment: MyDocumentsFragment): List<String> = texts(fragment.binding.myDocumentsRecyclerView)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
