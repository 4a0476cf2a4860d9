/*
 * Pairs a presenter that uploads and converts a RealmOutFileBean with a view that receives either
 * the local path and name of the downloaded converted file or a failure notice for that bean.
 */
package app.convert

import com.elvivan.module.common.bean.RealmOutFileBean
import mvp.BasePresenter
import mvp.BaseView

class ConvertContract {
    interface Presenter : BasePresenter<View2> {

        //开始转换文件
        fun convertFile(realmOutFileBean: RealmOutFileBean, fileChangeType: Int)

        //提交转换任务
        fun convertFileTo(bean: RealmOutFileBean, url: String, fileChangeType: Int)
    }

    interface View2 : BaseView {

        fun showDownloadedFile(localPath: String, fileName: String, realmOutFileBean: RealmOutFileBean)

        fun showConvertFailed(realmOutFileBean: RealmOutFileBean)

    }
}

