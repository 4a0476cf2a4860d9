/*
 * Declares the contract between the face-swap task presenter and its page. Presenter is
 * parameterized with View through BasePresenter, so an implementation is tied to this View type.
 * The presenter takes requests to list, create, upload, save, cancel and report tasks, and results
 * come back through the View's on* callbacks. No shared state or call order is fixed here; both
 * are left to the implementing classes.
 */
package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
import android.app.Activity
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import java.io.File

/**
 * 换脸任务相关回调接口集合。
 */
class ChangeFaceTaskCallbacks {

    /**
     * 换脸任务接口
     *
     * 定义换脸操作和状态回调
     */
    interface Presenter : BasePresenter<View> {

        /**
         * 加载任务列表
         */
        fun loadTaskList()

        /**
         * 删除任务
         */
        fun deleteTask(taskId: String?)

        /**
         * 查询任务状态
         */
        fun queryTask(taskId: String?)

        /**
         * 上传文件
         *
         * @param filePath 文件路径
         */
        fun uploadFile(filePath: File?)

        /**
         * The interface sets no bounds for position, so an implementation must decide what happens
         * with an index outside its list.
         */
        fun updateBean(position: Int, newBean: ReloadingBean)

        /**
         * 上传结果
         */
        fun uploadResult(filePath: File?, source: Long)

        /**
         * 保存结果
         */
        fun saveFile(source: Long, outputPath: File?)

        /**
         * The parameter types run Long, Int, File. outputPath is non-null here, unlike saveFile's
         * nullable File, so a caller must already have a file.
         */
        fun saveResult(validPosition: Long, sourceFilePath: Int, outputPath: File)

        /**
         * 创建任务
         */
        fun createTask(sourcePaths: List<String>, templateIds: List<String>, templateTitles: String?, sourceDescriptions: String?)

        /**
         * taskId is a Long here, while deleteTask and queryTask take a nullable String, so a
         * caller holding one form must convert it.
         */
        fun reportError(taskId: Long, errorType: Int, templateIndex: Int)

        /**
         * It takes no task id, so which task is cancelled depends on the implementation's own
         * state.
         */
        fun cancelTask()

        /**
         * 上报换脸完成
         */
        fun reportFinish(source: Long, imageId: Long, sourceFilePath: Int, templateIndex: Int)

        /**
         * The arguments are positional Int, Long, Int, Long, so swapping stageType with imageId,
         * or source with speed, still compiles.
         */
        fun reportProgress(stageType: Int, source: Long, imageId: Int, speed: Long)

        /**
         * Both images are nullable, so an implementation has to handle a missing face or target.
         */
        fun startChangeFace(faceImage: String?, targetImage: String?)

        /**
         * errorInfo is non-null, so a caller with no error text must still pass a string.
         */
        fun reportStage(stageType: Int, stageStatus: Int, errorInfo: String)

        fun submitTask(sourceFilePath: String, stageType: String, remark: File)

        /**
         * The five numbers mix Long and Int: errorCode and retryCount are Long and the rest are
         * Int. Same-typed neighbours such as elapsedTime and imageId can be swapped without a
         * compile error.
         */
        fun reportDetail(errorCode: Long, elapsedTime: Int, imageId: Int, retryCount: Long, templateIndex: Int)
    }

    /**
     * 换脸任务页面状态
     */    interface View : BaseView {

        /** The plain loading dialog. */
        fun showDefaultLoading() = showLoading()

        /**
         * Each implementing page must supply this abstract property, so code that holds only the
         * View can still reach an Activity.
         */
        val activity: Activity

        fun onNoData()

        fun onTaskUpdated(taskId: String?)

        /**
         * 需要重试
         */        fun onRetry()

        fun onFileSaved(taskId: String?, task: File)

        fun onLoginRequired()

        fun onStageChanged(stage: Int)

        fun onTaskFailed(exception: String?)

        @Throws(NoSuchMethodException::class)
        fun onMemberChecked(member: CheckMemberBean?)

        fun onTaskStarted()

        /**
         * 任务加载成功
         */        fun onTaskLoaded(task: ChangeFaceTaskBean?)

        fun onExportReady(task: File)

        fun onSaveStarted()

        fun onTaskFinished()

        /**
         * 列表加载状态
         */        fun onListLoaded(taskCount: List<ReloadingMultitypeBean>?, hasNew: Boolean, hasMore: Boolean)
    }
}
