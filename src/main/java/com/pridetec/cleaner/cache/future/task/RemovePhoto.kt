/*
 * Deletes the given image paths through ImageCleaner.deleteFiles and returns true once that call
 * returns, without checking the outcome.
 */
package com.pridetec.cleaner.cache.future.task

import com.pridetec.cleaner.cache.custom.image.ImageCleaner
import java.util.concurrent.Callable

class RemovePhoto(private val images: List<String>) : Callable<Boolean> {
    override fun call(): Boolean {
        ImageCleaner.deleteFiles(images)
        return true
    }
}
