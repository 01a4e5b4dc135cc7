package com.torritra.models.dorteRex

import java.io.Serializable

/** A booth's product: picture, title, description and shop link. */
class ProductImagesModel : Serializable {
    var title: String? = null
    var img_file_name: String? = null
    var button_label: String? = null
    var description: String? = null
    var link: String? = null
}
