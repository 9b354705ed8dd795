package app.util2

/** The theme, clipboard, carrier and image-picker helpers of ChatConfig, under the name screens use. */
typealias MiscUtils = ChatConfig.Companion
