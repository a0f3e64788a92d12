package de.evvenia.luca.ui.myluca.mydocuments

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendStandIn
import backend.issueTestResult
import backend.verifyIdentity
import de.evvenia.luca.AppHost
import de.evvenia.luca.idnow.LucaIdData
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.idnow.IdNowEnrollFlowBottomSheetFragment
import de.evvenia.luca.ui.idnow.IdNowEnrollFlowViewModel
import de.evvenia.luca.ui.myluca.MyLucaFragment
import de.evvenia.luca.ui.myluca.mydocuments.listitems.IdentityItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.NoDocumentsItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyDocumentsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun identityIsVerifiedOnceTheProviderHasDecided() {
        val documents = openMyDocuments(AppHost.launch())
        AppHost.idleUntil { "Verify your identity" in texts(documents) }
        documents.binding.myDocumentsRecyclerView.getChildAt(0).performClick()

        val sheet = AppHost.resumedScreen<IdNowEnrollFlowBottomSheetFragment>(documents.requireActivity() as MainActivity)
        sheet.binding.actionButton.performClick()
        AppHost.idleUntil { sheet.viewModel.viewState.value is IdNowEnrollFlowViewModel.ViewState.Token }
        val token = (sheet.viewModel.viewState.value as IdNowEnrollFlowViewModel.ViewState.Token).token
        sheet.binding.actionButton.performClick()
        AppHost.idleUntil { sheet.viewModel.viewState.value == IdNowEnrollFlowViewModel.ViewState.Submitted }
        sheet.binding.actionButton.performClick()
        AppHost.idleUntil { "Identity verification requested" in texts(documents) && token in texts(documents) }

        backend.verifyIdentity(AppHost.consumerId()!!, "Erika Mustermann")

        AppHost.idleUntil { "Identity verified" in texts(documents) && "Erika Mustermann" in texts(documents) }
        assertEquals(LucaIdData.Status.SUCCESS, (documents.viewModel.items.value!!.first() as IdentityItem).data.status)
    }

    @Test
    fun testResultFromItsQrCodeIsAddedOnceConfirmedAndDeleted() {
        val link = backend.issueTestResult("Testzentrum Mitte", "Erika Mustermann", "PCR", "negative", 1_767_780_000)
        val activity = AppHost.launch(link)
        val documents = AppHost.resumedScreen<MyDocumentsFragment>(activity)
        AppHost.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("PCR test result of Erika Mustermann, signed by Testzentrum Mitte.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        AppHost.idleUntil { "PCR test: negative" in texts(documents) }
        assertEquals(listOf(link), AppHost.application.documentManager.getDocumentsAndChanges().blockingFirst().map { it.encoded })

        documents.viewModel.onDeleteDocument(AppHost.application.documentManager.getDocumentsAndChanges().blockingFirst().single())
        AppHost.idleUntil { documents.viewModel.items.value!!.last() == NoDocumentsItem }
    }

    @Test
    fun testResultNotSignedByItsIssuerIsRefused() {
        val genuine = backend.issueTestResult("Testzentrum Mitte", "Erika Mustermann", "PCR", "negative", 1_767_780_000)
        val other = backend.issueTestResult("Testzentrum Mitte", "Max Mustermann", "PCR", "negative", 1_767_780_000)
        val forged = genuine.substringBeforeLast('.') + "." + other.substringAfterLast('.')
        val activity = AppHost.launch(forged)
        val documents = AppHost.resumedScreen<MyDocumentsFragment>(activity)

        AppHost.idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This code holds no test result that its issuer signed.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        AppHost.idleUntil { documents.viewModel.items.value!!.isNotEmpty() }
        assertTrue(AppHost.application.documentManager.getDocumentsAndChanges().blockingFirst().isEmpty())
    }

    private fun openMyDocuments(activity: MainActivity): MyDocumentsFragment {
        AppHost.resumedScreen<MyLucaFragment>(activity).binding.myDocumentsButton.performClick()
        return AppHost.resumedScreen(activity)
    }

    private fun texts(fragment: MyDocumentsFragment): List<String> = texts(fragment.binding.myDocumentsRecyclerView)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
