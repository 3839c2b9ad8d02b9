package app.exception

import app.exceptions.FormatAppException
import com.zalbedex.app.R

/** The image of option [optionNumber] (1-based) could not be uploaded. */
class OptionImageUploadException(optionNumber: Int) :
    FormatAppException(R.string.error_option_image_upload, optionNumber)
