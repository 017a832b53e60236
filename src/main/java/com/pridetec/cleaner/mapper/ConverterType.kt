/*
 * Names two converter kinds: TAG and APP_MODEL.
 */
package com.pridetec.cleaner.mapper

enum class ConverterType {
    TAG,
    APP_MODEL
}
