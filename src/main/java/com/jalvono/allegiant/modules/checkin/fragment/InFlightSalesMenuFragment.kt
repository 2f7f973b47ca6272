/*
 * Shows an in-flight menu PDF once a DownloadManager download, whose id is kept in shared
 * preferences, has finished. When the view is created the fragment gets the PDF view and
 * DownloadManager, then starts a main-looper Handler that polls the download status once a second
 * through message 1. On success it builds the file path from the app's external "pdfs" directory
 * and the stored menu URL's filename, and loads that file if it exists. Success or failure stops
 * the polling. Other lifecycle callbacks set the host activity's action bar and title, and on
 * teardown cancel pending polls and unbind the views.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import butterknife.ButterKnife
import butterknife.Unbinder
import com.github.barteksc.pdfviewer.PDFView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.util.FIleUtils
import java.io.File

class InFlightSalesMenuFragment : BaseFragment() {

    private lateinit var pdfPageView: PDFView
    private var unbinder: Unbinder? = null
    private lateinit var downloadManager: DownloadManager
    private lateinit var downloadHandler: Handler
    /**
     * Set true on success or failure, and the handler stops re-posting its poll once this is true.
     */
    private var isDownloadCompleted = false
    /**
     * Assigned in onCreate from the host activity and used to set up the action bar and title.
     */
    private var mainActivity: MainActivity? = null

    init {
        AllegiantApplication.component().inject(this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mainActivity?.fakeActionBar?.visibility = View.VISIBLE
        mainActivity?.titleText?.text = "Inflight Menu"
        mainActivity?.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mainActivity?.supportActionBar!!.setDisplayShowTitleEnabled(false)
        mainActivity?.allegiantApplication?.defaultTracker?.setScreenName("Inflight Menu")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casts the host to MainActivity?, so a host of any other activity type throws
        // ClassCastException here.
        mainActivity=activity as MainActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(R.layout.fragment_in_flight_sales_menu, container, false)
            unbinder = ButterKnife.bind(this, view)
            return view

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending poll so checkDownloadStatus does not run after the fragment is gone.
        downloadHandler.removeMessages(1)
    }

    override fun onDestroyView() {
        // Cancels the queued poll before the view it loads the PDF into is torn down.
        downloadHandler.removeMessages(1)
        mainActivity?.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        mainActivity?.supportActionBar!!.setDisplayShowTitleEnabled(false)
        super.onDestroyView()
        unbinder!!.unbind()
    }
    @SuppressLint("Range")
    private fun checkDownloadStatus() {
        val prefs = app.getSharedPreferences("inflight_menu_download_pref", Context.MODE_PRIVATE)
        // Falls back to 0 when no download id has been stored.
        val downloadId = prefs.getLong("downloadId", 0)

        val query = DownloadManager.Query().apply {
            setFilterById(downloadId)
        }

        val cursor = downloadManager.query(query)

        // An empty cursor means no download matches the id: nothing is done, isDownloadCompleted
        // stays false and polling continues.
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))

            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    Log.d("TAG", "Download Completed")
                    val url = FirebaseStorageSharedPreferences.getInFlightMenuUrl()
                    val filePath =
                        "${requireContext().getExternalFilesDir("pdfs")?.absolutePath}${File.separator}${FIleUtils.getFilenameFromUrl(url)}"

                    val file = File(filePath)

                    if (file.exists()) {
                        pdfPageView.fromFile(file).load()
                    }
                    // Polling ends even when the expected file is not on disk, so no PDF is shown
                    // in that case.
                    isDownloadCompleted = true
                }
                DownloadManager.STATUS_FAILED -> {
                    Log.d("TAG", "Download Failed")
                    isDownloadCompleted = true
                }
                // Paused and pending states leave isDownloadCompleted false, so the handler keeps
                // polling.
                DownloadManager.STATUS_PAUSED -> {
                    Log.d("TAG", "STATUS_PAUSED: ")
                }

                DownloadManager.STATUS_PENDING -> {
                    Log.d("TAG", "STATUS_PENDING: ")
                }
                DownloadManager.STATUS_RUNNING -> {
                    val totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val downloadedBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    // Integer percentage, for example 250 of 1000 bytes gives 250 * 100 / 1000 =
                    // 25.
                    val progress = (downloadedBytes * 100 / totalBytes)
                    Log.d("TAG", "Downloading: $progress%")
                }
            }
        }

        cursor.close()
    }
    /**
     * Each message 1 runs one status check and re-posts itself after 1000 ms until
     * isDownloadCompleted is true, so only one poll is queued at a time.
     */
    private fun setupHandler() {
        downloadHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 1) {
                    checkDownloadStatus()
                    if (!isDownloadCompleted) {
                        // Request the next message after a delay if the download hasn't completed
                        downloadHandler.sendEmptyMessageDelayed(1, 1000)
                    }
                }
            }
        }
        // Start the first message
        downloadHandler.sendEmptyMessage(1)
    }
    /**
     * Context extension that shows a short toast.
     */
    private fun Context.showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdfPageView = view.findViewById(R.id.pdf_view)
        downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // pdfPageView and downloadManager must be assigned before this call, because the handler's
        // first message uses both.
        setupHandler()
        trackAnalyticsEvent("More", "tapped Or loaded from user tap notification", "Inflight Menu")
    }
    companion object {

        /**
         * Each access builds a new fragment instance.
         */
        @JvmStatic
        val instance: InFlightSalesMenuFragment
            get() = InFlightSalesMenuFragment()
    }
}
