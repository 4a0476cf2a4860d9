/*
 * Shows the files imported from other apps in a list and lets the user convert or open the one
 * they tap. The file list comes from OutFileRepository.queryNonWxOutFilesAsync. Tapping an item
 * picks one of three lazily built popups by the item's fileType, then loads the item's path, title
 * and id into that popup and shows it. Each popup action first calls
 * OutFileRepository.touchOutFile with the stored id, and only its success callback routes onward.
 * It goes either to DocumentChangeActivity through navigateToDocumentChange with a from/type pair,
 * or to MainActivity with a bundle.
 */
package com.elvivan.implement_module_function.document_results

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.lifecycle.ConditionalBranch
import app.lifecycle.ElseBranch
import app.lifecycle.EmptyBranch
import listener.SuccessCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.databinding.ActivityDocumentOutFileBinding
import com.elvivan.implement_module_function.document_results.adapter.DocumentOutFileAdapter
import com.elvivan.module.common.bean.RealmOutFileBean
import com.elvivan.module.common.fileimport.pop.ImportExcelXpopup
import com.elvivan.module.common.fileimport.pop.ImportPdfXpopup
import com.elvivan.module.common.fileimport.pop.ImportWordXpopup
import app.entrypoint.KeepAnnotation
import com.lxj.xpopup.XPopup
import app.resource.RouteNavigator
import app.document.data.OutFileListCallback
import app.document.data.OutFileRepository

/**
 * The route path lets other modules open this screen by path through ARouter instead of by class.
 */
@Route(path = "/common/DocumentOutFileActivity")
@KeepAnnotation
class DocumentOutFileActivity :Hilt_DocumentOutFileActivity<ActivityDocumentOutFileBinding>(){

    /**
     * One adapter instance is shared by initView, which attaches it and its click handler, and
     * loadFiles, which fills it.
     */
    private val adapter by lazy { DocumentOutFileAdapter() }


    /**
     * Built on the first PDF tap and reused afterwards. The beanId, fileName and path read inside
     * the actions are whatever initView last set, so each action works on the most recently tapped
     * item.
     */
    private val pdfPopup: ImportPdfXpopup by lazy {
        ImportPdfXpopup(this).apply {
            setHideImport(true)
            setListener(object :ImportPdfXpopup.OnActionListener{
                override fun onConvertToWord() {
                    // Navigation happens only inside success(), so no route is taken unless the
                    // repository reports success for this id.
                    OutFileRepository.touchOutFile(
                        beanId,
                        object : SuccessCallback {
                            override fun success() {
                                // this@apply is the popup itself, passed as the View to navigate
                                // from. PDF to Word sends file_from_type 3 and type 2.
                                navigateToDocumentChange(
                                    this@apply,
                                    from = 3,
                                    type = 2,
                                    name = fileName,
                                    path = path
                                )
                            }
                        }
                    )
                }

                override fun onConvertToJpg() {
                    OutFileRepository.touchOutFile(
                        beanId,
                        object : SuccessCallback {
                            override fun success() {
                                // PDF to JPG sends file_from_type 4 and type 3.
                                navigateToDocumentChange(
                                    this@apply,
                                    from = 4,
                                    type = 3,
                                    name = fileName,
                                    path = path
                                )
                            }
                        }
                    )
                }

                // Import is hidden by setHideImport(true), and its action does nothing here.
                override fun onImport() =Unit


                override fun onPdfToImage() {
                    OutFileRepository.touchOutFile(
                        beanId,
                        object : SuccessCallback {
                            override fun success() {
                                // MainActivity receives the jump type, tab position 1 and the file
                                // path. Unlike the typed variant below, this bundle carries no
                                // "type" extra.
                                val bundle = Bundle().also { set ->
                                    set.putString("jumpType","main_jump_document_pdf_to_image")
                                    set.putInt("tabPos",1)
                                    set.putString("outFilePath",path)
                                }
                                // This goes to MainActivity rather than DocumentChangeActivity, so
                                // it uses RouteNavigator.open with a bundle instead of
                                // navigateToDocumentChange.
                                RouteNavigator.open(this@apply, "/app/entrance/MainActivity",bundle)
                            }
                        }
                    )

                }

                override fun onConvertToExcel() {
                    OutFileRepository.touchOutFile(
                        beanId,
                        object : SuccessCallback {
                            override fun success() {
                                // PDF to Excel sends file_from_type 5 and type 4.
                                navigateToDocumentChange(
                                    this@apply,
                                    from = 5,
                                    type = 4,
                                    name = fileName,
                                    path = path
                                )
                            }
                        }
                    )
                }

                override fun onPdfToImageWithType() {
                    OutFileRepository.touchOutFile(
                        beanId,
                        object : SuccessCallback {
                            override fun success() {
                                val bundle = Bundle().also { set ->
                                    set.putString("jumpType","main_jump_document_pdf_to_image")
                                    set.putInt("tabPos",1)
                                    set.putString("outFilePath",path)
                                    // This extra is the only difference from onPdfToImage's
                                    // bundle.
                                    set.putInt("type",4)
                                }
                                RouteNavigator.open(this@apply, "/app/entrance/MainActivity",bundle)
                            }
                        }
                    )
                }

            })
        }
    }


    /**
     * Excel files offer only conversion to PDF besides the no-op import.
     */
    private val excelPopup: ImportExcelXpopup by lazy {
        ImportExcelXpopup(this).apply {
            setHideImport(true)
            setListener(object : ImportExcelXpopup.OnActionListener {

                override fun onConvertToPdf() {
                    OutFileRepository.touchOutFile(
                        beanId,
                        object : SuccessCallback {
                            override fun success() {
                                // Excel to PDF sends file_from_type 1 and type 1.
                                navigateToDocumentChange(
                                    this@apply,
                                    from = 1,
                                    type = 1,
                                    name = fileName,
                                    path = path
                                )
                            }
                        }
                    )
                }

                override fun onImport() = Unit
            })
        }
    }

    /**
     * Word files likewise offer only conversion to PDF.
     */
    private val wordPopup: ImportWordXpopup by lazy {
        ImportWordXpopup(this).apply {
            setHideImport(true)
            setListener(object :ImportWordXpopup.OnActionListener{
                override fun onConvertToPdf() {
                    OutFileRepository.touchOutFile(
                        beanId,
                        object : SuccessCallback {
                            override fun success() {
                                // Word to PDF shares type 1 with Excel to PDF, so file_from_type 2
                                // versus 1 is what tells the two sources apart.
                                navigateToDocumentChange(
                                    this@apply,
                                    from = 2,
                                    type = 1,
                                    name = fileName,
                                    path = path
                                )
                            }
                        }
                    )
                }

                override fun onImport() = Unit

            })
        }

    }

    fun initView() {
        setTitleName("从外部应用导入")
        binding.recyclerView.adapter = adapter
        // The handler reads the tapped row from the adapter by position. The first lambda
        // parameter is not used.
        adapter.setOnItemClickListener { adapterList, _, position ->

            val item = adapter.getItem(position)
            // A fileType of 1 selects Word and 2 selects PDF. Every other value, including
            // unexpected ones, falls through to the Excel popup.
            when (item.fileType) {
                1 -> {
                    //word
                    LogUtils.d("看看word文件",item.path)
                    // Path, name and id must be set before the popup is shown, because its action
                    // callbacks read them when the user picks an option.
                    wordPopup.setPath(item.path)
                    wordPopup.setFileName(item.title)
                    wordPopup.setBeanId(item.id)
                    // A new XPopup builder is made on each tap, but it always wraps the same
                    // cached popup instance.
                    XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(wordPopup).iiI1liIIlIl1111()

                }

                2 -> {
                    //pdf
                    pdfPopup.setPath(item.path)
                    pdfPopup.setFileName(item.title)
                    pdfPopup.setBeanId(item.id)
                    XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(pdfPopup).iiI1liIIlIl1111()
                }

                else -> {
                    //excel
                    excelPopup.setPath(item.path)
                    excelPopup.setFileName(item.title)
                    excelPopup.setBeanId(item.id)
                    XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(excelPopup).iiI1liIIlIl1111()
                }
            }


        }
    }

    fun loadFiles(){
        // Results arrive through the callback, so the list is empty until the query returns.
        OutFileRepository.queryNonWxOutFilesAsync (object : OutFileListCallback{
            override fun onOutFilesLoaded(data: MutableList<RealmOutFileBean>) {
                // The empty flag decides both whether the empty-view layout is applied and which
                // branch object is built.
                val empty = data.isEmpty()
                // an empty result shows the empty view; the list is filled in the other branch
                val branch: ConditionalBranch = if (empty) {
                    adapter.I1Il1Ii1l1(R.layout.empty_view)
                    EmptyBranch(empty)
                } else {
                    ElseBranch(empty)
                }
                branch.otherwise {
                    adapter.lll1lII1IIIi1lIi(data)
                }
            }
        })
    }


    /**
     * initView runs before loadFiles, so the adapter and click handler are in place before any
     * query result reaches the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadFiles()
    }

}


/**
 * The four bundle keys are what DocumentChangeActivity receives. "from" identifies the popup
 * action and "type" the target kind, for example Word to PDF arrives as file_from_type 2 and type
 * 1.
 */
private fun navigateToDocumentChange(
    view: View,
    from: Int,
    type: Int,
    name: String,
    path: String
) {
    RouteNavigator.navigate(
        view,
        "/common/DocumentChangeActivity",
        bundleOf(
            "file_from_type" to from,
            "file_name_change" to name,
            "file_path_change" to path,
            "type" to type
        )
    )
}
