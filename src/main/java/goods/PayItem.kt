package goods

import java.math.BigDecimal

/** A package that a pay popup lists: what it costs and whether it is chosen. */
interface PayItem {
    val realPrice: BigDecimal
    var isSelected: Boolean
}
