/*
 * A presenter that requests the progress of an AI painting task. It posts the task id as the form
 * field data and parses the envelope into an AIPaintTaskResultBean, which it hands to the view.
 */
package app.face.changetask

import app.annotation.Keep
import app.galberio.callback.PaintTaskCallbacks
import com.elvivan.module.common.bean.AIPaintTaskResultBean
import app.http.HttpClient
import lifecycle.LifecycleBinder
import mvp.BaseMvpPresenter
import app.http.EnvelopeParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class PaintTaskPresenter @Keep constructor() : BaseMvpPresenter<PaintTaskCallbacks.View2>(),
    PaintTaskCallbacks.Presenter {
    
    @OptIn(ExperimentalStdlibApi::class)
    override fun submitPaintPrompt(taskId: String) {
        val callback =
            HttpClient.postForm("/index/Painting_make/getPaintingProgress").add("data", taskId)
                .asResponse(
                    EnvelopeParser<AIPaintTaskResultBean>(
                        typeOf<AIPaintTaskResultBean>().javaType
                    )
                )
        // Bound to the view's lifecycle provider. On any error the view gets onPaintResult(null),
        // so the view must handle a null result.
        LifecycleBinder.bind<AIPaintTaskResultBean>(callback, getView().lifecycleProvider).subscribe(
            { aiPaintTaskResultBean -> getView().onPaintResult(aiPaintTaskResultBean) },
            { throwable -> getView().onPaintResult(null) })
    }
}
