package com.pridetec.cleaner.mapper

import com.facebook.react.bridge.ReadableArray
import com.pridetec.cleaner.cache.custom.external.FolderCleaner

/**
 * Tags from JavaScript to the folders they name (MapperKt.toPath).
 */
class InputTagMapper : IMapper<ReadableArray, MutableList<FolderCleaner.InputModel>> {
    override fun map(input: ReadableArray): MutableList<FolderCleaner.InputModel> =
        input.toList().map { FolderCleaner.InputModel(it, it.toPath()) }.toMutableList()
}
