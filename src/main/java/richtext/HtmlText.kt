package richtext

import android.text.Html
import android.text.Spanned
import android.widget.TextView

/** Text with HTML markup (the server's button texts), shown in a text view. */
class HtmlText private constructor(private val spanned: Spanned) {

    fun into(textView: TextView) {
        textView.text = spanned
    }

    companion object {
        @JvmStatic
        fun from(html: String?): HtmlText = HtmlText(Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY))
    }
}
