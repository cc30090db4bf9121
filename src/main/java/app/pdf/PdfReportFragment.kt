/*
 * Shows a PDF report in a fragment: it inflates the report layout, asks for the page at pageIndex
 * once the view exists, saves the open page's index across state changes, and frees the page,
 * renderer and descriptor in onStop. IOExceptions raised while opening or closing are printed, not
 * rethrown.
 */
package app.pdf

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.io.IOException
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R

class PdfReportFragment : BaseFragment2() {

    private var initialPageIndex = 0

    private var pageIndex = initialPageIndex

    /**
     * Bundle key under which onSaveInstanceState stores the page index.
     */
    private val pageIndexKey = "current_page_index"

    private lateinit var pdfRenderer: PdfRenderer
    private lateinit var currentPage: PdfRenderer.Page
    /**
     * Nullable so that closing can skip it when no file was ever opened.
     */
    private var fileDescriptor: ParcelFileDescriptor? = null

    override fun onSaveInstanceState(outState: Bundle) {
        // currentPage is lateinit, so pageIndex is saved when no page has been opened yet.
        outState.putInt(pageIndexKey, if (::currentPage.isInitialized) currentPage.index else pageIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_report, container, false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            createPdfDirectory(activity)
            selectPage(pageIndex)

        } catch(ex : IOException) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            closePdfResources()
        } catch (e : IOException) {
            e.printStackTrace()
        }
        super.onStop()
    }

    private fun selectPage(index: Int) {
    }

    private fun createPdfDirectory(context: Context?) {
        if (context == null) {
            return
        }
        File(context.filesDir, "pdfs")
    }

    /**
     * The page is closed before the renderer because PdfRenderer will not close while a page is
     * still open, and the isInitialized checks skip lateinit fields that were never assigned,
     * since reading those would throw.
     */
    @Throws(IOException::class)
    private fun closePdfResources() {
        if (::currentPage.isInitialized) currentPage.close()
        if (::pdfRenderer.isInitialized) pdfRenderer.close()
        fileDescriptor?.close()
    }

}
