/*
 * Lists files received from other apps that the non-Wx query returns, and opens a popup picked by
 * each file's type when a row is tapped. loadData fills the shared adapter asynchronously, and
 * initView's click handler reads rows back from it by position. Each of the three popups is built
 * lazily once and then reused: its path, fileName and beanId are overwritten before every show, so
 * its action callbacks act on the last tapped row. Every action first passes beanId to
 * OutFileRepository.touchOutFile, and any navigation happens inside that call's callback.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout

import app.document.data.OutFileListCallback
import app.document.data.OutFileRepository
import dagger.hilt.android.AndroidEntryPoint
import app.resource.RouteNavigator
import com.lxj.xpopup.XPopup
import app.lifecycle.ElseBranch
import app.lifecycle.EmptyBranch

import android.graphics.Color
import android.os.Bundle

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_function.databinding.ActivityDocumentOutFileBinding
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.DocumentOutFileAdapter
import com.elvivan.module.common.fileimport.pop.ImportExcelXpopup
import com.elvivan.module.common.fileimport.pop.ImportPdfXpopup
import com.elvivan.module.common.fileimport.pop.ImportWordXpopup
import com.elvivan.module.common.bean.RealmOutFileBean

/**
 * Registered with ARouter under this path, and set up for Hilt injection through the generated
 * base class.
 */
@Route(path = "/scanner/fragment/DocumentOutFileActivity")
@AndroidEntryPoint
class DocumentOutFileActivity : Hilt_DocumentOutFileActivity<ActivityDocumentOutFileBinding>() {
    //适配器
    private val adapter by lazy {
        DocumentOutFileAdapter()
    }
    /**
     * Popup for any fileType other than 1 or 2, with its import option hidden. onImport only calls
     * touchOutFile with an empty callback, so no screen is opened afterwards.
     */
    private val adShown by lazy {
        ImportExcelXpopup(this).apply {
            setHideImport(true)
            setListener(object : ImportExcelXpopup.OnActionListener {
                override fun onImport() {
                    OutFileRepository.touchOutFile(beanId) {
                    }
                }
                override fun onCancel() {

                }
            })
        }
    }

    /**
     * PDF popup, used for fileType 2. The PDF-to-image actions go to MainActivity at tab 1, and
     * onPdfToImageWithType adds type 4. The conversions go to DocumentChangeActivity with
     * type/file_from_type pairs 2/3 for Word, 4/5 for Excel and 3/4 for JPG.
     */
    val timeoutFlag by lazy {
        ImportPdfXpopup(this@DocumentOutFileActivity).apply {
            setHideImport(true)
            setListener(object : ImportPdfXpopup.OnActionListener {
                override fun onPdfToImage() {
                    OutFileRepository.touchOutFile(beanId) {
                        // this@apply makes the popup the navigation source. path and fileName are
                        // the popup's own fields, filled from the tapped row.
                        RouteNavigator.navigate(this@apply,"/scanner/activity/MainActivity",
                            bundleOf("jumpType" to "main_jump_document_pdf_to_image","tabPos" to 1,"outFilePath" to path))
                    }
                }

                override fun onConvertToWord() {
                    OutFileRepository.touchOutFile(beanId) {
                        RouteNavigator.navigate(this@apply,"/scanner/DocumentChangeActivity",
                            bundleOf("type" to 2, "file_from_type" to 3,"file_name_change" to fileName,"file_path_change" to path))

                    }
                }

                override fun onPdfToImageWithType() {
                    OutFileRepository.touchOutFile(beanId) {
                        RouteNavigator.navigate(this@apply,"/scanner/activity/MainActivity",
                            bundleOf("jumpType" to "main_jump_document_pdf_to_image","tabPos" to 1,"outFilePath" to path,"type" to 4))
                    }
                }

                override fun onConvertToExcel() {
                    OutFileRepository.touchOutFile(beanId) {
                        RouteNavigator.navigate(this@apply,"/scanner/DocumentChangeActivity",
                            bundleOf("type" to 4, "file_from_type" to 5,"file_name_change" to fileName,"file_path_change" to path))
                    }
                }

                override fun onConvertToJpg() {
                    OutFileRepository.touchOutFile(beanId) {
                        RouteNavigator.navigate(this@apply,"/scanner/DocumentChangeActivity",
                            bundleOf("type" to 3, "file_from_type" to 4,"file_name_change" to fileName,"file_path_change" to path))

                    }
                }

                override fun onCancel() {

                }
            })
        }
    }

    /**
     * Word popup, used for fileType 1. It follows the same pattern as adShown: import is hidden,
     * and onImport only calls touchOutFile.
     */
    private val wordPopup by lazy {
        ImportWordXpopup(this).apply {
            setHideImport(true)
            setListener(object : ImportWordXpopup.OnActionListener {

                override fun onImport() {
                    OutFileRepository.touchOutFile(beanId) {
                    }
                }

                override fun onCancel() {

                }
            })
        }
    }



    /**
     * The query runs asynchronously, and the adapter is filled only when onOutFilesLoaded delivers
     * the list.
     */
    private fun loadData() {
        OutFileRepository.queryNonWxOutFilesAsync(object : OutFileListCallback {
            override fun onOutFilesLoaded(data: MutableList<RealmOutFileBean>) {
                // On an empty result only the empty view is set; otherwise the rows are.
                val empty = data.isEmpty()
                val result = if (empty) {
                    adapter.setEmptyView(R.layout.empty_view)
                    EmptyBranch(empty)
                } else {
                    ElseBranch(empty)
                }
                result.otherwise {
                    adapter.setList(data)
                }
            }
        })
    }

    /**
     * Sets the screen title, attaches the adapter, and routes each tap to one of the popups.
     */
    fun initView() {
        setBaseTitleName("从外部应用导入")
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            //1 是word 2是pdf 其他用excel弹窗
            when (bean.fileType) {
                1 -> {
                    LogUtils.d("看看word文件",bean.path)
                    // The popup is a reused lazy instance, so these three fields must be set
                    // before show(). If they were not, its callbacks would send the previous row's
                    // path and id.
                    wordPopup.path = bean.path
                    wordPopup.fileName = bean.title
                    wordPopup.beanId = bean.id
                    // A new builder is made on every tap, but it wraps the same popup object, with
                    // the navigation bar set to black.
                    XPopup.Builder(this)
                        .navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(wordPopup)
                        .show()
                }

                2 -> {
                    // Same field copy for the PDF popup, so its five actions use this row's path,
                    // title and id.
                    timeoutFlag.path = bean.path
                    timeoutFlag.fileName = bean.title
                    timeoutFlag.beanId = bean.id
                    XPopup.Builder(this)
                        .navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(timeoutFlag)
                        .show()
                }
                else -> {
                    // Any fileType outside 1 and 2, for example 3, falls through to this popup.
                    adShown.path = bean.path
                    adShown.fileName = bean.title
                    adShown.beanId = bean.id
                    XPopup.Builder(this)
                        .navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(adShown)
                        .show()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before loadData so the adapter is attached before the asynchronous result
        // reaches it.
        initView()
        loadData()
    }


}
