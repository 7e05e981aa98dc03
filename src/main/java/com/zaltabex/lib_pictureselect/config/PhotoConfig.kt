/*
 * Holds the picker mode enum, whose only value is PHOTO.
 */
package com.zaltabex.lib_pictureselect.config

/**
 * Picker settings.
 */
object PhotoConfig {
    enum class Mode { PHOTO }
}
