/*
 * Builds random fake photo groups for React Native and converts them with Mapper.photoModelToRn.
 * There are 1 to 49 groups, since nextInt's upper bound is exclusive, and each group holds 1 to 4
 * Photo entries under DCIM.
 */
package com.pridetec.cleaner.cache.future.task

import android.os.Environment
import com.facebook.react.bridge.WritableArray
import com.pridetec.cleaner.cache.custom.image.Photo
import com.pridetec.cleaner.mapper.Mapper
import java.util.concurrent.Callable
import kotlin.random.Random

class FakePhotoTask : Callable<WritableArray> {
    private val DCIM = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    private val DOWNLOADS = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
    override fun call(): WritableArray {
        val photos = mutableListOf<List<Photo>>()
        Random.nextInt(1, 50).let {
            repeat(it) {
                val item = mutableListOf<Photo>()
                 Random.nextInt(1,5).let {
                     repeat(it) {
                         item.add(Photo(DCIM + "/" + getTimeFake(), true, randomSize()))
                     }
                 }
                photos.add(item)
            }
        }
        return Mapper.photoModelToRn(photos)
    }

    /**
     * Gives a millisecond value up to about 1,000,000 ms before now. It is used as the file name,
     * so two entries can end up with the same path.
     */
    private fun getTimeFake() : Long = System.currentTimeMillis() - (Math.random() * 1000000).toLong()

    /**
     * Returns 0 to 5119, since Math.random() is below 1, the product stays below 5120, and toLong
     * truncates.
     */
    private fun randomSize() : Long = (Math.random() * 1024 * 5).toLong()
}
