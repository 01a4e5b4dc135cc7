package com.torritra.models.dorteRex

/** What the app sends about a booth: the user's consent, or the exhibitor's call to action or products. */
class ExhibitorListRequest {
    var exhibitorId: String? = null
    var userSponsorConsent: String? = null
    var ctaLink: String? = null
    var ctaDescription: String? = null
    var ctaButtonLabel: String? = null
    var ctaTitle: String? = null
    var productImages: String? = null
    var updateType: String? = null
    var search: String? = null
}
