package com.tordatix.base.view.dto

/**
 * One VIP price tier. Prices are in hundredths (1990 = 19.90); angleInfo is the corner tag, blank
 * for none.
 */
data class PriceDTO(
    val id: Int,
    val realPrice: Int,
    val oriPrice: Int,
    val angleInfo: String,
    val title: String?
)
