package com.elvivan.module.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.apache.commons.text.StringEscapeUtils

/**
 * The OCR result's rich-text editor: a WebView holding one editable page. The page is handed the
 * recognised paragraphs as JSON ({"type": mode, "datas": [{"lines": [{"words", "boundingBox"}]}]})
 * through [setDatas]; it shows them as paragraphs (mode 1) or one line a row (mode 2) and reports
 * the paragraphs after each edit. [getJson] answers the content (the data handed over, as last
 * edited), [getHtmlLength] its length without white space, on the main thread through the listeners.
 */
class RichEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    interface ImageClickListener {
        fun onImageUrl(url: String?)
        fun onImageClick() {}

        /** The page has loaded. */
        fun loadFinish() {}
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val pendingScripts = ArrayList<String>()
    private var pageReady = false

    private var textChangeListener: ((String) -> Unit)? = null
    private var jsonListener: ((String) -> Unit)? = null
    private var lengthListener: ((String) -> Unit)? = null
    private var imageClickListener: ImageClickListener? = null
    private var idListener: ((String) -> Unit)? = null

    /** The paragraphs as the page holds them: the handed data, after the last edit. */
    private var content = "[]"

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(), "RichBridge")
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                pageReady = true
                imageClickListener?.loadFinish()
                val scripts = ArrayList(pendingScripts)
                pendingScripts.clear()
                scripts.forEach { evaluateJavascript(it, null) }
            }
        }
        loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null)
    }

    fun setOnTextChangeListener(listener: (String) -> Unit) {
        textChangeListener = listener
    }

    fun setCallbackJsonListener(listener: (String) -> Unit) {
        jsonListener = listener
    }

    fun setCallbackLengthListener(listener: (String) -> Unit) {
        lengthListener = listener
    }

    /** Told the bounding box of the line the caret is put in. */
    fun setCallbackIdListener(listener: (String) -> Unit) {
        idListener = listener
    }

    fun setImageClickListener(listener: ImageClickListener) {
        imageClickListener = listener
    }

    /** [data] is the JSON of a RichBean, already escaped as the body of a JavaScript string literal. */
    fun setDatas(data: String) {
        content = JsonParser.parseString(StringEscapeUtils.unescapeEcmaScript(data)).asJsonObject.get("datas")?.toString() ?: "[]"
        exec("setDatas(\"$data\");")
    }

    /** 1 shows each paragraph as one block, 2 shows every line on its own row. */
    fun setMode(mode: Int) {
        exec("setMode($mode);")
    }

    /** The paragraphs come back through the JSON listener. */
    fun getJson() {
        val json = content
        mainHandler.post { jsonListener?.invoke(json) }
    }

    /** The text's length (white space left out) comes back through the length listener. */
    fun getHtmlLength() {
        var length = 0
        (JsonParser.parseString(content) as? JsonArray)?.forEach { p ->
            p.asJsonObject.getAsJsonArray("lines")?.forEach { l ->
                length += (l.asJsonObject.get("words")?.takeIf { !it.isJsonNull }?.asString ?: "").count { !it.isWhitespace() }
            }
        }
        mainHandler.post { lengthListener?.invoke(length.toString()) }
    }

    /** Marks the line with this bounding box as left out of the text (state 0) or in it again (1). */
    fun replaceDataText(boundingBox: String?, state: Int) {
        exec("markLine(\"${boundingBox ?: ""}\", $state);")
    }

    /** The editor holds no images of its own; the call only ends the editing of the text. */
    fun showImagePicker() {
        hideKeyboard()
    }

    fun hideKeyboard() {
        exec("document.activeElement && document.activeElement.blur();")
        clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun exec(script: String) {
        if (pageReady) {
            evaluateJavascript(script, null)
        } else {
            pendingScripts.add(script)
        }
    }

    private inner class Bridge {
        /** The page's paragraphs after an edit. */
        @JavascriptInterface
        fun onEdit(json: String?) {
            mainHandler.post {
                content = json ?: "[]"
                textChangeListener?.invoke(content)
            }
        }

        @JavascriptInterface
        fun onId(box: String?) {
            mainHandler.post { idListener?.invoke(box ?: "") }
        }

        @JavascriptInterface
        fun onImageClick(url: String?) {
            mainHandler.post {
                imageClickListener?.onImageUrl(url)
                imageClickListener?.onImageClick()
            }
        }
    }

    private companion object {
        // Paragraphs are <div class="p">, each line a <div class="l" data-box="...">. Reading back,
        // a paragraph's rows keep the bounding box of the line that stood at that row.
        const val PAGE = """<!DOCTYPE html><html><head><meta charset="utf-8">
<meta name="viewport" content="width=device-width,initial-scale=1,user-scalable=no">
<style>
body{margin:0;padding:12px;font-size:16px;color:#333;word-break:break-all}
#editor{outline:none;min-height:100%}
.p{margin-bottom:12px}
.mode1 .l{display:inline}
.mode2 .l{display:block}
img{max-width:100%}
</style></head><body>
<div id="editor" class="mode1" contenteditable="true"></div>
<script>
var editor=document.getElementById('editor');
function esc(s){var d=document.createElement('div');d.textContent=s==null?'':s;return d.innerHTML;}
function setMode(m){editor.className=(m==1?'mode1':'mode2');}
function setDatas(str){
 var bean=JSON.parse(str);setMode(bean.type);
 var html='';var datas=bean.datas||[];
 for(var i=0;i<datas.length;i++){
  var lines=datas[i].lines||[];html+='<div class="p">';
  for(var j=0;j<lines.length;j++){
   html+='<div class="l" data-box="'+esc(lines[j].boundingBox)+'">'+esc(lines[j].words)+'</div>';
  }
  html+='</div>';
 }
 editor.innerHTML=html;
}
function getJson(){
 var out=[];var ps=editor.querySelectorAll('.p');
 for(var i=0;i<ps.length;i++){
  var rows=ps[i].querySelectorAll('.l');var lines=[];
  if(rows.length==0){
   var t=ps[i].innerText.split('\n');
   for(var k=0;k<t.length;k++){if(t[k].length)lines.push({words:t[k],boundingBox:''});}
  }else{
   for(var j=0;j<rows.length;j++){lines.push({words:rows[j].innerText,boundingBox:rows[j].getAttribute('data-box')||''});}
  }
  out.push({lines:lines});
 }
 return JSON.stringify(out);
}
function markLine(box,state){var rows=editor.querySelectorAll('.l');
 for(var i=0;i<rows.length;i++){if(rows[i].getAttribute('data-box')==box){rows[i].style.opacity=state==0?'0.4':'1';}}}
editor.addEventListener('input',function(){RichBridge.onEdit(getJson());});
editor.addEventListener('click',function(e){var l=e.target.closest&&e.target.closest('.l');if(l){RichBridge.onId(l.getAttribute('data-box')||'');}
 if(e.target.tagName=='IMG'){RichBridge.onImageClick(e.target.src);}});
</script></body></html>"""
    }
}
