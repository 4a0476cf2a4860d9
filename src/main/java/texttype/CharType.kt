package texttype

/** Whether every character of [text] is a CJK ideograph (U+4E00..U+9FA5); false for "". */
fun isChinese(text: String): Boolean = text.isNotEmpty() && text.all { it in '\u4E00'..'\u9FA5' }

/** Whether every character of [text] is a Latin letter a-z or A-Z; false for "". */
fun isEnglish(text: String): Boolean = text.isNotEmpty() && text.all { it in 'a'..'z' || it in 'A'..'Z' }

/** Whether every character of [text] is a digit 0-9; false for "". */
fun isNumber(text: String): Boolean = text.isNotEmpty() && text.all { it in '0'..'9' }
