/*
 * Asks the server for the result of one face-change task and reports it to the attached view.
 * fetchResult posts the task id as a form and reads the reply through an EnvelopeParser typed for
 * String. On success, that String is turned back into JSON and mapped to a ChangeFaceSuccessBean.
 * On error, the view gets a code derived from the throwable.
 */
package app.face.changetask

import app.annotation.Keep
import app.galberio.callback.ChangeFaceResultCallbacks
import app.http.EnvelopeParser
import app.network.ErrorUtils
import app.util.JsonDataHelper
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import app.http.HttpClient
import json.JsonUtils
import lifecycle.LifecycleBinder
import mvp.BaseMvpPresenter
import com.google.gson.reflect.TypeToken
import typeutil.TypeUtils

/**
 * 查询变脸结果的 Presenter
 */
open class ChangeFaceQueryPresenter @Keep constructor() :
    BaseMvpPresenter<ChangeFaceResultCallbacks.View2>(),
    ChangeFaceResultCallbacks.Presenter {
    override fun fetchResult(taskId: Long) {
        // The id is sent as form field task_id. The String payload is only an intermediate value,
        // since it is parsed again as JSON below.
        val call = HttpClient.postForm("/index/face/queryFaceTask")
            .add("task_id", taskId)
            .asResponse(
                EnvelopeParser<String>(
                    JsonUtils.responseType(
                        TypeUtils.typeOf(
                            String::class.java
                        )
                    )
                )
            )
        // view is read here before subscribing, so a view must be attached when fetchResult is
        // called.
        LifecycleBinder.bind(call, view.lifecycle).subscribe(
            { data ->
                val result = JsonUtils.fromJson<ChangeFaceSuccessBean>(
                    JsonDataHelper.toJsonElement(
                        data
                    ),
                    object :
                        TypeToken<ChangeFaceSuccessBean>() {}.getType()
                )
                // Only the success branch reaches onChangeFaceSuccess. Request errors go to
                // onStatusChanged instead.
                view.onChangeFaceSuccess(result)
            },
            { throwable ->
                view.onStatusChanged(ErrorUtils.getErrorCode(throwable))
            }
        )
    }
}
