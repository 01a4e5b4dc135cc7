package com.torritra.models.exhibitorcentral

import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel

/** A booth as its page shows it: products, files, quiz and survey links, call to action, and the user's bookmark and consent. */
data class ExhibitorResponse(
    val exhibitorId: String? = null,
    val name: String? = null,
    val category: String? = null,
    val profileImg: String? = null,
    val isBookmark: Boolean = false,
    val userSponsorConsent: String? = null,
    val productImages: ArrayList<ProductImagesModel>? = null,
    val productFiles: ArrayList<ProductFilesModel>? = null,
    val quizLink: String? = null,
    val surveyLink: String? = null,
    val quizCtaName: String? = null,
    val surveyCtaName: String? = null,
    val quizResponseType: String? = null,
    val surveyResponseType: String? = null,
    val ctaTitle: String? = null,
    val ctaDescription: String? = null,
    val ctaButtonLabel: String? = null,
    val ctaLink: String? = null
)
