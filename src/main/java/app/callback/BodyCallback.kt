package app.callback

import com.elvivan.implement_module_identification.bean.Body

/** The cut-out part (head or body) the position service found in a picture. */
interface BodyCallback {
    fun onBody(bean: Body)
}
