package com.valrabex.circletosearch.data

import java.net.URLEncoder

/** The result pages the sheet shows: one for an uploaded image's URL and one for a text query. */
enum class SearchEngine(val displayName: String, private val imageSearch: String, private val textSearch: String) {
    GOOGLE_LENS("Google Lens", "https://lens.google.com/uploadbyurl?url=", "https://www.google.com/search?q="),
    BING("Bing", "https://www.bing.com/images/search?view=detailv2&iss=sbi&q=imgurl:", "https://www.bing.com/search?q="),
    YANDEX("Yandex", "https://yandex.com/images/search?rpt=imageview&url=", "https://yandex.com/search/?text=");

    fun imageSearchUrl(imageUrl: String) = imageSearch + URLEncoder.encode(imageUrl, "UTF-8")

    fun textSearchUrl(query: String) = textSearch + URLEncoder.encode(query, "UTF-8")
}
