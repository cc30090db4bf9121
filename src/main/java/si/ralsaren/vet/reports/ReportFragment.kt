/*
 * Hosts the report layout and manages a PdfRenderer's lifetime around it. onViewCreated calls
 * openRenderer and then showPage with the stored index, printing any IOException instead of
 * propagating it. onStop releases the page, renderer and file descriptor through closeRenderer,
 * which checks each one so it works when nothing was opened. onSaveInstanceState stores the
 * current page's index when a page exists.
 */
package si.ralsaren.vet.reports

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.io.File
import java.io.IOException

import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R

class ReportFragment : BaseFragment() {

    private val STATE_CURRENT_PAGE_INDEX = "current_page_index"
    private var INITIAL_PAGE_INDEX=0
    private var pageIndex=INITIAL_PAGE_INDEX
    private var URI: Uri?=null

    /**
     * Nullable rather than lateinit, so closeRenderer can close it with a safe call.
     */
    private var fileDescriptor: ParcelFileDescriptor? = null
    private lateinit var pdfRenderer: PdfRenderer
    private lateinit var currentPage: PdfRenderer.Page

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState)

        setHasOptionsMenu(false)

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            openRenderer(activity)
            showPage(pageIndex)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    @Throws(IOException::class)
    private fun openRenderer(context: Context?) {
        // Without a context the method returns early and pdfRenderer stays uninitialized.
        if (context==null) {return}

        val file = File(context.filesDir, "pdfs")
    }

    fun getPageCount():Int{return pdfRenderer.pageCount}

    @Throws(IOException::class)
    private fun closeRenderer() {
        // The renderer may never have been opened
        if (::currentPage.isInitialized) {
            // The page is closed before the renderer that produced it, and the descriptor the
            // renderer reads from is closed last.
            currentPage.close()
        }
        if (::pdfRenderer.isInitialized) {
            pdfRenderer.close()
        }
        fileDescriptor?.close()
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        try {
            closeRenderer()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        super.onStop()
    }

    private fun showPage(index:Int) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // If no page was ever shown, nothing is saved.
        if (::currentPage.isInitialized) {
            outState.putInt(STATE_CURRENT_PAGE_INDEX, currentPage.index)
        }
        super.onSaveInstanceState(outState)
    }



}
