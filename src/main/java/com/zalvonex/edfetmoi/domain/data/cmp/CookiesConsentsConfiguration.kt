package com.zalvonex.edfetmoi.domain.data.cmp

/** The cookie categories the consent module offers. */
data class CookiesConsentsConfiguration(val categories: List<Category>) {

    /** One category; its consent key is "PRIVACY_CAT_" and this id. A mandatory one is always accepted. */
    data class Category(val cookieCategoryId: String, val isMandatory: Boolean = false)
}
