/*
 * Provides two helpers. listenWork follows a WorkManager request until it finishes and passes each
 * state change to a callback on the main thread. deepCopy copies a fixed list of EXIF tags from
 * this metadata into an ExifInterface opened on another file. It hands each tag in turn to
 * copyExifAttribute, which copies only values that are present and non-empty.
 */
package com.pridetec.compress

import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID

// Observes the work's info on the main thread and forwards each change to the callback
fun WorkManager.listenWork(id: UUID, callback: (WorkInfo?) -> Unit) {
    // LiveData.observeForever must be called on the main thread, so registration is posted to the
    // main looper. listenWork can therefore be called from any thread, but the observer is
    // attached only after the post runs.
    Handler(Looper.getMainLooper()).post {
        val liveData = getWorkInfoByIdLiveData(id)
        // A new observer receives the latest WorkInfo once one is available. A request that has
        // already finished still delivers its final state once, and then the observer detaches.
        liveData.observeForever(object : Observer<WorkInfo?> {
            // The observer removes itself once the work has finished, so the callback gets each
            // change up to the final state.
            override fun onChanged(workInfo: WorkInfo?) {
                // workInfo can be null, and the callback receives that null. A null state never
                // counts as finished, so the observer stays attached.
                callback(workInfo)
                if (workInfo?.state?.isFinished == true) liveData.removeObserver(this)
            }
        })
    }
}

/**
 * Tags absent or empty in this object keep whatever value newPath already had. The copied values
 * live only in the returned object until saveAttributes is called on it.
 */
fun ExifInterface.deepCopy(newPath: String): ExifInterface {
    val exifTagList = arrayListOf(
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_COMPRESSION,
            ExifInterface.TAG_IMAGE_DESCRIPTION,
            ExifInterface.TAG_IMAGE_WIDTH,
            ExifInterface.TAG_JPEG_INTERCHANGE_FORMAT,
            ExifInterface.TAG_JPEG_INTERCHANGE_FORMAT_LENGTH,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_PHOTOMETRIC_INTERPRETATION,
            ExifInterface.TAG_PLANAR_CONFIGURATION,
            ExifInterface.TAG_PRIMARY_CHROMATICITIES,
            ExifInterface.TAG_REFERENCE_BLACK_WHITE,
            ExifInterface.TAG_RESOLUTION_UNIT,
            ExifInterface.TAG_SAMPLES_PER_PIXEL,
            ExifInterface.TAG_SOFTWARE,
            ExifInterface.TAG_STRIP_BYTE_COUNTS,
            ExifInterface.TAG_STRIP_OFFSETS,
            ExifInterface.TAG_TRANSFER_FUNCTION,
            ExifInterface.TAG_WHITE_POINT,
            ExifInterface.TAG_X_RESOLUTION,
            ExifInterface.TAG_CONTRAST,
            ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_DEVICE_SETTING_DESCRIPTION,
            ExifInterface.TAG_DIGITAL_ZOOM_RATIO,
            ExifInterface.TAG_EXIF_VERSION,
            ExifInterface.TAG_EXPOSURE_BIAS_VALUE,
            ExifInterface.TAG_EXPOSURE_INDEX,
            ExifInterface.TAG_EXPOSURE_MODE,
            ExifInterface.TAG_EXPOSURE_PROGRAM,
            ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_F_NUMBER,
            ExifInterface.TAG_FILE_SOURCE,
            ExifInterface.TAG_FLASH,
            ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_ISO_SPEED_RATINGS,
            ExifInterface.TAG_ISO_SPEED,
            ExifInterface.TAG_LIGHT_SOURCE,
            ExifInterface.TAG_PIXEL_X_DIMENSION,
            ExifInterface.TAG_PIXEL_Y_DIMENSION,
            ExifInterface.TAG_SATURATION,
            ExifInterface.TAG_SCENE_TYPE,
            ExifInterface.TAG_SPECTRAL_SENSITIVITY,
            ExifInterface.TAG_SUBFILE_TYPE,
            ExifInterface.TAG_SUBSEC_TIME,
            ExifInterface.TAG_USER_COMMENT,
            ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_AREA_INFORMATION,
            ExifInterface.TAG_GPS_DOP,
            ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_DEST_BEARING,
            ExifInterface.TAG_GPS_DEST_BEARING_REF,
            ExifInterface.TAG_GPS_DEST_DISTANCE,
            ExifInterface.TAG_GPS_DEST_DISTANCE_REF,
            ExifInterface.TAG_GPS_DEST_LATITUDE,
            ExifInterface.TAG_GPS_DEST_LONGITUDE,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_STATUS,
            ExifInterface.TAG_INTEROPERABILITY_INDEX,
            ExifInterface.TAG_THUMBNAIL_IMAGE_LENGTH,
            ExifInterface.TAG_THUMBNAIL_IMAGE_WIDTH,
            ExifInterface.TAG_DEFAULT_CROP_SIZE,
            ExifInterface.TAG_XMP)

    // Reads the current metadata of the file at newPath, so that file must already exist. The
    // constructor throws IOException if the file cannot be read.
    val newAttribute = ExifInterface(newPath)

    exifTagList.forEach { copyExifAttribute(it, this, newAttribute) }

    return newAttribute
}

fun copyExifAttribute(tag: String, oldExif: ExifInterface, newExif: ExifInterface) {
    // Skipping null and empty values keeps a blank source value from replacing one already in
    // newExif. For example, if the source has no TAG_MAKE but the target has one, the target's
    // value is kept.
    if (!oldExif.getAttribute(tag).isNullOrEmpty()) {
        newExif.setAttribute(tag, oldExif.getAttribute(tag))
    }
}
