/*
 * Runs a document conversion in three stages: convertFile uploads the local file, convertFileTo
 * submits a conversion task for the uploaded URL, and queryTaskInfo polls that task until it
 * finishes and then downloads the result. Each stage hands off to the next only on success. An
 * upload, request, task or download failure ends in view.showConvertFailed with the original bean.
 * Network and timer observables are bound to the view's lifecycle owner through LifecycleBinder.
 * The output file name is computed once in convertFileTo and carried through polling to the
 * download path.
 */
package app.convert

import app.annotation.Keep
import app.lifecycle.ConditionalBranch
import app.lifecycle.ElseBranch
import app.lifecycle.EmptyBranch
import app.http.EnvelopeParser
import app.network.ErrorUtils
import app.util.FileStorage
import app.util.UploadManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_function.bean.DocumentProcessBean
import com.elvivan.module.common.bean.RealmOutFileBean
import app.http.HttpClient
import lifecycle.LifecycleBinder
import mvp.BaseMvpPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class DocumentConvertPresenter  @Keep constructor() : BaseMvpPresenter<ConvertContract.View2>(), ConvertContract.Presenter {
    override fun convertFile(realmOutFileBean: RealmOutFileBean, fileChangeType: Int) {
        LogUtils.d("转换文件相关", "开始转换了...", realmOutFileBean.title, realmOutFileBean.path)
        val uploadManager = UploadManager.getInstance()
        // Success and failure both post to the UI thread through ThreadUtils before touching the
        // view. Start and progress events are ignored.
        uploadManager.upload(realmOutFileBean.path, object : UploadManager.UploadCallback {
            override fun onStart() {}
            override fun onSuccess(url: String?) {
                LogUtils.d("转换文件相关", "上传文件成功", url)
                ThreadUtils.runOnUiThread(Runnable {
                    val isEmpty = url.isNullOrEmpty()
                    // A null or empty URL reports failure right here, while the branch is being
                    // built. Only a non-empty URL reaches the url!! call below.
                    val branch: ConditionalBranch = if (isEmpty) {
                        view.showConvertFailed(realmOutFileBean)
                        EmptyBranch(isEmpty)
                    } else {
                        ElseBranch(isEmpty)
                    }
                    // 上传地址不为空时才继续提交转换任务
                    branch.otherwise { convertFileTo(realmOutFileBean, url!!, fileChangeType) }
                })
            }

            // The error text is dropped; the view only learns that this bean failed.
            override fun onFailed(error: String?) {
                ThreadUtils.runOnUiThread(Runnable { view.showConvertFailed(realmOutFileBean) })
            }

            override fun onProgress(current: Long, total: Long) {
            }
        })
    }


    @OptIn(ExperimentalStdlibApi::class)
    override fun convertFileTo(realmOutFileBean: RealmOutFileBean, url: String, fileChangeType: Int) {
        // type is a val that is assigned exactly once in every when arm, so each fileChangeType
        // yields both a route name and an output file name.
        val type: String
        var fileName = realmOutFileBean.title
        // fileChangeType 1 converts Word or Excel to PDF, 2 converts PDF to Word (.docx), 3
        // converts PDF to Excel (.xlsx), and any other value converts PDF to PowerPoint (.ppt).
        when (fileChangeType) {
            //word、excel -> pdf
            1 -> {
                // The suffix checks run in the order .doc, .docx, .xls, then a fallback. For
                // example, "report.docx" fails the .doc test, matches .docx and becomes
                // "report.pdf".
                if (realmOutFileBean.title.endsWith(".doc")) {
                    type = "word_to_pdf"
                    fileName = fileName.replace(".doc", "") + ".pdf"
                } else if (realmOutFileBean.title.endsWith(".docx")) {
                    type = "word_to_pdf"
                    fileName = fileName.replace(".docx", "") + ".pdf"
                    LogUtils.d("文件名", "2222", fileName)
                } else if (realmOutFileBean.title.endsWith(".xls")) {
                    type = "excel_to_pdf"
                    fileName = fileName.replace(".xls", "") + ".pdf"
                } else {
                    // Any title that does not end in .doc, .docx or .xls lands here. For example,
                    // "notes.txt" has nothing replaced and becomes "notes.txt.pdf".
                    type = "excel_to_pdf"    //xlsx
                    fileName = fileName.replace(".xlsx", "") + ".pdf"
                }
            }
            3 -> {
                type = "pdf_to_excel"
                fileName = fileName.replace(".pdf", "") + ".xlsx"
            }
            2 -> {
                type = "pdf_to_word"
                fileName = fileName.replace(".pdf", "") + ".docx"
            }
            else -> {
                type = "pdf_to_ppt"
                fileName = fileName.replace(".pdf", "") + ".ppt"
            }
        }

        LogUtils.d("新的转换文档", "!!!!", "当前的文件名" + url)

        // Each timeout value is 15 * 60 * 1000 = 900000, which is fifteen minutes expressed in
        // milliseconds. The form sends the route name and the uploaded file URL.
        val requestBuilder = HttpClient.postForm("/index/qingshan/main")
            .connectTimeout(15 * 60 * 1000L)
            .readTimeout(15 * 60 * 1000L)
            .writeTimeout(15 * 60 * 1000L)
            .add("route", type)
            .add("params[file]", url)
        // The response envelope is parsed into a String, which serves as the task id handed to
        // polling. A failed request shows failure and is not retried.
        LifecycleBinder.bindLifecycle(requestBuilder.toObservable(EnvelopeParser<String>(typeOf<String>().javaType)), view.lifecycleOwner)
            .subscribe(
                { taskId ->
                    LogUtils.d("新的转换文档", "0000", "转换成功taskId ==== $taskId")
                    queryTaskInfo(taskId, fileName, realmOutFileBean)
                },
                { error ->
                    LogUtils.d("新的转换文档", "1111", "创建任务失败")
                    view.showConvertFailed(realmOutFileBean)
                }
            )
    }

    /**
     * State 1 means the task is done and triggers the download, and a negative state means it
     * failed. Any other value, for example 0, schedules another query.
     */
    fun queryTaskInfo( taskId: String, fileName: String, bean: RealmOutFileBean ){
        LifecycleBinder.bindLifecycle(HttpClient.postForm("/index/qingshan/get_task_info")
                .add("task_id", taskId)
                .asBean(DocumentProcessBean::class.java), view.lifecycleOwner).subscribe(
                        { result ->
                            if (result.state == 1){ //完成.
                                // The download target is the scan document directory's string with
                                // fileName appended directly, for example that string followed by
                                // "report.pdf".
                                val localPath: String = FileStorage.getScanDocumentDir().toString() + fileName
                                // result.file is fetched with a GET and saved to localPath. The
                                // view receives the path and name only after the download
                                // completes.
                                LifecycleBinder.bindLifecycle(HttpClient.get( result.file).asDownload(localPath), view.lifecycleOwner).subscribe(
                                        { result ->
                                            view.showDownloadedFile(localPath, fileName, bean) },
                                        { error ->
                                            view.showConvertFailed(bean) }
                                )
                            } else if (result.state < 0) {
                                LogUtils.d("新的转换文档", "4444" , "转换失败" )
                                view.showConvertFailed(bean)
                            } else {
                                // Polling calls queryTaskInfo again with the same taskId, fileName
                                // and bean after a 5000 ms timer that is observed on the main
                                // thread.
                                LogUtils.d("新的转换文档", "3333", "转换中..."  )

                                // 5 秒后再次查询任务状态
                                LifecycleBinder.bindLifecycle(Observable.timer(5000L, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread()), view.lifecycleOwner).subscribe { result ->
                                       queryTaskInfo(taskId, fileName, bean) }
                            }
                        },
                        { error ->
                            LogUtils.d("新的转换文档", "5555",  "转换中出错了 " + ErrorUtils.getErrorMessage(error) )
                            // A failed status request stops polling and reports failure for the
                            // bean.
                            view.showConvertFailed(bean) }
                )
    }


}
